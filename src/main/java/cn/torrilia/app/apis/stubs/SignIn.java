/*
 * Holds a sign-in reply: an access token, its expiry value and the user.
 */
package cn.torrilia.app.apis.stubs;

import cn.torrilia.app.models.User;
import lombok.Data;

@Data
public class SignIn {
    private String accessToken;
    private long expiresIn;
    private User user;
}
