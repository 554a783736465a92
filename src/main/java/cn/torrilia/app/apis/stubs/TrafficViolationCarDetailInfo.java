/*
 * Serializable holder for a list of vehicle entries, with accessors generated by Lombok's @Data.
 */
package cn.torrilia.app.apis.stubs;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class TrafficViolationCarDetailInfo implements Serializable {
    private List<TrafficViolationCarVehicleInfo> vehicleList;
}
