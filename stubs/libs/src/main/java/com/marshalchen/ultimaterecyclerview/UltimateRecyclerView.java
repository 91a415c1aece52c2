// Stand-in for UltimateRecyclerView (com.marshalchen.ultimaterecyclerview.UltimateRecyclerView):
// a RecyclerView inside a pull-to-refresh layout, with an empty view and a load-more callback
// when the list is scrolled to its last row.
package com.marshalchen.ultimaterecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class UltimateRecyclerView extends FrameLayout {

    /** The empty view follows the adapter from the moment both are set. */
    public static final int EMPTY_CLEAR_ALL = 0;
    /** The empty view stays hidden until the adapter's rows first change. */
    public static final int STARTWITH_OFFLINE_ITEMS = 1;

    public interface OnLoadMoreListener {
        void loadMore(int itemsCount, int maxLastVisiblePosition);
    }

    private final SwipeRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private View emptyView;
    private int emptyPolicy = EMPTY_CLEAR_ALL;
    private UltimateViewAdapter adapter;
    private OnLoadMoreListener loadMoreListener;
    private int loadMoreAskedAt = -1;

    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };

    public UltimateRecyclerView(Context context) {
        this(context, null);
    }

    public UltimateRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * No attributes are read here, unlike the library's UltimateRecyclerView, which takes padding,
     * scrollbars and similar settings from XML.
     */
    public UltimateRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refreshLayout = new SwipeRefreshLayout(context);
        refreshLayout.setEnabled(false);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                checkLoadMore();
            }
        });
    }

    private void checkLoadMore() {
        if (loadMoreListener == null || adapter == null) return;
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) return;
        int last = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        int count = adapter.getItemCount();
        // Asked once per row count: more rows arriving arm it again.
        if (count > 0 && last >= count - 1 && count != loadMoreAskedAt) {
            loadMoreAskedAt = count;
            loadMoreListener.loadMore(count, last);
        }
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.getLayoutManager();
    }

    public void setItemAnimator(RecyclerView.ItemAnimator animator) {
        recyclerView.setItemAnimator(animator);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public void setAdapter(UltimateViewAdapter adapter) {
        if (this.adapter != null) this.adapter.unregisterAdapterDataObserver(observer);
        this.adapter = adapter;
        loadMoreAskedAt = -1;
        recyclerView.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
            if (emptyPolicy == EMPTY_CLEAR_ALL) updateEmptyView();
        }
    }

    public UltimateViewAdapter getAdapter() {
        return adapter;
    }

    public void setEmptyView(int layoutRes, int policy) {
        if (emptyView != null) removeView(emptyView);
        emptyPolicy = policy;
        emptyView = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
        emptyView.setVisibility(GONE);
        addView(emptyView);
        if (adapter != null && policy == EMPTY_CLEAR_ALL) updateEmptyView();
    }

    public View getEmptyView() {
        return emptyView;
    }

    private void updateEmptyView() {
        if (emptyView == null || adapter == null) return;
        boolean empty = adapter.getItemCount() == 0;
        // Drawn over the list, which stays in place so that it can still be pulled to refresh.
        emptyView.setVisibility(empty ? VISIBLE : GONE);
    }

    public void setDefaultOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        refreshLayout.setOnRefreshListener(listener);
        refreshLayout.setEnabled(listener != null);
    }

    public void setRefreshing(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void scrollVerticallyToPosition(int position) {
        recyclerView.scrollToPosition(position);
    }
}
