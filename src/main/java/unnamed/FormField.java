package unnamed;

import com.google.gson.annotations.SerializedName;
import com.neusoft.npay.sdk.fragments.fields.FieldType;

import java.io.Serializable;
import java.util.Map;

import lombok.Getter;
import lombok.ToString;

/**
 * One input of a form step: name is the request key its value is sent under; values holds the
 * options (key to label) of a SELECT field; a length of 0 means no limit.
 */
@Getter
@ToString
public class FormField implements Serializable {
    private String name;
    private FieldType type;
    private String title;
    private String annotation;
    @SerializedName("unmodified_value")
    private String unmodifiedValue;
    private int length;
    private boolean nullable;
    private Map<String, String> values;
}
