/*
 * Holds one outage notice, including its start and end times, as plain strings. Lombok's @Data
 * supplies the accessors, equals, hashCode and toString, and Serializable lets a notice be passed
 * whole as an Intent extra.
 */
package cn.torrilia.app.models;

import java.io.Serializable;

import lombok.Data;

/**
 * A power, gas or water cut notice.
 */
@Data
public class FailureInfo implements Serializable {

    private String id;

    private String orgName;

    private String startDateTime;

    private String endDateTime;

    private String scope;

    private String line;

    private String reason;

    private String province;

    private String city;

    private String district;

    private String area;
}
