/*
 * Gson model of a card; each field reads its @SerializedName key, and every value, balance
 * included, is a string.
 */
package cn.torrilia.app.apis.stubs;

import lombok.Data;
import com.google.gson.annotations.SerializedName;

@Data
public class Card {
    @SerializedName("card_id")private String cardNo;            // 卡号

    @SerializedName("owner_name")private String owner;              // 持卡人

    @SerializedName("si_type")private String sitype;                // 保险种类

    @SerializedName("balance")private String balance;               // 余额
}
