/*
 * The shared part of the two guidance list screens (layout activity_guidance_list): the toolbar
 * with the "page_title" extra, the list of rows (layout item_guidance) and opening a guide page in
 * WebViewActivity. Subclasses read "type_code" and fill the list.
 */
package cn.torrilia.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.torrilia.app.R;

import java.util.List;

public abstract class GuidanceListBaseActivity extends BaseActivity {
    Toolbar mToolBar;
    TextView mTitleText;
    RecyclerView mRecyclerView;

    String pageTitle;
    String typeCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guidance_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBar = findViewById(R.id.toolbar);
        mTitleText = findViewById(R.id.toolbar_title);
        mRecyclerView = findViewById(R.id.container);
        setSupportActionBar(mToolBar);
        pageTitle = getIntent().getStringExtra("page_title");
        typeCode = getIntent().getStringExtra("type_code");
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle(null);
        }
        mTitleText.setText(pageTitle);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Shows the rows; an empty list gets a hint. */
    void showRows(RowAdapter<?> adapter) {
        mRecyclerView.setAdapter(adapter);
        if (adapter.getItemCount() == 0) {
            showSnackbar(getString(R.string.hint_no_guidance));
        }
    }

    void openWebPage(String url) {
        Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
        intent.putExtra("title", pageTitle);
        intent.putExtra("scale_min", true);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /** One row a item: its title and subtitle; a tap opens it. */
    abstract static class RowAdapter<T> extends RecyclerView.Adapter<RowHolder> {
        private final List<T> items;

        RowAdapter(List<T> items) {
            this.items = items;
        }

        abstract String title(T item);

        abstract String subtitle(T item);

        abstract void open(T item);

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guidance, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            final T item = items.get(position);
            ((TextView) holder.itemView.findViewById(R.id.title)).setText(title(item));
            ((TextView) holder.itemView.findViewById(R.id.subtitle)).setText(subtitle(item));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    open(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        RowHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
