/*
 * Bind configuration read by Gson: app_id and si_type map to camel-case fields, and steps keeps
 * the order received until BankCardBinder sorts them.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
public class BindConfigResponse {
    @SerializedName("app_id")
    private String appId;
    @SerializedName("si_type")
    private String siType;
    private List<FormStep> steps;

    @Override
    public String toString() {
        return "ConfigResp(appId=" + getAppId() + ", sitype=" + getSiType() + ", steps=" + getSteps() + ")";
    }
}
