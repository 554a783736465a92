/*
 * Generic wrapper of a code, a message and a typed value.
 */
package cn.torrilia.app.apis.stubs;

import lombok.Data;

@Data
public class NpayResponseBody<T> {
    private String code;
    private String message;
    private T value;
}
