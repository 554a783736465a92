/*
 * Collects picker settings through chained setters and shows a CityPickerDialog through the
 * activity's support fragment manager, under the tag "CityPicker". The activity and fragment
 * manager are held only through weak references, so show() and setLocatedCity() read them at call
 * time. Settings must be made before show(), which copies the listener, cities, theme and locator
 * onto a new dialog; setLocatedCity() later reaches that same dialog by its tag.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.lang.ref.WeakReference;
import java.util.List;

public class CityPickerBuilder {
    private boolean animated;
    private WeakReference<FragmentActivity> activityRef;
    private List<City> cities;
    private WeakReference<FragmentManager> fragmentManagerRef;
    private WeakReference<Fragment> fragmentRef;
    private OnCityPickListener listener;
    private CityLocator locator;
    private int theme;

    private CityPickerBuilder() {
    }

    /**
     * Used by from(); it is the only constructor that sets the fragment manager reference that
     * show() and setLocatedCity() need.
     */
    private CityPickerBuilder(FragmentActivity activity) {
        this(activity, null);
        this.fragmentManagerRef = new WeakReference<>(activity.getSupportFragmentManager());
    }

    private CityPickerBuilder(FragmentActivity activity, Fragment fragment) {
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = new WeakReference<>(fragment);
    }

    public static CityPickerBuilder from(FragmentActivity activity) {
        return new CityPickerBuilder(activity);
    }

    public CityPickerBuilder setListener(OnCityPickListener listener) {
        this.listener = listener;
        return this;
    }

    public CityPickerBuilder setCities(List<City> cities) {
        this.cities = cities;
        return this;
    }

    public CityPickerBuilder setAnimated(boolean animated) {
        this.animated = animated;
        return this;
    }

    public CityPickerBuilder setLocator(CityLocator locator) {
        this.locator = locator;
        return this;
    }

    /** The current city the picker opens with. */
    public CityPickerBuilder setInitialCity(CurrentCity city) {
        // The current city is stored as the locator, so a later setLocator() call replaces it, and
        // the other way round.
        return setLocator(city);
    }

    public void show() {
        FragmentTransaction transaction = this.fragmentManagerRef.get().beginTransaction();
        // A dialog already shown under the same tag is removed in its own committed transaction,
        // and a new transaction is begun because a committed one cannot be reused.
        Fragment prev = this.fragmentManagerRef.get().findFragmentByTag("CityPicker");
        if (prev != null) {
            transaction.remove(prev).commit();
            transaction = this.fragmentManagerRef.get().beginTransaction();
        }
        transaction.addToBackStack(null);
        CityPickerDialog cityPickerDialogFragment = CityPickerDialog.newInstance(this.animated);
        cityPickerDialogFragment.setListener(this.listener);
        cityPickerDialogFragment.setCities(this.cities);
        cityPickerDialogFragment.setTheme(this.theme);
        cityPickerDialogFragment.setLocator(this.locator);
        cityPickerDialogFragment.show(transaction, "CityPicker");
    }

    public void setLocatedCity(CityLocator city, int state) {
        CityPickerDialog picker = (CityPickerDialog) this.fragmentManagerRef.get().findFragmentByTag("CityPicker");
        // Does nothing when no picker is attached under the tag.
        if (picker != null) {
            picker.setLocatedCity(city, state);
        }
    }
}
