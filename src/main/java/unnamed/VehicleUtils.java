/*
 * Supplies fixed lookup data: plate province abbreviations, four vehicle type names, the two-digit
 * code for each type name, and a message for each known query error code. Every method builds its
 * result afresh and keeps no state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class VehicleUtils {

	/**
	 * 车牌的省份简称
	 */
	public static String[] getProvinceAbbreviations() {
		// 31 single-character entries in a fixed order; a new array is returned on each call, so
		// callers may modify it.
		return new String[]{"京", "沪", "浙", "苏", "粤", "鲁", "晋", "冀", "豫", "川", "渝", "辽", "吉",
                "黑", "皖", "鄂", "湘", "赣", "闽", "陕", "甘", "宁", "蒙", "津", "贵", "云", "桂", "琼", "青",
                "新", "藏"};
	}

	public static List<String> getVehicleTypes(){
	    List<String> list = new ArrayList<>();
	    list.add("小型汽车");
	    list.add("大型汽车");
	    list.add("新能源小车");
	    list.add("新能源大车");
	    return list;
    }

    /**
     * 查询的车辆的车型代码, 注意: 车型的类型列表和类型代码, 需要一一对应. 即外部直接调用 getVehicleTypeCode(getVehicleTypes().get(i)) 就不会出错
     *
     * @param userType 车型名称
     * @return 车型代码, 未知车型返回 null
     */
    public static String getVehicleTypeCode(String userType) {
        String userCode;
        // Each of the four names from getVehicleTypes maps to a code, e.g. 新能源小车 gives 52. Any
        // other string gives null, and a null argument makes the string switch throw
        // NullPointerException.
        switch (userType) {
            case "大型汽车":
                userCode = "01";
                break;
            case "小型汽车":
                userCode = "02";
                break;
            case "新能源大车":
                userCode = "51";
                break;
            case "新能源小车":
                userCode = "52";
                break;
            default:
                userCode = null;
        }
        return userCode;
    }

    public static String getQueryErrorMessage(String errorCode) {
        String errorMessage;
        // Known codes 1001–1007, 1009 and 1010 map to messages, and 1009 reports no violations
        // rather than a failure. Any other code, 1008 included, returns null, and null input
        // throws NullPointerException.
        switch (errorCode) {
            case "1001":
                errorMessage = "key错误或不存在，请检查。";
                break;
            case "1002":
                errorMessage = "暂不支持该省查询";
                break;
            case "1003":
                errorMessage = "请输入发动机号后";
                break;
            case "1004":
                errorMessage = "请输入车架号后";
                break;
            case "1005":
                errorMessage = "接口查询条数不足";
                break;
            case "1006":
                errorMessage = "交管维护";
                break;
            case "1007":
                errorMessage = "车辆信息错误";
                break;
            case "1009":
                errorMessage = "恭喜, 车辆无违章信息";
                break;
            case "1010":
                errorMessage = "交管访问超时,请重新尝试";
                break;
            default:
                errorMessage = null;
                break;
        }
        return errorMessage;
    }
}
