package unnamed;

/**
 * A city the picker shows in its own row above the list: the current city it opens with, or the
 * city a location lookup found.
 */
public class CityLocator extends CityItem {

    public CityLocator(String name, String province, String code) {
        super(name, province, code);
    }
}
