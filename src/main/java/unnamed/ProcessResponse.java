/*
 * Server reply whose value is the bind configuration, with Lombok-generated getters, equality and
 * toString.
 */
package unnamed;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class ProcessResponse {
    private String code;
    private String message;
    private BindConfigResponse value;
}
