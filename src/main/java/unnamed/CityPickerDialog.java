/*
 * Shows a dialog for choosing a city. It takes its listener, cities, theme and current city
 * through setters and reports back through an OnCityPickListener. The list shows the given cities
 * until the search box has text, then the matches from CityDatabase; shown and the adapter are
 * rebuilt together, so a row's position indexes its city. The located row follows locateState,
 * which the locate button sets to LOCATING and a later setLocatedCity changes. A pick goes to
 * onPick and dismisses the dialog, while cancel goes through the dialog's cancel to onCancel.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.torrilia.app.R;

/**
 * The city picker: the current city, the located city with a locate entry, the list of the given
 * cities and a search over every city of {@link CityDatabase}. A pick, a locate request and a
 * cancel go to the listener.
 */
public class CityPickerDialog extends DialogFragment {

    /** States of the located city. */
    public static final int LOCATING = 123;
    public static final int SUCCESS = 132;
    public static final int FAILURE = 321;

    private OnCityPickListener listener;
    private List<City> cities = new ArrayList<>();
    private CityLocator current;
    private CityLocator located;
    private int locateState;
    private int theme;

    private final List<CityItem> shown = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView locatedView;

    /**
     * The animated flag travels in the arguments, which onCreateDialog reads, so the dialog has to
     * be made here rather than with the constructor.
     */
    public static CityPickerDialog newInstance(boolean animated) {
        CityPickerDialog dialog = new CityPickerDialog();
        Bundle args = new Bundle();
        args.putBoolean("animated", animated);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(OnCityPickListener listener) {
        this.listener = listener;
    }

    public void setCities(List<City> cities) {
        // Null becomes an empty list, so both the list and an empty search show no rows instead of
        // failing.
        this.cities = cities == null ? new ArrayList<City>() : cities;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    /** The current city the picker opens with. */
    public void setLocator(CityLocator current) {
        this.current = current;
    }

    /** The outcome of a location lookup: the city found, and its state (SUCCESS when found). */
    public void setLocatedCity(CityLocator city, int state) {
        this.located = city;
        this.locateState = state;
        // showLocated does nothing before the view exists; onCreateView calls it again, so a
        // result that arrives first is still shown.
        showLocated();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // theme is read only here, so setTheme has to come before the fragment is created.
        setStyle(STYLE_NO_TITLE, theme);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null && !getArguments().getBoolean("animated")) {
            // Zero turns off the window's enter and exit animations.
            dialog.getWindow().setWindowAnimations(0);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_city_picker, container, false);
        TextView currentView = root.findViewById(R.id.city_picker_current);
        currentView.setText(getString(R.string.city_picker_current, current == null ? "" : current.getName()));
        currentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows above the list pass level -1 and list rows pass their position; with no
                // current city, pick ignores the tap.
                pick(-1, current);
            }
        });
        locatedView = root.findViewById(R.id.city_picker_located);
        locatedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a successful lookup can be picked; while locating or after a failure the
                // tap does nothing.
                if (locateState == SUCCESS) {
                    pick(-1, located);
                }
            }
        });
        showLocated();
        root.findViewById(R.id.city_picker_locate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row switches to the locating text before the listener starts the lookup.
                setLocatedCity(null, LOCATING);
                if (listener != null) {
                    listener.onLocate();
                }
            }
        });
        root.findViewById(R.id.city_picker_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling, unlike dismiss, reaches onCancel and so the listener's onCancel.
                getDialog().cancel();
            }
        });

        adapter = new ArrayAdapter<>(root.getContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        ListView list = root.findViewById(R.id.city_picker_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(position, shown.get(position));
            }
        });
        final CityDatabase database = new CityDatabase(root.getContext());
        EditText search = root.findViewById(R.id.city_picker_search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString().trim();
                // A key of only spaces trims to empty and restores the given cities; the copy lets
                // the List<City> go in as a List<CityItem>.
                show(key.isEmpty() ? new ArrayList<CityItem>(cities) : database.searchCity(key));
            }
        });
        show(new ArrayList<CityItem>(cities));
        return root;
    }

    private void show(List<CityItem> items) {
        shown.clear();
        shown.addAll(items);
        adapter.clear();
        for (CityItem city : items) {
            // Each label is the name, two spaces and the province, such as "沈阳  辽宁".
            adapter.add(city.getName() + "  " + city.getProvince());
        }
    }

    private void showLocated() {
        if (locatedView == null) {
            return;
        }
        String text;
        // A SUCCESS state with no city falls through to the not-located text, as does the initial
        // state 0, which matches none of the three constants.
        if (locateState == SUCCESS && located != null) {
            text = located.getName();
        } else if (locateState == LOCATING) {
            text = getString(R.string.city_picker_locating);
        } else if (locateState == FAILURE) {
            text = getString(R.string.city_picker_locate_failed);
        } else {
            text = getString(R.string.city_picker_not_located);
        }
        locatedView.setText(getString(R.string.city_picker_located, text));
    }

    private void pick(int level, CityItem city) {
        if (city == null) {
            return;
        }
        if (listener != null) {
            listener.onPick(level, city);
        }
        // dismiss, not cancel, so a pick does not also send onCancel.
        dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel();
        }
    }
}
