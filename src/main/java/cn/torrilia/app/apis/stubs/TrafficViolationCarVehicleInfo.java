/*
 * Holds one vehicle model's descriptive data as plain fields with no logic of its own. Lombok's
 * @Data generates the getters, setters, equals, hashCode and toString from these fields.
 * Implementing Serializable lets instances go through Java serialization.
 */
package cn.torrilia.app.apis.stubs;

import java.io.Serializable;

import lombok.Data;

/**
 * Every field, including prices, seat count, size, weight, power and dates, is a String, so values
 * keep their text form and nothing here parses them or converts units. Fields that are never set
 * stay null.
 */
@Data
public class TrafficViolationCarVehicleInfo implements Serializable {

    /**
     * 品牌名称
     */
    private String brandName;

    /**
     * 是否进口
     */
    private String importFlag;

    /**
     * 车系名称
     */
    private String familyName;

    /**
     * 车辆品名
     */
    private String groupName;

    /**
     * 车辆品名编码
     */
    private String groupCode;

    /**
     * 车辆型号编码
     */
    private String vehicleId;

    /**
     * 车型名称
     */
    private String vehicleName;

    /**
     * 排量
     */
    private String standardName;

    /**
     * 变速箱类型
     */
    private String gearboxType;

    /**
     * 燃油喷射方式
     */
    private String fuelJetType;

    /**
     * 发动机型号
     */
    private String engineModel;

    /**
     * 驱动方式
     */
    private String drivenType;

    /**
     * 备注
     */
    private String remark;

    /**
     * 是否含有配置
     */
    private String hasConfig;

    /**
     * 指导价
     */
    private String listPrice;

    /**
     * 购置价
     */
    private String purchasePrice;

    /**
     * 座位数
     */
    private String seat;

    /**
     * 外观尺寸
     */
    private String vehicleSize;

    /**
     * 轴距
     */
    private String wheelbase;

    /**
     * 满载总质量
     */
    private String fullWeight;

    /**
     * 最大功率
     */
    private String power;

    /**
     * 排放标准
     */
    private String effluentStandard;

    /**
     * 颜色
     */
    private String vehicleColor;

    /**
     * 上市时间
     */
    private String uploadDate;

    /**
     * 国家环保排放标准
     */
    private String standardname2;

    /**
     * 车系状态
     */
    private String vehIsSeri;


}
