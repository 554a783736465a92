/*
 * Flat record of eighteen strings and one int; Lombok @Data generates accessors, equals, hashCode
 * and toString.
 */
package cn.torrilia.app.models;

import lombok.Data;

@Data
public class GuidanceMeihekouSecond {

    private String deptid;
    private String deptname;
    private String isjieguo;
    private String isrmfw;
    private String isyushen;
    private String iszhinan;
    private String jgxrzdj;
    private String jieguo;
    private String keyid;
    private String orgname;
    private String projectname;
    /**
     * Primitive int, so it reads 0 when unset while the strings read null.
     */
    private int projectnumber;
    private String title;
    private String urlz;
    private String xjfw;
    private String ysxrzdj;
    private String yushen;
    private String zhinan;
    private String znxrzdj;
}
