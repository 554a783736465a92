package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The cities the app serves, which the picker lists; any other city is found by its search.
 */
public class CityProvider {

    public static List<City> getCities() {
        return Arrays.asList(
                new City("沈阳", "辽宁", "101070101"),
                new City("梅河口", "吉林", "101060502"),
                new City("辽阳", "辽宁", "101071001"));
    }
}
