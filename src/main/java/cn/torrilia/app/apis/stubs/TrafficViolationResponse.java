package cn.torrilia.app.apis.stubs;

import java.util.List;

import lombok.Data;

/**
 * The traffic-violation provider's reply to a lookup: code 1000 with the car's violations, or one
 * of its error codes 1001…1010 (1009: the car has no violations) without a result.
 */
@Data
public class TrafficViolationResponse {

    public static final int OK = 1000;

    /*
     * 结果码
     */
    private int code;
    private List<TrafficViolationInfo> result;
}
