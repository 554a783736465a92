package cn.torrilia.app.apis.stubs;

import lombok.Data;
import com.google.gson.annotations.SerializedName;

@Data
public class Bill {
    @SerializedName("payDate")private String date;           // string – 刷卡日期

    @SerializedName("medicalOrgName")private String name;           // string – 医疗机构名称

    @SerializedName("totalPayAmount")private String money;          // string – 刷卡金额

    @SerializedName("siPayAmount")private String selfpay;           // string – 自付金额

    @SerializedName("ownPayAmount")private String cash;             // string – 现金支付

    @SerializedName("pubPayAmount")private String reimbursement;    // string – 报销金额
}
