/*
 * Serializable Lombok @Data bean with three String fields for one city entry; unset fields stay
 * null.
 */
package cn.torrilia.app.apis.stubs;

import java.io.Serializable;

import lombok.Data;

@Data
public class TrafficViolationCity implements Serializable {

    /**
     * 省份名称
     */
    private String sfmc;

    /**
     * 发动机后位数
     */
    private String fdjhws;

    /**
     * 车架后位数
     */
    private String cjhws;

}
