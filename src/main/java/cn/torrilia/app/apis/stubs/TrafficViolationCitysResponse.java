/*
 * Response wrapper pairing an int result code with a list of city entries.
 */
package cn.torrilia.app.apis.stubs;

import java.util.List;

import lombok.Data;

@Data
public class TrafficViolationCitysResponse {

    /*
     * 结果码
     */
    private int           code;

    private List<TrafficViolationCity> result;

}
