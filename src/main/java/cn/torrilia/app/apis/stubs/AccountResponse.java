/*
 * Response wrapper holding a code, a message and one Account.
 */
package cn.torrilia.app.apis.stubs;

import lombok.Data;

@Data
public class AccountResponse {
    private String code;
    private String msg;
    private Account value;
}
