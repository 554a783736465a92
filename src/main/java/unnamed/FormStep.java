package unnamed;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.ToString;

/**
 * One step of a form the npay platform configures (a page of the flow): its id names what the
 * step submits, order places it among the others.
 */
@Getter
@ToString
public class FormStep implements Serializable {
    private String id;
    private String name;
    private int order;
    private List<FormField> fields;
}
