package unnamed;

/**
 * What the city picker reports: a pick (level: the row of the list, -1 for the current or the
 * located city), a request to locate the phone, a cancel.
 */
public interface OnCityPickListener {

    void onPick(int level, CityItem city);

    void onLocate();

    void onCancel();
}
