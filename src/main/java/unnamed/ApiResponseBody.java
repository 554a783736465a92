/*
 * Generic server reply with a status code, a message and a typed value, plus a readable toString
 * for logging.
 */
package unnamed;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
public class ApiResponseBody<T> {
    private String code;
    private String message;
    private T value;

    @Override
    public String toString() {
        return "ResponseBody(code=" + getCode() + ", message=" + getMessage() + ", value=" + getValue() + ")";
    }
}
