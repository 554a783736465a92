package unnamed;

/**
 * The city the home screen gives the picker: the one it opens with, or the one located.
 */
public class CurrentCity extends CityLocator {

    public CurrentCity(String name, String province, String code) {
        super(name, province, code);
    }
}
