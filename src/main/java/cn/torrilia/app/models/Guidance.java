/*
 * Lombok @Data accessors; the primitive boolean flag gets an isHas_child_list getter.
 */
package cn.torrilia.app.models;

import lombok.Data;

/**
 * 办事指南
 */
@Data
public class Guidance {

    private String code;

    private String name;

    private String type;

    private String oper;

    private String link_url;

    private boolean has_child_list;

}
