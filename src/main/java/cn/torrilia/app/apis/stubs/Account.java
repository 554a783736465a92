/*
 * Gson model of an account: id, secret, access token and its lifetime, read from snake_case keys,
 * with Lombok @Data accessors.
 */
package cn.torrilia.app.apis.stubs;

import lombok.Data;
import com.google.gson.annotations.SerializedName;

@Data
public class Account {
    @SerializedName("account_id")private String id;      // 账号ID

    @SerializedName("account_secret")private String secret;      // 账号Secret

    @SerializedName("access_token")private String token;     // Access token
    
    @SerializedName("expires_in")private long expiredSeconds;   // Access token剩余有效时间
}
