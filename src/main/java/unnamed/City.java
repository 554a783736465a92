package unnamed;

/**
 * A city of the picker's list.
 */
public class City extends CityItem {

    public City(String name, String province, String code) {
        super(name, province, code);
    }
}
