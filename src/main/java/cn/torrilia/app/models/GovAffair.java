/*
 * Holds six strings; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package cn.torrilia.app.models;

import lombok.Data;

@Data
public class GovAffair {

    private String code;

    private String name;

    private String type;

    private String level;

    private String target;

    private String url;

}
