package unnamed;

/**
 * The listener the home screen gives the city picker.
 */
public interface CityPickListener extends OnCityPickListener {
}
