/*
 * Inflates the sex-choice dialog into itself and reports a tap on either button to the hosting
 * activity as setMale(true) or setMale(false).
 */
package cn.torrilia.app.controls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.torrilia.app.R;
import cn.torrilia.app.activities.PensionCalActivity;

public class SexChoosePopView extends RelativeLayout {
    private PensionCalActivity activity;
    private Button maleButton;
    private Button femaleButton;

    public SexChoosePopView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // Only a PensionCalActivity context works here; any other context makes this cast throw
        // ClassCastException.
        activity = (PensionCalActivity) context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.dialog_sex_choose, this);
        maleButton = findViewById(R.id.btn_male);
        maleButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Neither listener closes this view; each only passes the choice on through
                // setMale.
                activity.setMale(true);
            }
        });
        femaleButton = findViewById(R.id.btn_female);
        femaleButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.setMale(false);
            }
        });
    }
}
