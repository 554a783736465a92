/*
 * Shows a list of guidance entries for the type code passed in the launching Intent, and opens
 * each entry's guide page in WebViewActivity. onCreate reads the "page_title" and "type_code"
 * extras, sets up the toolbar and a vertical RecyclerView, and shows a loading indicator. It then
 * starts an asynchronous MeihekouGuidanceRepository fetch. The callback hides the indicator, then
 * either installs a GuidanceItemAdapter over the returned list or logs the error and shows its
 * message in a snackbar. Each row's views are bound by ItemHolder through ButterKnife.
 */
package cn.torrilia.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.torrilia.app.R;
import cn.torrilia.app.models.GuidanceMeihekouSecond;

import java.util.List;

import unnamed.ApiCallback;
import unnamed.MeihekouGuidanceRepository;
import unnamed.TaggedLogger;

public class GuidanceListMeihekouSecondActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.toolbar_title)
    TextView mTitleText;
    @BindView(R.id.container)
    RecyclerView mRecyclerView;

    /**
     * Both are filled from Intent extras in onCreate and are null when the extra is absent;
     * typeCode is passed as the second argument to fetchGuidance.
     */
    String pageTitle;
    String typeCode;

    private TaggedLogger logger = new TaggedLogger(GuidanceListMeihekouSecondActivity.class);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guidance_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logger.info("onCreate begin, state = %s", savedInstanceState);
        setSupportActionBar(mToolBar);
        Intent intent = getIntent();
        pageTitle = intent.getStringExtra("page_title");
        typeCode = intent.getStringExtra("type_code");
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            // The action bar title is cleared so the title appears only in the toolbar's own text
            // view; that text is set only when an action bar exists.
            ab.setTitle(null);
            mTitleText.setText(pageTitle);
        }
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        showLoading();
        // The fetch is asynchronous, so the list stays empty (no adapter) until the callback runs;
        // the callback hides the loading indicator before checking success, so the indicator is
        // cleared on both paths.
        MeihekouGuidanceRepository.getInstance().fetchGuidance(new ApiCallback<List<GuidanceMeihekouSecond>>() {
            @Override
            public void onResult(boolean success, List<GuidanceMeihekouSecond> response, String message, Throwable throwable) {
                hideLoadingDialog();
                // The response list is used as is, and getItemCount calls items.size(), so the
                // adapter depends on a non-null list here.
                if (success)
                    mRecyclerView.setAdapter(new GuidanceItemAdapter(response));
                else {
                    logger.error(message, throwable);
                    showSnackbar(message);
                }
            }
        },typeCode);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and is handled like the back key;
        // other items go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Row data comes only from the list given to the constructor; the adapter keeps that reference
     * and never adds or removes items.
     */
    class GuidanceItemAdapter extends RecyclerView.Adapter<ItemHolder> {

        List<GuidanceMeihekouSecond> items;

        GuidanceItemAdapter(List<GuidanceMeihekouSecond> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guidance, parent, false);
            return new ItemHolder(contentView);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            final GuidanceMeihekouSecond item = items.get(position);
            holder.mTitleView.setText(item.getProjectname());
            // The department name is appended directly after a string-resource prefix, with no
            // separator added.
            holder.mSubTitleView.setText(getString(R.string.title_text_sszt)+ item.getDeptname());
            holder.mItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    // The web page's title is whatever the toolbar text view shows at click time,
                    // which is the pageTitle set in onCreate.
                    intent.putExtra("title", mTitleText.getText().toString());
                    intent.putExtra("scale_min", true);
                    // The page address is a fixed site prefix followed by the item's getZhinan()
                    // value, appended without encoding or checks.
                    intent.putExtra("url","http://meihekou.jlzwfw.gov.cn/"+ item.getZhinan());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * Holds one row's views; ButterKnife.bind fills the three fields from the inflated row, so the
     * row layout must contain those ids.
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView mTitleView;
        @BindView(R.id.subtitle)
        TextView mSubTitleView;
        @BindView(R.id.item_guidance)
        ConstraintLayout mItemView;

        ItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
