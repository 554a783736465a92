package unnamed;

/**
 * Called when a {@link PullRefreshLayout} was pulled far enough to refresh.
 */
public interface RefreshListener {

    void onRefresh(PullRefreshLayout layout);
}
