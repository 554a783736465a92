package cn.torrilia.app.apis.stubs;

import lombok.Data;
import unnamed.uo;

@Data
public class Record {
    @uo(a = "changeTime")private String date;   // 交易时间

    @uo(a = "changeType")private String desc;   // changeType

    @uo(a = "changeAmountSum")private String money;    // 交易金额
}
