package unnamed;

/**
 * A layout that refreshes when pulled down (the home screen's view of {@link RefreshLayoutView}).
 */
public interface PullRefreshLayout {

    void setEnableRefresh(boolean enabled);

    void setEnableLoadMore(boolean enabled);

    void setOnRefreshListener(RefreshListener listener);

    void finishRefresh();
}
