package unnamed;

/**
 * Called when a {@link PullRefreshView} was pulled far enough to refresh.
 */
public interface PullRefreshListener {

    void onRefresh(PullRefreshView view);
}
