/*
 * Serializable record holding a car's numbered identifiers, type code and name, an error message
 * and a violation list.
 */
package cn.torrilia.app.models;

import cn.torrilia.app.apis.stubs.TrafficViolationInfo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class TrafficViolationCarInfo implements Serializable {

    /**
     * Pinned so Java serialization does not compute an id from the class shape.
     */
    private static final long serialVersionUID = 1L;

    private String chepai_no;

    private String chejia_no;

    private String engine_no;

    private String register_no;

    private String car_type_code;

    private String car_type_name;

    private String errmsg;

    private List<TrafficViolationInfo> violationList;
}
