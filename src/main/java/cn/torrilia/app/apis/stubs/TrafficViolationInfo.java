/*
 * Serializable Lombok @Data bean for one violation record, with accessors, equals, hashCode and
 * toString generated from its fields.
 */
package cn.torrilia.app.apis.stubs;

import java.io.Serializable;

import lombok.Data;

/**
 * Because wfsj is a primitive long, an unset timestamp reads as 0 rather than null, unlike the
 * String fields.
 */
@Data
public class TrafficViolationInfo implements Serializable {

    /*
     * 违章地址
     */
    private String wfdz;

    /*
     * 违章行为
     */
    private String wfxw;

    /*
     * 基础罚款金额
     */
    private String fkje;

    /*
     * 基础罚款分数
     */
    private String wfjfs;

    /*
     * 违章时间 时间戳
     */
    private long wfsj;

    /*
     * 违法代码
     */
    private String wfdm;

    /*
     * 违章城市
     */
    private String wzcs;

    /*
     * 违法编号
     */
    private String wsbh;

    /*
     * 违法状态
     */
    private String wfzt;


}
