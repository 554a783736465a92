package cn.torrilia.app.apis.stubs;

import lombok.Data;
import unnamed.uo;

@Data
public class Bill {
    @uo(a = "payDate")private String date;           // string – 刷卡日期

    @uo(a = "medicalOrgName")private String name;           // string – 医疗机构名称

    @uo(a = "totalPayAmount")private String money;          // string – 刷卡金额

    @uo(a = "siPayAmount")private String selfpay;           // string – 自付金额

    @uo(a = "ownPayAmount")private String cash;             // string – 现金支付

    @uo(a = "pubPayAmount")private String reimbursement;    // string – 报销金额
}
