/*
 * Holds a token record: its expiry as a string, the grant type and the user.
 */
package cn.torrilia.app.apis.stubs;

import cn.torrilia.app.models.User;
import lombok.Data;

@Data
public class Token {
    private String expiresAt;
    private String grantType;
    private User user;
}
