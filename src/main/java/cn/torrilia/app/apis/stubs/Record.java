/*
 * Gson model of one transaction: time, type and amount, read from the change-prefixed keys as
 * strings.
 */
package cn.torrilia.app.apis.stubs;

import lombok.Data;
import com.google.gson.annotations.SerializedName;

@Data
public class Record {
    @SerializedName("changeTime")private String date;   // 交易时间

    @SerializedName("changeType")private String desc;   // changeType

    @SerializedName("changeAmountSum")private String money;    // 交易金额
}
