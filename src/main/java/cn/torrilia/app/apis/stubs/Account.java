package cn.torrilia.app.apis.stubs;

import lombok.Data;
import unnamed.uo;

@Data
public class Account {
    @uo(a = "account_id")private String id;      // 账号ID

    @uo(a = "account_secret")private String secret;      // 账号Secret

    @uo(a = "access_token")private String token;     // Access token
    
    @uo(a = "expires_in")private long expiredSeconds;   // Access token剩余有效时间
}
