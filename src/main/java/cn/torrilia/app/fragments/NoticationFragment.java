/*
 * Builds the notification tab's card list from utility outage notices and city news, fetched
 * through repositories for the city the host MainActivity reports. loadNotifications starts a
 * chain of fetches: power cuts first, then gas and water cuts in the 沈阳 case, and news last. Each
 * fetch callback starts the next stage before it adds its own items to the shared messages list.
 * loadNews closes the chain: it sorts messages newest first, saves them through the application,
 * calls the activity, rebuilds the adapter and stops the refresh spinner. The adapter maps each
 * Message back to its FailureInfo or CityNews by id, both to fill the card and to open the
 * matching detail screen on click.
 */
package cn.torrilia.app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.torrilia.app.R;
import cn.torrilia.app.activities.GasCutInfoActivity;
import cn.torrilia.app.activities.MainActivity;
import cn.torrilia.app.activities.PowerCutInfoActivity;
import cn.torrilia.app.activities.WaterCutInfoActivity;
import cn.torrilia.app.activities.WebViewActivity;
import cn.torrilia.app.models.CityNews;
import cn.torrilia.app.models.FailureInfo;
import cn.torrilia.app.models.Message;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import unnamed.ApiCallback;
import unnamed.CertificateLoader;
import unnamed.CityNewsRepository;
import unnamed.FailureNoticeRepository;
import unnamed.PullRefreshListener;
import unnamed.PullRefreshView;
import unnamed.TaggedLogger;
import unnamed.UtilityType;

/**
 * 生活空间通知页面
 */
public class NoticationFragment extends BaseFragment {

    private static final String      TAG       = NoticationFragment.class.getSimpleName();
    private TaggedLogger             logger    = new TaggedLogger(NoticationFragment.class);

    /**
     * Set in onCreateView from getActivity(). The cast requires the host to be a MainActivity, and
     * every fetch, save and snackbar below goes through it.
     */
    private MainActivity             activity;

    /**
     * Shared list of cards for one load: fetch callbacks append to it and loadNews sorts it.
     * Resets assign a new list instead of clearing this one, so an adapter built earlier keeps the
     * old list until setupRecyclerView runs again.
     */
    List<Message>                    messages  = new ArrayList<>();
    /**
     * Raw outage notices for each type, kept so bind and click can find the FailureInfo behind a
     * Message by its id. Each list is replaced whole by its own fetch result.
     */
    List<FailureInfo>                powerCuts = new ArrayList<>();
    List<FailureInfo>                waterCuts = new ArrayList<>();
    List<FailureInfo>                gasCuts   = new ArrayList<>();
    /**
     * News items from the last successful fetch. Bind looks up summary and source here by url,
     * which loadNews stores as the Message id.
     */
    List<CityNews>                   cityNews  = new ArrayList<>();

    @BindView(R.id.container_msg)
    RecyclerView                     recyclerView;
    @BindView(R.id.notification_actionbar)
    View                             mActionBar;
    @BindView(R.id.refresh_layout)
    PullRefreshView                  refreshView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        logger.debug(TAG, String.format("Notication fragement onCreateView begin, state = %s.", savedInstanceState));

        activity = (MainActivity) getActivity();
        View rootView = inflater.inflate(R.layout.fragment_notification, container, false);
        // Fills the @BindView fields from this root view. mActionBar, recyclerView and refreshView
        // are null until this call, so it must come before any use of them.
        ButterKnife.bind(this, rootView);
        mActionBar.setElevation(5);

        logger.debug(TAG, String.valueOf(mActionBar.getTranslationZ()));
        logger.debug(TAG, String.valueOf(mActionBar.getElevation()));

        recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // At scroll offset 0 the bar lies flat. Any other offset gives it elevation 5, the
                // same value set just after inflation.
                if (scrollY == 0) {
                    mActionBar.setElevation(0);
                } else {
                    logger.debug(TAG, String.valueOf(mActionBar.getTranslationZ()));
                    logger.debug(TAG, String.valueOf(mActionBar.getElevation()));
                    mActionBar.setElevation(5);
                }
            }
        });

        // 设置刷新控件
        refreshView.setLoadMoreEnabled(false);
        // A pull reruns the whole load from the power stage. Only loadNews, at the end of the
        // chain, calls finishRefresh.
        refreshView.setRefreshListener(new PullRefreshListener() {
            @Override
            public void onRefresh(@NonNull PullRefreshView refreshLayout) {
                messages = new ArrayList<>();
                powerCuts = new ArrayList<>();
                loadNotifications();
            }
        });

        // Loading starts before the list has an adapter. The setupRecyclerView call that follows
        // gives it one over the current, usually empty, messages, and each later stage swaps in a
        // fresh adapter.
        loadNotifications();
        setupRecyclerView();

        return rootView;
    }

    /**
     * 加载通知列表
     */
    public void loadNotifications() {
        // 初始化
        messages = new ArrayList<>();
        // Only messages and powerCuts are reset here. waterCuts, gasCuts and cityNews keep their
        // last values until their own fetch replaces them.
        powerCuts = new ArrayList<>();

        // With no activity or no city, nothing loads and the list stays the empty one just
        // assigned.
        if (activity != null && activity.getCity() != null) {
            switch (activity.getCity()) {
            // Both named cities turn refresh on and begin with power cuts. The power callback
            // reads the city again to choose the next stage, so it uses the city current at that
            // moment.
            case "梅河口":
                // 梅河口先加载停电通告，再由loadNews()加载最新消息
                refreshView.setRefreshEnabled(true);
                loadPowerCuts();
                break;
            case "沈阳":
                // 沈阳先加载停电通告，再依次加载天然气通告、供水通告、最新消息由loadNews()加载
                refreshView.setRefreshEnabled(true);
                loadPowerCuts();
                break;
            default:
                // Cities with no fetch path get no pull-to-refresh. They show and save the empty
                // list at once, without calling any repository.
                refreshView.setRefreshEnabled(false);
                setupRecyclerView();

                // 保存数据到APP全局变量
                activity.getMyApplication().saveList("NOTIFICATION_LIST_KEY", messages);
                // This is the activity's method of the same name, called after the save. loadNews
                // makes the same pair of calls when a chain ends.
                activity.loadNotifications();
                break;
            }
        }
    }

    /**
     * 新增通知列表内容-停电通知
     */
    public void loadPowerCuts() {
        try {
            // The certificate is read from the raw resource npayserver and handed to the
            // repository singleton. Any exception while building it skips this fetch, but the
            // catch below still advances the chain.
            FailureNoticeRepository repo = FailureNoticeRepository.getInstance(
                    CertificateLoader.loadCertificate(activity, R.raw.npayserver));
            repo.fetchFailures(UtilityType.POWER, new ApiCallback<List<FailureInfo>>() {
                @Override
                public void onResult(boolean success, List<FailureInfo> result, String city, Throwable error) {
                    // The next stage starts before this result is examined and whether or not it
                    // succeeded, so one failed source does not stop the rest. Cities other than
                    // the two named ones stop here without reaching loadNews.
                    if (activity != null && activity.getCity() != null) {
                        switch (activity.getCity()) {
                        case "梅河口":
                            // 梅河口，接着收取最新消息
                            loadNews(activity.getCity());
                            break;
                        case "沈阳":
                            // 沈阳，接着收天然气通告
                            loadGasCuts();
                            break;
                        default:
                            break;
                        }
                    }
                    if (success) {
                        if (result != null) {
                            // Kept so bind and click can look the notice up by Message id.
                            powerCuts = result;
                            for (FailureInfo info : result) {
                                Message message = new Message();
                                try {
                                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                                    // Strict parsing rejects out-of-range fields, such as a month
                                    // of 13, instead of rolling them over. parse reads only the
                                    // leading yyyy-MM-dd part, so trailing time text is ignored.
                                    format.setLenient(false);
                                    Date date = format.parse(info.getStartDateTime());
                                    // The title is the month and day without leading zeros plus
                                    // the power subtitle, so month 03 and day 07 give 3月7日. If
                                    // parsing fails, the raw start string is used instead.
                                    message.setTitle(new SimpleDateFormat("M月d日").format(date) + getString(R.string.subtitle_tdgg));
                                } catch (Exception e) {
                                    message.setTitle(info.getStartDateTime() + getString(R.string.subtitle_tdgg));
                                }
                                // The card date is today at 00:00:00, not the notice's own date.
                                // The fixed hour for each type decides the order after the
                                // newest-first sort; 00 puts power notices last.
                                message.setDate(new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 00:00:00");
                                message.setId(info.getId());
                                message.setType("NOTIFICATION_TYPE_POWERCUT");

                                messages.add(message);
                            }
                            // Rebuilds the adapter so power notices appear without waiting for the
                            // rest of the chain.
                            setupRecyclerView();
                        }
                    } else {
                        // On failure, the callback's city string is what the activity's snackbar
                        // receives.
                        activity.showSnackbar(city);
                    }
                }
            }, activity.getCity());
        } catch (Exception e) {
            // Mirrors the branching in the callback, so an exception raised before the fetch still
            // moves on to the next stage.
            if (activity != null && activity.getCity() != null) {
                switch (activity.getCity()) {
                case "梅河口":
                    loadNews(activity.getCity());
                    break;
                case "沈阳":
                    loadGasCuts();
                    break;
                default:
                    break;
                }
            }
        }
    }

    /**
     * 新增通知列表内容-新闻通知
     *
     * @param city 城市
     */
    public void loadNews(String city) {
        try {
            CityNewsRepository cityNewsRepository = CityNewsRepository.getInstance(
                    CertificateLoader.loadCertificate(getActivity(), R.raw.npayserver));
            // The callback's own city parameter shadows this method's argument inside it.
            cityNewsRepository.fetchNews(new ApiCallback<List<CityNews>>() {
                @Override
                public void onResult(boolean success, List<CityNews> result, String city, Throwable error) {
                    if (success) {
                        if (result != null) {
                            cityNews = result;

                            // Each item becomes a Message whose id is its url, the key that bind
                            // and click use. The date is today at 06:00:00, the latest of the
                            // fixed hours, so news sorts to the top.
                            for (int i = 0; i < cityNews.size(); i++) {
                                Message message = new Message();
                                message.setTitle(cityNews.get(i).getTitle());
                                message.setDate(new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 06:00:00");
                                message.setId(cityNews.get(i).getUrl());
                                message.setType("NOTIFICATION_TYPE_NEWS");
                                // The picture path is copied onto the Message; bind hides the
                                // image when it is empty.
                                message.setPicture(cityNews.get(i).getPicture());

                                messages.add(message);
                            }
                        }

                    }
                    // Runs whether or not the fetch succeeded, so the chain always ends by
                    // sorting, saving, rebuilding and stopping the refresh. For one day the hours
                    // give this order: news 06:00, gas 02:00, water 01:00, power 00:00.
                    Collections.sort(messages, new MessageTimeComparator());

                    // 保存数据到APP全局变量
                    activity.getMyApplication().saveList("NOTIFICATION_LIST_KEY", messages);
                    activity.loadNotifications();
                    setupRecyclerView();
                    refreshView.finishRefresh();
                }
            }, city);

        } catch (Exception e) {
            // Repeats the closing steps of the callback, so a failure to build the repository
            // still ends the refresh and shows what was gathered.
            Collections.sort(messages, new MessageTimeComparator());

            // 保存数据到APP全局变量
            activity.getMyApplication().saveList("NOTIFICATION_LIST_KEY", messages);
            activity.loadNotifications();
            setupRecyclerView();
            refreshView.finishRefresh();
        }
    }

    /**
     * Holds the views of one card. Both item layouts the adapter inflates must contain all five
     * ids, since every lookup is required.
     */
    class CardViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView    mTitleText;
        @BindView(R.id.description)
        TextView    mDesText;
        @BindView(R.id.source)
        TextView    mSourceText;
        /**
         * This field hides the ViewHolder's own itemView. It holds the item_msg child, which
         * receives the click listener and the tag.
         */
        @BindView(R.id.item_msg)
        View        itemView;
        @BindView(R.id.msg_pic)
        ImageView   mImageView;

        CardViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the five fields from itemView by id.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * @description 设置通知recyclerView
     */
    private void setupRecyclerView() {
        // Called after each stage of the chain. Each call wraps the messages list current at that
        // moment in a new adapter, so a reassigned list shows only once this runs again.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new NoticationFragment.MessageAdapter(messages));
    }

    /**
     * 新增通知列表内容-供水通知
     */
    private void loadWaterCuts() {
        try {
            FailureNoticeRepository repo = FailureNoticeRepository.getInstance(
                    CertificateLoader.loadCertificate(activity, R.raw.npayserver));
            repo.fetchFailures(UtilityType.WATER, new ApiCallback<List<FailureInfo>>() {
                @Override
                public void onResult(boolean success, List<FailureInfo> result, String city, Throwable error) {
                    // Water is the third stage in the 沈阳 chain. News is started before the water
                    // items are appended, whatever the outcome.
                    loadNews(activity.getCity());
                    if (success) {
                        if (result != null) {
                            waterCuts = result;
                            for (FailureInfo info : result) {
                                Message message = new Message();
                                try {
                                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                                    format.setLenient(false);
                                    Date date = format.parse(info.getStartDateTime());
                                    message.setTitle(new SimpleDateFormat("M月d日").format(date) + getString(R.string.subtitle_tsgg));
                                } catch (Exception e) {
                                    message.setTitle(info.getStartDateTime() + getString(R.string.subtitle_tsgg));
                                }
                                // 01:00:00 places water notices between gas and power after the
                                // sort.
                                message.setDate(new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 01:00:00");
                                // Water notices use the notice id as well; bind and click look the
                                // FailureInfo up by it.
                                message.setId(info.getId());
                                message.setType("NOTIFICATION_TYPE_WATERCUT");

                                messages.add(message);
                            }
                            setupRecyclerView();
                        }
                    } else {
                        activity.showSnackbar(city);
                    }
                }
            }, activity.getCity());
        } catch (Exception e) {
            // An exception before the fetch still advances the chain to news.
            loadNews(activity.getCity());
        }
    }

    /**
     * 新增通知列表内容-停气通知
     */
    private void loadGasCuts() {
        try {
            FailureNoticeRepository repo = FailureNoticeRepository.getInstance(
                    CertificateLoader.loadCertificate(activity, R.raw.npayserver));
            repo.fetchFailures(UtilityType.GAS, new ApiCallback<List<FailureInfo>>() {
                @Override
                public void onResult(boolean success, List<FailureInfo> result, String city, Throwable error) {
                    // Gas is the second stage in the 沈阳 chain. Water follows regardless of the
                    // result.
                    loadWaterCuts();
                    if (success) {
                        if (result != null) {
                            gasCuts = result;
                            for (FailureInfo info : result) {
                                Message message = new Message();
                                try {
                                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                                    format.setLenient(false);
                                    Date date = format.parse(info.getStartDateTime());
                                    message.setTitle(new SimpleDateFormat("M月d日").format(date) + getString(R.string.subtitle_tqgg));
                                } catch (Exception e) {
                                    message.setTitle(info.getStartDateTime() + getString(R.string.subtitle_tqgg));
                                }
                                // 02:00:00 places gas notices below news and above water and
                                // power.
                                message.setDate(new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 02:00:00");
                                // Gas notices use the notice id as well; bind and click look the
                                // FailureInfo up by it.
                                message.setId(info.getId());
                                message.setType("NOTIFICATION_TYPE_GASCUT");

                                messages.add(message);
                            }
                            setupRecyclerView();
                        }
                    } else {
                        activity.showSnackbar(city);
                    }
                }
            }, activity.getCity());
        } catch (Exception e) {
            // An exception before the fetch still advances the chain to water.
            loadWaterCuts();
        }
    }

    /**
     * 列表项点击回调
     */
    public interface OnItemClickListener {

        /**
         * Receives the clicked view; the adapter recovers its position from the RecyclerView.
         */
        void onItemClick(View view);
    }

    /**
     * 通知信息的Adapter
     */
    class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * The list this adapter was built with. After a reset it may be an older list than the
         * fragment's messages field.
         */
        List<Message>       messages;
        OnItemClickListener clickListener = new OnItemClickListener() {

            @Override
            public void onItemClick(View view) {
                // The position is looked up in this adapter's own list, the one shown, not the
                // fragment's current messages, since the two can differ after a reset.
                int position = recyclerView.getChildAdapterPosition(view);
                // Skips positions past the end of this adapter's list.
                if (position < MessageAdapter.this.messages.size()) {
                    Message message = MessageAdapter.this.messages.get(position);
                    if (message == null)
                        return;

                    // Outage types start the detail screen for each FailureInfo with a non-empty
                    // id equal to the Message id, passing it under a key that differs by type. An
                    // id with no match opens nothing.
                    switch (message.getType()) {
                    case "NOTIFICATION_TYPE_POWERCUT":
                        for (FailureInfo info : powerCuts) {
                            if (!StringUtils.isEmpty(info.getId())) {
                                if (info.getId().equals(message.getId())) {
                                    Intent intent = new Intent(activity, PowerCutInfoActivity.class);
                                    intent.putExtra("powerCutInfo", info);
                                    startActivity(intent);
                                }
                            }
                        }
                        break;
                    case "NOTIFICATION_TYPE_GASCUT":
                        for (FailureInfo info : gasCuts) {
                            if (!StringUtils.isEmpty(info.getId())) {
                                if (info.getId().equals(message.getId())) {
                                    Intent intent = new Intent(activity, GasCutInfoActivity.class);
                                    intent.putExtra("gasCutInfo", info);
                                    startActivity(intent);
                                }
                            }
                        }
                        break;
                    case "NOTIFICATION_TYPE_WATERCUT":
                        for (FailureInfo info : waterCuts) {
                            if (!StringUtils.isEmpty(info.getId())) {
                                if (info.getId().equals(message.getId())) {
                                    Intent intent = new Intent(activity, WaterCutInfoActivity.class);
                                    intent.putExtra("waterCutInfo", info);
                                    startActivity(intent);
                                }
                            }
                        }
                        break;
                    // News ids are urls, so the url opens in the web view under the hot-news
                    // title.
                    case "NOTIFICATION_TYPE_NEWS":
                        Intent intent = new Intent(activity, WebViewActivity.class);
                        intent.putExtra("title", getString(R.string.title_text_rdxw));
                        intent.putExtra("url", message.getId());
                        startActivity(intent);
                        break;
                    default:
                        break;
                    }
                }
            }
        };

        MessageAdapter(List<Message> messages) {
            this.messages = messages;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Every holder made by createCardViewHolder is a CardViewHolder, which makes this cast
            // hold for the view types this adapter reports.
            this.bindCardViewHolder((CardViewHolder) holder, position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return this.createCardViewHolder(parent, viewType);
        }

        /**
         * @description 新建RecyclerView项
         */
        @NonNull
        public CardViewHolder createCardViewHolder(@NonNull ViewGroup parent, int viewType) {
            // View types are UtilityType ordinals from getItemViewType. News cards use their own
            // layout, while the three outage types share item_message.
            if (viewType == UtilityType.NEWS.ordinal()) {
                // 新闻项及点击响应
                CardViewHolder holder = new CardViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_message_news, parent, false));
                // Each tap goes through the shared clickListener with the clicked view.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListener.onItemClick(v);
                    }
                });
                return holder;
            } else if (viewType == UtilityType.POWER.ordinal()
                    || viewType == UtilityType.GAS.ordinal()
                    || viewType == UtilityType.WATER.ordinal()) {
                // 停电、停气、供水通知项及点击响应
                CardViewHolder holder = new CardViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_message, parent, false));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListener.onItemClick(v);
                    }
                });
                return holder;
            }
            // Reached only for a view type other than these four.
            return null;
        }

        /**
         * @description RecyclerView项的内容设置
         */
        public void bindCardViewHolder(@NonNull CardViewHolder holder, int position) {
            // Fills the card according to the message type. Outage cards get a fixed icon and text
            // from the matching FailureInfo; news cards get text from the matching CityNews and an
            // optional picture. A null message leaves the holder unchanged.
            Message message = messages.get(position);
            if (message != null && message.getType().equals("NOTIFICATION_TYPE_POWERCUT")) {
                // 通知类型——停电
                Glide.with(getActivity()).clear(holder.mImageView);
                holder.mImageView.setImageResource(R.drawable.message_power_cut_img);
                // Description, source and title are set only when an entry with the same id
                // exists. Otherwise the recycled views keep their earlier text.
                for (FailureInfo info : powerCuts) {
                    if (!StringUtils.isEmpty(info.getId())) {
                        if (info.getId().equals(message.getId())) {
                            holder.mDesText.setText(info.getScope());
                            holder.mSourceText.setText(R.string.default_power_source);
                            try {
                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                                format.setLenient(false);
                                Date date = format.parse(info.getStartDateTime());
                                String dateStr = new SimpleDateFormat("M月d日").format(date);
                                // The same month-and-day title as built at load. On a parse
                                // failure the stored Message title is shown instead.
                                holder.mTitleText.setText(dateStr + getString(R.string.subtitle_tdgg));
                            } catch (Exception e) {
                                holder.mTitleText.setText(message.getTitle());
                            }
                        }
                    }
                }
                // The tag holds the Message id.
                holder.itemView.setTag(message.getId());
            } else if (message != null && message.getType().equals("NOTIFICATION_TYPE_GASCUT")) {
                // 通知类型——停气
                Glide.with(getActivity()).clear(holder.mImageView);
                holder.mImageView.setImageResource(R.drawable.message_gas_cut_img);
                for (FailureInfo info : gasCuts) {
                    if (!StringUtils.isEmpty(info.getId())) {
                        if (info.getId().equals(message.getId())) {
                            // The gas description joins province, city and scope with no
                            // separator.
                            holder.mDesText.setText(info.getProvince() + info.getCity() + info.getScope());
                            holder.mSourceText.setText(R.string.default_gas_source);
                            try {
                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                                format.setLenient(false);
                                Date date = format.parse(info.getStartDateTime());
                                String dateStr = new SimpleDateFormat("M月d日").format(date);
                                holder.mTitleText.setText(dateStr + getString(R.string.subtitle_tqgg));
                            } catch (Exception e) {
                                holder.mTitleText.setText(message.getTitle());
                            }
                        }
                    }
                }
                holder.itemView.setTag(message.getId());
            } else if (message != null && message.getType().equals("NOTIFICATION_TYPE_WATERCUT")) {
                // 通知类型——供水
                Glide.with(getActivity()).clear(holder.mImageView);
                holder.mImageView.setImageResource(R.drawable.message_water_cut_img);
                for (FailureInfo info : waterCuts) {
                    if (!StringUtils.isEmpty(info.getId())) {
                        if (info.getId().equals(message.getId())) {
                            // The water description joins province, city, district, area and
                            // reason with no separator.
                            holder.mDesText.setText(info.getProvince() + info.getCity() + info.getDistrict() + info.getArea() + info.getReason());
                            holder.mSourceText.setText(R.string.default_water_source);
                            try {
                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                                format.setLenient(false);
                                Date date = format.parse(info.getStartDateTime());
                                String dateStr = new SimpleDateFormat("M月d日").format(date);
                                holder.mTitleText.setText(dateStr + getString(R.string.subtitle_tsgg));
                            } catch (Exception e) {
                                holder.mTitleText.setText(message.getTitle());
                            }
                        }
                    }
                }
                holder.itemView.setTag(message.getId());
            } else if (message != null && message.getType().equals("NOTIFICATION_TYPE_NEWS")) {
                // 通知类型——新闻
                for (CityNews news : cityNews) {
                    if (!StringUtils.isEmpty(news.getUrl())) {
                        if (news.getUrl().equals(message.getId())) {
                            holder.mDesText.setText(news.getSummary());
                            holder.mSourceText.setText(news.getSource());
                        }
                    }
                }
                String picPath = message.getPicture();
                // An empty picture path clears any Glide load and hides the image. Otherwise the
                // image is made visible and loaded from the path.
                if (StringUtils.isEmpty(picPath)) {
                    Glide.with(getActivity()).clear(holder.mImageView);
                    holder.mImageView.setVisibility(View.GONE);
                } else {
                    holder.mImageView.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(picPath).into(holder.mImageView);
                }
                holder.mTitleText.setText(message.getTitle());
                holder.itemView.setTag(message.getId());
            }
        }

        /**
         * @description 返回RecyclerView项目数量
         */
        @Override
        public int getItemCount() {
            // The count comes from this adapter's own list, the same list that bind and click
            // index.
            return messages.size();
        }

        /**
         * @description 根据位置得到它的布局类型
         */
        @SuppressWarnings("AlibabaSwitchStatement")
        @Override
        public int getItemViewType(int position) {
            // A position past the end, a null message or an unknown type all fall through to the
            // power view type.
            if (messages != null && messages.size() > position) {
                Message message = messages.get(position);
                if (message != null) {
                    switch (message.getType()) {
                    case "NOTIFICATION_TYPE_POWERCUT":
                        return UtilityType.POWER.ordinal();
                    case "NOTIFICATION_TYPE_GASCUT":
                        return UtilityType.GAS.ordinal();
                    case "NOTIFICATION_TYPE_WATERCUT":
                        return UtilityType.WATER.ordinal();
                    case "NOTIFICATION_TYPE_NEWS":
                        return UtilityType.NEWS.ordinal();
                    default:
                        break;
                    }
                }
            }
            return UtilityType.POWER.ordinal();
        }
    }

    /**
     * @description 消息排序比较
     */
    private static class MessageTimeComparator implements Comparator {

        @Override
        public int compare(Object object1, Object object2) {// 实现接口中的方法
            // This is a raw Comparator, so the casts require every sorted element to be a Message.
            return compareMessages((Message) object1, (Message) object2);
        }

        public int compareMessages(Message message1, Message message2) {
            try {
                // The pattern matches the dates built at load: today's date plus a fixed HH:mm:ss
                // for each type.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date1 = format.parse(message1.getDate());
                Date date2 = format.parse(message2.getDate());
                // Later dates sort first; equal dates compare as 0, so items of the same type and
                // day keep their order. It returns 0 when either date fails to parse.
                return Long.compare(date2.getTime(), date1.getTime());
            } catch (Exception e) {
                return 0;
            }
        }
    }

}
