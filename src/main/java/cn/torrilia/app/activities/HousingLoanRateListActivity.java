package cn.torrilia.app.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cn.torrilia.app.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.OptionLists;

/**
 * <p>描述:贷款基准利率表</p>
 * One row a term of OptionLists, with its commercial and provident-fund rates.
 */
public class HousingLoanRateListActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle state) {
        super.onCreate(state);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < OptionLists.getTerms().size(); i++) {
            rows.add(getString(R.string.calc_rate_row, OptionLists.getTerms().get(i),
                    OptionLists.getScores().get(i), OptionLists.getRates().get(i)));
        }
        ListView rateList = findViewById(R.id.rate_list);
        rateList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_housing_loan_rate_list;
    }
}
