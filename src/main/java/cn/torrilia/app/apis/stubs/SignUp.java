/*
 * Holds a sign-up reply with a string status code, a message and the user.
 */
package cn.torrilia.app.apis.stubs;

import cn.torrilia.app.models.User;
import lombok.Data;

@Data
public class SignUp {
    private String code;
    private String msg;
    private User user;
}
