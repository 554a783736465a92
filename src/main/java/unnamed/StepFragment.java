/*
 * Base of the pages in an npay form flow; subclasses supply the title, what submitting does and
 * the final result. onCreate reads the step list, the gathered values and this page's position
 * from the arguments. onCreateView builds a scrolling column of the step's fields. The button runs
 * next(), which validates every field, stores the values and calls submit(); a subclass then calls
 * goNext to push the following step or finish the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.neusoft.npay.sdk.activities.R;
import com.neusoft.npay.sdk.fragments.fields.Field;
import com.neusoft.npay.sdk.fragments.fields.FieldFactory;
import com.neusoft.npay.sdk.fragments.fields.FieldType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One step of an npay flow, a page: the step's fields (FieldFactory) and a "next" button that
 * checks them, puts their values under their names and calls submit(). The arguments are the
 * activity's extras: npay_steps (the steps), npay_process_value (the values gathered so far) and
 * npay_process_order (this step's place, from 1). goNext shows the next step, or after the last one
 * returns buildResult() to the caller.
 */
public abstract class StepFragment extends Fragment {

    private static final String TAG = StepFragment.class.getSimpleName();

    protected FormStep step;
    protected Map<String, String> values;

    private List<FormStep> steps;
    private int order;
    private final Map<String, Field> fields = new LinkedHashMap<>();

    protected abstract String getTitle();

    protected abstract void submit();

    protected abstract Intent buildResult();

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle state) {
        super.onCreate(state);
        Bundle args = getArguments();
        steps = (List<FormStep>) args.getSerializable("npay_steps");
        Map<String, String> processValues = (Map<String, String>) args.getSerializable("npay_process_value");
        // Copied so this page's edits don't change the map held in earlier arguments; a missing
        // map starts empty.
        values = processValues == null ? new HashMap<String, String>() : new HashMap<>(processValues);
        order = args.getInt("npay_process_order", 1);
        // order counts from 1, so order 2 reads steps.get(1); steps must be present or this
        // throws.
        step = steps.get(order - 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        Context context = getActivity();
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        form.setPadding(padding, padding, padding, padding);

        // a verification code is sent to the phone number entered above it on the same page
        Field phone = null;
        // The view can be rebuilt, e.g. when the page returns from the back stack, so old fields
        // are dropped first.
        fields.clear();
        for (FormField spec : step.getFields()) {
            // phone is the latest PHONE field placed above this spec, or null if there is none
            // yet.
            Field field = FieldFactory.create(spec.getType(), context, spec, phone);
            field.getView().setTag(spec.getName());
            form.addView(field.getView());
            // Keyed by field name in insertion order; when two specs share a name, only the later
            // field is kept.
            fields.put(spec.getName(), field);
            if (spec.getType() == FieldType.PHONE) phone = field;
        }

        Field next = FieldFactory.create(FieldType.BUTTON, context, null, false, null);
        next.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
        form.addView(next.getView());

        ScrollView page = new ScrollView(context);
        page.addView(form);
        return page;
    }

    @Override
    public void onResume() {
        super.onResume();
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        // Set on every resume so that returning to this page restores its title.
        if (actionBar != null) actionBar.setTitle(getTitle());
    }

    private void next() {
        boolean valid = true;
        for (Field field : fields.values()) {
            // &= rather than && so isValid runs on every field instead of stopping at the first
            // invalid one.
            valid &= field.isValid();
        }
        if (!valid) return;

        for (Map.Entry<String, Field> field : fields.entrySet()) {
            values.put(field.getKey(), field.getValue().getValue());
        }
        submit();
    }

    /** Shows the next step in the given fragment; after the last step, returns the result. */
    protected void goNext(StepFragment next) {
        Activity activity = getActivity();
        if (order < steps.size()) {
            Bundle args = new Bundle(getArguments());
            // values is a HashMap from onCreate, so the Serializable cast holds.
            args.putSerializable("npay_process_value", (Serializable) values);
            // For example, order 2 of 3 passes order 3 on; at order 3 of 3 the else branch returns
            // the result.
            args.putInt("npay_process_order", order + 1);
            next.setArguments(args);
            // Adding to the back stack lets Back return to this step with its own arguments.
            getFragmentManager()
                    .beginTransaction()
                    .replace(R.id.npay_container, next)
                    .addToBackStack(null)
                    .commit();
        } else {
            activity.setResult(Activity.RESULT_OK, buildResult());
            activity.finish();
        }
    }

    protected void showError(String message, Throwable error) {
        Log.e(TAG, String.valueOf(message), error);
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.npay_title_error)
                .setMessage(message)
                .setIcon(R.drawable.npay_error)
                .show();
    }
}
