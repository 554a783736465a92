/*
 * Shows service sections as a list, each row a titled grid of icons, under a tab strip that tracks
 * the list. onCreateView fetches sections from ServicePagerProvider and makes one tab per section
 * except the last, which the list draws as a spacer. A tab click scrolls the list to its row; a
 * change of scroll state selects the tab for the first visible row that onScroll recorded. An icon
 * click dispatches on its type string to open a screen, switch the main tab, show a not-served
 * toast, or start login with request code 10002, whose successful result refreshes the profile
 * fragment.
 */
package cn.torrilia.app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.design.widget.TabLayout.Tab;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.torrilia.app.R;
import cn.torrilia.app.activities.GuideActivity;
import cn.torrilia.app.activities.HealthAssessmentActivity;
import cn.torrilia.app.activities.HealthAssessmentDetailActivity;
import cn.torrilia.app.activities.LoginActivity;
import cn.torrilia.app.activities.MainActivity;
import cn.torrilia.app.activities.MedicareQueryActivity;
import cn.torrilia.app.activities.PensionCalActivity;
import cn.torrilia.app.activities.TrafficViolationCarListActivity;
import cn.torrilia.app.activities.WebViewActivity;
import cn.torrilia.app.models.ServiceIcon;
import cn.torrilia.app.models.ServicePager;

import java.util.List;

import unnamed.ServicePagerProvider;
import unnamed.TaggedLogger;
import unnamed.ToastUtil;

/**
 * The fragment registers itself as the list's scroll listener, so the two scroll callbacks below
 * drive tab selection.
 */
public class ServiceFragment extends BaseFragment implements AbsListView.OnScrollListener{

    private static final String TAG = ServiceFragment.class.getSimpleName();

    /**
     * These fields are package-visible because ServiceFragment_ViewBinding assigns them directly
     * when ButterKnife.bind runs in onCreateView.
     */
    @BindView(R.id.service_tabs)
    TabLayout tabLayout;
    @BindView(R.id.service_listview)
    ListView mListView;

    /**
     * The adapter reads the fragment's pagers field on every call, so replacing pagers and
     * notifying the adapter is enough to redraw the rows.
     */
    private ServiceListAdapter listAdapter;

    private TaggedLogger logger = new TaggedLogger(ProfileFragment.class);

    /**
     * This is the ordered section list: entry i is list row i and, for every entry but the last,
     * tab i. It is null until onCreateView assigns it.
     */
    List<ServicePager> pagers;

    /**
     * This is set by a cast in onCreateView, which throws ClassCastException if the host activity
     * is not a MainActivity.
     */
    private MainActivity mainActivity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        logger.debug(TAG, String.format("Service fragement onCreateView begin, state = %s.", savedInstanceState));
        mainActivity = (MainActivity)getActivity();
        View view = inflater.inflate(R.layout.fragment_service, container, false);
        ButterKnife.bind(this, view);

        // The flag is true only when there is a current user, that user has a username, and the
        // username equals one fixed string. getCurrentUser is called up to three times to work
        // this out.
        pagers = ServicePagerProvider.buildServicePagers(mainActivity.getAccountManager().getCurrentUser() != null &&
                                                         mainActivity.getAccountManager().getCurrentUser().getUsername() != null &&
                                                         mainActivity.getAccountManager().getCurrentUser().getUsername().equals("torrilia"));
        // Both colors are final so the tab listener below can capture them, and the loop and the
        // listener must use the same pair.
        final ColorStateList selectedColor = getResources().getColorStateList(R.color.color_text_85);
        final ColorStateList unselectedColor = getResources().getColorStateList(R.color.color_text_65);
        // The loop stops one short because the last pager is the spacer row and needs no tab. For
        // example, five pagers give four tabs, indexes 0 to 3.
        for (int i = 0; i < pagers.size() - 1; i++) {
            Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.service_fragment_tab_item);
            TextView title = tab.getCustomView().findViewById(R.id.tab_item_title);
            // Only the first tab starts in the selected style, which matches the list opening at
            // row 0.
            if (i == 0) {
                title.setTextColor(selectedColor);
                tab.getCustomView().findViewById(R.id.tab_item_line).setVisibility(View.VISIBLE);
            } else {
                title.setTextColor(unselectedColor);
                tab.getCustomView().findViewById(R.id.tab_item_line).setVisibility(View.GONE);
            }
            // The index is stored as a tag on the tab's parent view, and that view gets the shared
            // tabClickListener, which reads the tag to know which row to scroll to.
            title.setText(pagers.get(i).getTitle());
            ((View) tab.getCustomView().getParent()).setTag(i);
            ((View) tab.getCustomView().getParent()).setOnClickListener(tabClickListener);
            tabLayout.addTab(tab);
        }

        // This listener only restyles the title and underline. Scrolling on a tap happens in
        // tabClickListener, and selection after a scroll comes from onScrollStateChanged.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tab_item_title)).setTextColor(selectedColor);
                tab.getCustomView().findViewById(R.id.tab_item_line).setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tab_item_title)).setTextColor(unselectedColor);
                tab.getCustomView().findViewById(R.id.tab_item_line).setVisibility(View.GONE);
            }

            // Reselecting a tab changes nothing, so tapping the current tab still scrolls only
            // through tabClickListener.
            @Override
            public void onTabReselected(Tab tab) {
            }
        });

        listAdapter = new ServiceListAdapter(getContext());
        mListView.setAdapter(listAdapter);

        // Without this registration, scrolling the list would never move the tab selection.
        mListView.setOnScrollListener(this);

        return view;
    }

    /**
     * Rebuilds only the list rows. The tab count and titles stay as built in onCreateView. This
     * needs onCreateView to have run.
     */
    public void reloadPagers() {
        // This makes the same user check as onCreateView and replaces the list that the adapter
        // reads on each call.
        pagers = ServicePagerProvider.buildServicePagers(mainActivity.getAccountManager().getCurrentUser() != null &&
                mainActivity.getAccountManager().getCurrentUser().getUsername() != null &&
                mainActivity.getAccountManager().getCurrentUser().getUsername().equals("torrilia"));

        // This redraws the rows from the new pagers, but tabs are not added, removed or renamed.
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 10002 is the request code used each time an icon handler sends the user to
        // LoginActivity. Other codes and cancelled results are ignored.
        if (requestCode == 10002 && resultCode == Activity.RESULT_OK) {
            mainActivity.refreshProfileFragment();
        }
    }

    /**
     * The tag is the tab index from onCreateView, and tab i is titled from pager i, so the tab
     * index is also the list row. Only indexes 0 to 3 scroll the list; any other index does
     * nothing.
     */
    private View.OnClickListener tabClickListener = new View.OnClickListener(){

        @Override
        public void onClick(View v) {
            // The loop in onCreateView always stores an Integer here, so this cast unboxes it.
            int position = (Integer) v.getTag();
            switch(position) {
                case 0:
                    // ListView.setSelection jumps the list so the chosen row sits at the top.
                    mListView.setSelection(0);
                    break;
                case 1:
                    mListView.setSelection(1);
                    break;
                case 2:
                    mListView.setSelection(2);
                    break;
                case 3:
                    mListView.setSelection(3);
                    break;
            }
        }
    };

    /**
     * This holds the last first-visible row, from 0 to 3, recorded by onScroll and read when the
     * scroll state changes. The onScroll parameter has the same name, so onScroll writes it
     * through this.
     */
    private int firstVisibleItem = 0;
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // This runs on every state change, such as the start of a drag, a fling or becoming idle.
        // Selecting a tab fires the OnTabSelectedListener restyle, and values above 3 select
        // nothing.
        switch (firstVisibleItem) {
            case 0:
                tabLayout.getTabAt(0).select();
                break;
            case 1:
                tabLayout.getTabAt(1).select();
                break;
            case 2:
                tabLayout.getTabAt(2).select();
                break;
            case 3:
                tabLayout.getTabAt(3).select();
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only rows 0 to 3 are recorded. If the first visible row is 4 or more, the field keeps
        // its last value; for example, after 3 it stays 3.
        switch (firstVisibleItem) {
            case 0:
                this.firstVisibleItem = 0;
                break;
            case 1:
                this.firstVisibleItem = 1;
                break;
            case 2:
                this.firstVisibleItem = 2;
                break;
            case 3:
                this.firstVisibleItem = 3;
                break;
        }
    }


    /**
     * The adapter builds one row per pager. It is an inner class, so it reads the fragment's
     * pagers and mainActivity at call time.
     */
    public class ServiceListAdapter extends BaseAdapter{

        private Context context;
        final ServiceIcon tempIcon = new ServiceIcon();
        ListItemHolder holder = null;
        ListItemHolder spareHolder = null;

        public ServiceListAdapter(Context context){
            this.context = context;
        }

        @Override
        public int getCount() {
            // While pagers is unset, the list reports no rows.
            if (pagers == null) {
                return 0;
            }
            return pagers.size();
        }

        @Override
        public Object getItem(int position) {
            if (pagers == null) {
                return null;
            }
            return pagers.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // the last row is an empty spacer so the final section can scroll to the top
            if (position == pagers.size() - 1) {
                // The spacer is a new ImageView on each call and ignores convertView.
                ImageView spacer = new ImageView(getActivity());
                float density = getResources().getDisplayMetrics().density;

                // height = screen height minus 266 dp, with 0.5 added before the cast truncates.
                // For example, with density 3 and 2340 px: 2340 - 798.5 = 1541.5, giving 1541 px.
                int height = (int)(getResources().getDisplayMetrics().heightPixels - ((280-14) * density + 0.5f));
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                spacer.setLayoutParams(lp);
                return spacer;
            }

            // Each call inflates a fresh row and does not reuse convertView. The holder is stored
            // as the view's tag but is not read back in this adapter.
            holder = new ListItemHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.service_gragment_list_item,null,false);
            holder.title = convertView.findViewById(R.id.service_list_title);
            holder.gridView = convertView.findViewById(R.id.service_list_gridView);
            holder.logo = convertView.findViewById(R.id.service_list_title_image);

            convertView.setTag(holder);

            if (pagers == null){
                return convertView;
            }
            // The title icon color cycles with period four. For example, row 5 gives 5 % 4 = 1,
            // which is blue; the default branch is reached only by a negative position.
            switch(position % 4) {
                case 0:
                    holder.logo.setBackgroundResource(R.drawable.shape_service_item_title_icon_orange);
                    break;
                case 1:
                    holder.logo.setBackgroundResource(R.drawable.shape_service_item_title_icon_blue);
                    break;
                case 2:
                    holder.logo.setBackgroundResource(R.drawable.shape_service_item_title_icon_green);
                    break;
                case 3:
                    holder.logo.setBackgroundResource(R.drawable.shape_service_item_title_icon_red);
                    break;
                default:
                    holder.logo.setBackgroundResource(R.drawable.shape_service_item_title_icon_orange);
            }
            if (holder.title != null){
                holder.title.setText(pagers.get(position).getTitle());
            }

            if (null != holder.gridView){
                // The icon list is final so the click listener below can look up the tapped icon
                // by its grid position.
                final List<ServiceIcon> icons = pagers.get(position).getIcons();

                // Each row binding creates its own grid adapter for that section's icons.
                IconGridAdapter itemGridAdapter = new IconGridAdapter(context, icons);
                holder.gridView.setAdapter(itemGridAdapter);
                holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The position here is the icon's index within this grid, not the list
                        // row. Types are tested in order, and a type that matches no branch does
                        // nothing.
                        if (icons.get(position).getType().equals("01001")) {
                            // When mainActivity or its current city is null, this type does
                            // nothing at all, not even a toast.
                            if (mainActivity != null && mainActivity.getCurrentCity() != null) {
                                // Of the two listed city names, the first shows the not-served
                                // toast and the second opens the query screen. Any other city gets
                                // the toast.
                                switch (mainActivity.getCurrentCity()){
                                    case "梅河口":
                                        ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                                        break;
                                    case "沈阳":
                                        // If the user is logged in, the query screen opens at
                                        // once. Otherwise login starts with request 10002, and a
                                        // successful result refreshes the profile fragment through
                                        // onActivityResult.
                                        if (mainActivity.getAccountManager().isLoggedIn()) {
                                            Intent intent = new Intent(getActivity(), MedicareQueryActivity.class);
                                            startActivity(intent);
                                        } else {
                                            Intent intent = new Intent(mainActivity, LoginActivity.class);
                                            startActivityForResult(intent, 10002);
                                        }
                                        break;
                                    default:
                                        ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                                        break;
                                }
                            }
                        } else if (icons.get(position).getType().equals("01002")) {
                            // This type needs neither a login nor a current city.
                            Intent intent = new Intent(mainActivity, PensionCalActivity.class);
                            startActivity(intent);
                        } else if (icons.get(position).getType().equals("01003")) {
                            if (mainActivity != null && mainActivity.getCurrentCity() != null) {
                                switch (mainActivity.getCurrentCity()) {
                                    case "梅河口":
                                        ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                                        break;
                                    case "沈阳":
                                        // Only the second listed city opens a web page, with its
                                        // title and address passed as the "title" and "url" extras
                                        // that WebViewActivity receives.
                                        Intent intent = new Intent(mainActivity, WebViewActivity.class);
                                        intent.putExtra("title", "科技馆");
                                        intent.putExtra("url", "http://www.lnkjg.cn");
                                        startActivity(intent);
                                        break;
                                    default:
                                        ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                                        break;
                                }
                            }
                        } else if (icons.get(position).getType().equals("02001")) {
                            // Type 02001 and the plain toast branches after it show the not-served
                            // toast whatever the city or login state.
                            ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                        } else if (icons.get(position).getType().equals("02002")) {
                            ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                        } else if (icons.get(position).getType().equals("02003")) {
                            ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                        } else if (icons.get(position).getType().equals("02004")) {
                            ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                        } else if (icons.get(position).getType().equals("02005")){
                            ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                        } else if (icons.get(position).getType().equals("02006")){
                            ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                        } else if (icons.get(position).getType().equals("02007")) {
                            ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                        } else if (icons.get(position).getType().equals("02008")) {
                            ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                        } else if (icons.get(position).getType().equals("02009")) {
                            // A null current city is switched on as "null" and gets the not-served
                            // toast.
                            switch (String.valueOf(mainActivity.getCurrentCity())) {
                                case "梅河口":
                                    ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                                    break;
                                case "沈阳":
                                    // Only the second listed city reaches the login check. The web
                                    // view opens only for a logged-in user, and otherwise login
                                    // starts with request 10002.
                                    if (mainActivity.getAccountManager().isLoggedIn()) {
                                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                                        intent.putExtra("title", getString(R.string.title_text_grjkda));
                                        intent.putExtra("url", "https://health-portal.example:4201/#/mobile/phr");
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(mainActivity, LoginActivity.class);
                                        startActivityForResult(intent, 10002);
                                    }
                                    break;
                                default:
                                    ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                                    break;
                            }
                        } else if (icons.get(position).getType().equals("02010")) {
                            // This type checks login but not the city.
                            if (mainActivity.getAccountManager().isLoggedIn() ) {
                                // The stored flag picks the result screen over the questionnaire.
                                // It defaults to false, so a missing key opens the questionnaire.
                                if (mainActivity.getAppPreferences().getBoolean("IS_HEALTH_ASSESSMENT_DONE", false)){
                                    Intent intent = new Intent(getActivity(), HealthAssessmentDetailActivity.class);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(getActivity(), HealthAssessmentActivity.class);
                                    startActivity(intent);
                                }
                            } else {
                                Intent intent = new Intent(mainActivity, LoginActivity.class);
                                startActivityForResult(intent, 10002);
                            }
                        } else if (icons.get(position).getType().equals("02011")){
                            ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                        } else if (icons.get(position).getType().equals("03001")) {
                            ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                        } else if (icons.get(position).getType().equals("03002")) {
                            ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                        } else if (icons.get(position).getType().equals("03003")) {
                            ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                        } else if (icons.get(position).getType().equals("04001"))   {
                            // This switches the main activity to its messages tab instead of
                            // starting a new activity.
                            mainActivity.showMessagesTab();
                        } else if (icons.get(position).getType().equals("04002")) {
                            ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                        } else if (icons.get(position).getType().equals("04003")) {
                            if (mainActivity != null && mainActivity.getCurrentCity() != null) {
                                // Both listed city names open the same GuideActivity, while other
                                // cities get the toast. A null city does nothing.
                                switch (mainActivity.getCurrentCity()) {
                                    case "梅河口":
                                        Intent intent = new Intent(mainActivity, GuideActivity.class);
                                        startActivity(intent);
                                        break;
                                    case "沈阳":
                                        Intent intent1 = new Intent(mainActivity, GuideActivity.class);
                                        startActivity(intent1);
                                        break;
                                    default:
                                        ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                                        break;
                                }
                            }
                        } else if (icons.get(position).getType().equals("04004")) {
                            ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                        } else if (icons.get(position).getType().equals("04005")) {
                            // The car list needs a login, and it starts login with request 10002
                            // when there is none.
                            if (mainActivity.getAccountManager().isLoggedIn()) {
                                Intent intent = new Intent(getActivity(), TrafficViolationCarListActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(mainActivity, LoginActivity.class);
                                startActivityForResult(intent, 10002);
                            }
                        }
                    }
                });
            }
            // This row view is new and carries its holder as a tag.
            return convertView;
        }

        private class ListItemHolder {
            ImageView logo;
            TextView title;
            GridView gridView;
        }
    }

    /**
     * The grid adapter builds one cell per icon. Unlike the list adapter, it reuses convertView
     * through the holder stored in its tag.
     */
    public class IconGridAdapter extends BaseAdapter{

        private List<ServiceIcon> icons;
        private Context context;

        public IconGridAdapter(Context context, List<ServiceIcon> icons){
            this.context = context;
            this.icons = icons ;
        }

        @Override
        public int getCount() {
            // A null icon list gives an empty grid.
            if (icons == null){
                return 0;
            }
            return icons.size();
        }

        @Override
        public Object getItem(int position) {
            if (icons == null){
                return null;
            }
            return icons.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            IconViewHolder holder ;
            // On first use it inflates the cell and caches the view lookups in the tag. A recycled
            // view skips both and only rebinds the title and image.
            if (convertView == null){
                holder = new IconViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.service_fragment_item_grid_item,null,false);
                holder.logo = convertView.findViewById(R.id.item_logo);
                holder.title = convertView.findViewById(R.id.item_name);
                convertView.setTag(holder);
            } else {
                holder = (IconViewHolder) convertView.getTag();
            }
            // This check matters only if getView is called without rows, since getCount already
            // returns 0 when icons is null.
            if (icons != null){
                final ServiceIcon icon = icons.get(position);
                holder.title.setText(icon.getTitle());
                // getIcon supplies a drawable resource id, which is set as the background rather
                // than the image content.
                holder.logo.setBackgroundResource(icons.get(position).getIcon());
            }
            return convertView;
        }

        private class IconViewHolder {
            ImageView logo;
            TextView title;
        }
    }
}
