// Stand-in for SmartRefreshLayout 1.x: only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Wraps one content view (its first child). Dragging the content down while it is scrolled to
 * the top, or up while it is scrolled to the bottom, moves it along (half the finger's travel); letting go after more than
 * the trigger distance starts a refresh or a load-more and calls the matching listener. The
 * content stays pulled until finishRefresh / finishLoadMore is called.
 */
public class SmartRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh(SmartRefreshLayout refreshLayout);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(SmartRefreshLayout refreshLayout);
    }

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loadingMore;

    private final int touchSlop;
    private final float triggerDistance;
    private float downY;
    // 1 while pulling down (refresh), -1 while pulling up (load more), 0 when not dragging.
    private int direction;
    private float offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    /**
     * The success flag is ignored in this stub, and the content snaps back at once. The library
     * passes success on to the header, which can show a failed refresh, and animates the content
     * back.
     */
    public void finishRefresh(boolean success) {
        refreshing = false;
        settle();
    }

    /**
     * The content snaps back at once in this stub, while the library animates it back into place.
     */
    public void finishLoadMore() {
        loadingMore = false;
        settle();
    }

    /** Ends the load-more and blocks further ones until the next refresh. */
    public void finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        finishLoadMore();
    }

    /** Blocks further load-mores, or lets them start again. */
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    /** Whether a load-more has started and is not finished yet. */
    public boolean isLoading() {
        return loadingMore;
    }

    // Watches the gesture before the children see it, so a child that keeps its parents from
    // intercepting (a list being dragged) does not stop a pull once the list reaches its end.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = y;
                direction = 0;
                super.dispatchTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (direction != 0) {
                    drag(y);
                    return true;
                }
                if (startDrag(y)) {
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
                View content = getChildAt(0);
                if (content != null && content.canScrollVertically(y > downY ? -1 : 1)) {
                    // The content scrolls itself; a pull is measured from where it stops.
                    downY = y;
                }
                return super.dispatchTouchEvent(ev);
            case MotionEvent.ACTION_UP:
                if (direction != 0) {
                    drag(y);
                    release();
                    return true;
                }
                return super.dispatchTouchEvent(ev);
            case MotionEvent.ACTION_CANCEL:
                direction = 0;
                offset = 0;
                settle();
                return super.dispatchTouchEvent(ev);
            default:
                return direction != 0 || super.dispatchTouchEvent(ev);
        }
    }

    private boolean startDrag(float y) {
        View content = getChildAt(0);
        if (content == null || refreshing || loadingMore) {
            return false;
        }
        float dy = y - downY;
        if (dy > touchSlop && !content.canScrollVertically(-1)) {
            direction = 1;
        } else if (dy < -touchSlop && enableLoadMore && !noMoreData
                && !content.canScrollVertically(1)) {
            direction = -1;
        } else {
            return false;
        }
        drag(y);
        return true;
    }

    // The content follows half the finger's travel, and only in the direction the pull began.
    private void drag(float y) {
        float moved = (y - downY) / 2;
        offset = direction > 0 ? Math.max(0, moved) : Math.min(0, moved);
        getChildAt(0).setTranslationY(offset);
    }

    private void release() {
        int pulled = direction;
        direction = 0;
        if (pulled > 0 && offset >= triggerDistance && refreshListener != null) {
            refreshing = true;
            noMoreData = false;
            getChildAt(0).setTranslationY(triggerDistance);
            refreshListener.onRefresh(this);
        } else if (pulled < 0 && -offset >= triggerDistance && loadMoreListener != null) {
            loadingMore = true;
            getChildAt(0).setTranslationY(-triggerDistance);
            loadMoreListener.onLoadMore(this);
        } else {
            settle();
        }
        offset = 0;
    }

    private void settle() {
        View content = getChildAt(0);
        if (content != null && !refreshing && !loadingMore && direction == 0) {
            content.setTranslationY(0);
        }
    }
}
