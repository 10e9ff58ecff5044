/*
 * Drives pull-to-refresh by resizing the header row from touch moves, and triggers load-more from
 * a footer click or from the user scrolling to the end. init inflates both rows, starts the header
 * at height 0 with the footer content gone, and installs its own scroll listener that forwards to
 * any listener set through setOnScrollListener. onTouchEvent grows the header by the damped finger
 * movement; on release, it either locks the header at content height with refreshing set, or
 * collapses it. The refreshing and loading flags block repeated callbacks until stopRefresh or
 * stopLoadMore resets them and the display.
 */
package com.bx.yjm.common.ui.weigt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bx.yjm.R;

/**
 * ListView with a pull-to-refresh header and a load-more footer. The header is always list
 * position 0 (not clickable), so the first data row is position 1.
 * Pulling the header down past its own height and letting go calls onRefresh; a click on the
 * footer, or scrolling to the end, calls onLoadMore while loading more is enabled. The owner ends
 * either with stopRefresh / stopLoadMore.
 */
public class XListView extends ListView {
    /** The pull is damped so the header moves slower than the finger. */
    private static final float PULL_RATIO = 1.8f;

    /**
     * The inner child of the header row. Pulling changes its layout height, while the row wrapper
     * stays in the list.
     */
    private View header;
    private View headerContent;
    private View headerArrow;
    private ProgressBar headerProgress;
    private TextView headerHint;
    private TextView headerTime;
    private View footerContent;
    private ProgressBar footerProgress;
    private TextView footerHint;

    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable = false;
    private boolean refreshing = false;
    private boolean loading = false;
    /**
     * -1 means no position is recorded. It is reset on up or cancel, so the next gesture does not
     * jump.
     */
    private float lastY = -1;
    /**
     * Last state reported to the internal listener; onScroll uses it to skip load-more while the
     * list is idle.
     */
    private int scrollState = OnScrollListener.SCROLL_STATE_IDLE;

    private IXListViewListener xListViewListener;
    /**
     * The caller's listener. The real ListView listener belongs to init, which forwards every
     * event here.
     */
    private OnScrollListener scrollListener;

    public XListView(Context context) {
        super(context);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View headerRoot = inflater.inflate(R.layout.xlistview_header, this, false);
        // The first child of the header layout is taken as the resizable view, so that layout must
        // keep this structure.
        header = ((ViewGroup) headerRoot).getChildAt(0);
        headerContent = header.findViewById(R.id.xlistview_header_content);
        headerArrow = header.findViewById(R.id.xlistview_header_arrow);
        headerProgress = (ProgressBar) header.findViewById(R.id.xlistview_header_progressbar);
        headerHint = (TextView) header.findViewById(R.id.xlistview_header_hint_textview);
        headerTime = (TextView) header.findViewById(R.id.xlistview_header_time);
        // Added as not selectable, so taps on it give no item click, and it stays at position 0.
        addHeaderView(headerRoot, null, false);
        // Starts collapsed, so nothing shows until the user pulls.
        setHeaderHeight(0);

        View footer = inflater.inflate(R.layout.xlistview_footer, this, false);
        footerContent = footer.findViewById(R.id.xlistview_footer_content);
        footerProgress = (ProgressBar) footer.findViewById(R.id.xlistview_footer_progressbar);
        footerHint = (TextView) footer.findViewById(R.id.xlistview_footer_hint_textview);
        footerContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        addFooterView(footer, null, false);
        // The footer row stays in the list, but its content stays hidden until
        // setPullLoadEnable(true).
        footerContent.setVisibility(GONE);

        // super is needed because this class overrides setOnScrollListener to store the caller's
        // listener instead.
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int state) {
                scrollState = state;
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(view, state);
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // Only a scroll by the user loads more, so a short list that shows its footer
                // after each layout does not load again and again.
                if (scrollState != SCROLL_STATE_IDLE && total > 0 && first + visible >= total) {
                    startLoadMore();
                }
                if (scrollListener != null) {
                    scrollListener.onScroll(view, first, visible, total);
                }
            }
        });
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
        // INVISIBLE keeps the content's space in the layout while hiding the arrow and text.
        headerContent.setVisibility(enable ? VISIBLE : INVISIBLE);
        if (!enable) {
            setHeaderHeight(0);
        }
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        footerContent.setVisibility(enable ? VISIBLE : GONE);
        if (enable) {
            showFooterIdle();
        }
    }

    public void setXListViewListener(IXListViewListener listener) {
        xListViewListener = listener;
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        scrollListener = l;
    }

    public void stopRefresh() {
        if (refreshing) {
            refreshing = false;
        }
        // Collapses at once, with no animation, whether or not a refresh was running.
        setHeaderHeight(0);
        showHeaderHint(false);
    }

    public void stopLoadMore() {
        if (loading) {
            loading = false;
        }
        showFooterIdle();
    }

    public void setRefreshTime(String time) {
        headerTime.setText(time);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A move with no recorded down starts from here, so the first step has dy 0.
                if (lastY == -1) {
                    lastY = ev.getRawY();
                }
                float dy = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                int height = getHeaderHeight();
                // Pulls only when the list is at its top. Once the header is open, upward moves
                // (dy < 0) shrink it again, but never below 0.
                if (pullRefreshEnable && !refreshing && getFirstVisiblePosition() == 0
                        && (height > 0 || dy > 0)) {
                    // Example: height 0 and a finger move of 90px down give 90 / 1.8 = 50, so the
                    // header becomes 50 tall.
                    setHeaderHeight(Math.max(0, (int) (height + dy / PULL_RATIO)));
                    // The hint changes to release-to-refresh once the header is taller than its
                    // content.
                    showHeaderHint(getHeaderHeight() > headerContent.getMeasuredHeight());
                    // Keeps the header row at the top while it changes size. Returning true
                    // consumes the move, so the list does not also scroll.
                    setSelection(0);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                if (pullRefreshEnable && !refreshing && getHeaderHeight() > 0) {
                    // Released past content height, the header locks at exactly content height and
                    // the refresh starts; otherwise it collapses.
                    if (getHeaderHeight() > headerContent.getMeasuredHeight()) {
                        refreshing = true;
                        setHeaderHeight(headerContent.getMeasuredHeight());
                        headerArrow.setVisibility(INVISIBLE);
                        headerProgress.setVisibility(VISIBLE);
                        headerHint.setText("正在加载...");
                        if (xListViewListener != null) {
                            xListViewListener.onRefresh();
                        }
                    } else {
                        setHeaderHeight(0);
                    }
                }
                break;
        }
        // Down events and unconsumed moves still reach ListView for normal scrolling and clicks.
        return super.onTouchEvent(ev);
    }

    private void startLoadMore() {
        // Returns while disabled or while a load is running, so repeated end-of-list scroll events
        // call onLoadMore once until stopLoadMore.
        if (!pullLoadEnable || loading) {
            return;
        }
        loading = true;
        footerProgress.setVisibility(VISIBLE);
        footerHint.setText("正在加载...");
        if (xListViewListener != null) {
            xListViewListener.onLoadMore();
        }
    }

    private void showHeaderHint(boolean ready) {
        headerArrow.setVisibility(VISIBLE);
        headerProgress.setVisibility(INVISIBLE);
        headerHint.setText(ready ? "松开刷新数据" : "下拉刷新");
    }

    private void showFooterIdle() {
        footerProgress.setVisibility(GONE);
        footerHint.setText("查看更多");
    }

    private int getHeaderHeight() {
        // Reads the layout-params height, not the drawn height, so it returns the value
        // setHeaderHeight last stored.
        return header.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        lp.height = height;
        header.setLayoutParams(lp);
        // Only a listener that implements OnXScrollListener hears about each header height change.
        if (scrollListener instanceof OnXScrollListener) {
            ((OnXScrollListener) scrollListener).onXScrolling(header);
        }
    }

    /**
     * Tells the owner that the header or footer moves, besides the usual scroll events.
     */
    public interface OnXScrollListener extends OnScrollListener {
        void onXScrolling(View view);
    }

    /**
     * onRefresh is not called again until stopRefresh clears refreshing; onLoadMore likewise waits
     * for stopLoadMore.
     */
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
