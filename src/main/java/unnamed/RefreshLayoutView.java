/*
 * Implements both pull-refresh interfaces on one FrameLayout. Touch events decide when a downward
 * drag starts, the content follows the finger at half speed, and on release it either starts a
 * refresh or springs back. startY, dragging and refreshing are shared by the touch handlers,
 * startRefresh and finishRefresh. While refreshing, this layout ignores touches until
 * finishRefresh is called.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Pull to refresh around one content view (the layout's child): pulling down while the content is
 * at its top moves it down over a spinner; let go past {@link #getThreshold()} it stays there and
 * the listeners are called until {@link #finishRefresh()}, else it springs back. Loading more is not
 * offered (no caller turns it on).
 */
public class RefreshLayoutView extends FrameLayout implements PullRefreshLayout, PullRefreshView {

    /**
     * Added as the first child in the constructor, so children from layout XML come after it and
     * are drawn over it, hiding it until the content moves down.
     */
    private final ProgressBar spinner;
    private final int touchSlop;
    private boolean refreshEnabled = true;
    private boolean refreshing;
    private boolean dragging;
    private float startY;
    private RefreshListener refreshListener;
    private PullRefreshListener pullRefreshListener;

    public RefreshLayoutView(Context context) {
        this(context, null);
    }

    public RefreshLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        spinner.setVisibility(GONE);
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    /** How far (px) the content must be pulled to refresh. */
    public int getThreshold() {
        // This is 64 dp in pixels, e.g. 128 px at density 2.
        return (int) (64 * getResources().getDisplayMetrics().density);
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    private View content() {
        // Index 0 is the spinner, so content exists only when there is a second child; with
        // several children, the last one is used.
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (!refreshEnabled || refreshing || content == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging
                && ev.getY() - startY > touchSlop && !content.canScrollVertically(-1)) {
            // The drag is taken over only once the finger has moved down more than the touch slop
            // while the content can't scroll further up; from then on, events go to onTouchEvent.
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (!refreshEnabled || refreshing || content == null) {
            return false;
        }
        // Half the finger's travel, never negative; e.g. 300 px down pulls 150, which passes a 128
        // px threshold.
        float pulled = Math.max(0, (ev.getY() - startY) / 2);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // This is reached when no child took the down event, so the start point is set
                // here instead of in the intercept.
                startY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(pulled);
                spinner.setVisibility(pulled > 0 ? VISIBLE : GONE);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Short of the threshold, finishRefresh is what springs the content back.
                if (pulled >= getThreshold()) {
                    startRefresh();
                } else {
                    finishRefresh();
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Called only from onTouchEvent after content was checked non-null; it holds the content at
     * the threshold and notifies both listeners, since callers of either interface may have
     * registered.
     */
    private void startRefresh() {
        refreshing = true;
        content().setTranslationY(getThreshold());
        spinner.setVisibility(VISIBLE);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        if (pullRefreshListener != null) {
            pullRefreshListener.onRefresh(this);
        }
    }

    @Override
    public void finishRefresh() {
        refreshing = false;
        // Checked because finishRefresh may be called from outside before any content was added.
        if (content() != null) {
            content().setTranslationY(0);
        }
        spinner.setVisibility(GONE);
    }

    @Override
    public void setEnableRefresh(boolean enabled) {
        refreshEnabled = enabled;
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    @Override
    public void setEnableLoadMore(boolean enabled) {
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
    }

    @Override
    public void setOnRefreshListener(RefreshListener listener) {
        refreshListener = listener;
    }

    @Override
    public void setRefreshListener(PullRefreshListener listener) {
        pullRefreshListener = listener;
    }
}
