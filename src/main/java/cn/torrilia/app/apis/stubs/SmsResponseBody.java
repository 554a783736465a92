/*
 * Holds an SMS reply with a numeric code, a message and separate error text.
 */
package cn.torrilia.app.apis.stubs;

import lombok.Data;

@Data
public class SmsResponseBody {
    private int code;
    private String message;
    private String error;
}
