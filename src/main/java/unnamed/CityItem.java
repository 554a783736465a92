package unnamed;

/**
 * A city as the picker hands it on: its name, its province and its weather city code.
 */
public class CityItem {

    private final String name;
    private final String province;
    private final String code;

    public CityItem(String name, String province, String code) {
        this.name = name;
        this.province = province;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getCode() {
        return code;
    }
}
