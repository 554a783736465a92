package unnamed;

/**
 * A view that refreshes when pulled down (the message tab's view of {@link RefreshLayoutView}).
 */
public interface PullRefreshView {

    void setRefreshEnabled(boolean enabled);

    void setLoadMoreEnabled(boolean enabled);

    void setRefreshListener(PullRefreshListener listener);

    void finishRefresh();
}
