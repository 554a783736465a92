package unnamed;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
public class BindConfigResponse {
    /**
     * Field names follow the server's snake_case keys through these annotations.
     */
    @JsonName(value = "app_id")
    private String appId;
    @JsonName(value = "si_type")
    private String siType;
    /**
     * Steps may be null or empty; getBindSteps rejects both.
     */
    private List<FormStep> steps;

    @Override
    public String toString() {
        return "ConfigResp(appId=" + getAppId() + ", sitype=" + getSiType() + ", steps=" + getSteps() + ")";
    }
}
