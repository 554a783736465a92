package cn.torrilia.app.apis.stubs;

import lombok.Data;
import unnamed.uo;

@Data
public class Card {
    @uo(a = "card_id")private String cardNo;            // 卡号

    @uo(a = "owner_name")private String owner;              // 持卡人

    @uo(a = "si_type")private String sitype;                // 保险种类

    @uo(a = "balance")private String balance;               // 余额
}
