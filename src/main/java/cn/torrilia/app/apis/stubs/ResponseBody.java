/*
 * Generic reply envelope whose success() counts only a code of zero as success.
 */
package cn.torrilia.app.apis.stubs;

import lombok.Data;

@Data
public class ResponseBody<T> {
    private int code;
    private String msg;
    private T value;

    public boolean success() {
        return code == 0;
    }
}
