package com.velvevia.mall.android.utils.recycleviewutils.wrapper;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Adds a footer row after the rows of an adapter. When the footer comes into view the next page is
 * asked for through onLoadMore; once a page is delivered after setNoMoreData it only says that there
 * is no more, until a page is delivered without it. A tap on the footer while a page is awaited asks
 * again through onRetry.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class LoadMoreWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_FOOTER = Integer.MAX_VALUE - 1;
    private final Context context;
    private final RecyclerView.Adapter innerAdapter;
    private LoadMoreListener loadMoreListener;
    private boolean noMore;
    private boolean pendingNoMore;
    private boolean loading;

    public LoadMoreWrapper(Context context, RecyclerView.Adapter innerAdapter) {
        this.context = context;
        this.innerAdapter = innerAdapter;
        // Changes made on the inner adapter (setData, addData) reach the RecyclerView through this wrapper.
        innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
        // A new page has arrived once the wrapper is notified; the footer may ask again, unless
        // setNoMoreData was called for this page.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                loading = false;
                noMore = pendingNoMore;
                pendingNoMore = false;
            }
        });
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * 没有更多数据: the page that the next notifyDataSetChanged delivers is the last one.
     */
    public void setNoMoreData() {
        pendingNoMore = true;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == innerAdapter.getItemCount()) {
            return TYPE_FOOTER;
        }
        return innerAdapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != TYPE_FOOTER) {
            return innerAdapter.onCreateViewHolder(parent, viewType);
        }
        TextView footer = new TextView(context);
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footer.setGravity(Gravity.CENTER);
        footer.setTextColor(Color.parseColor("#999999"));
        int padding = (int) (context.getResources().getDisplayMetrics().density * 12);
        footer.setPadding(padding, padding, padding, padding);
        return new RecyclerView.ViewHolder(footer) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != TYPE_FOOTER) {
            innerAdapter.onBindViewHolder(holder, position);
            return;
        }
        TextView footer = (TextView) holder.itemView;
        if (noMore) {
            footer.setText("没有更多了");
            footer.setOnClickListener(null);
            return;
        }
        footer.setText("正在加载...");
        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadMoreListener != null) {
                    loadMoreListener.onRetry();
                }
            }
        });
        if (!loading && loadMoreListener != null) {
            loading = true;
            loadMoreListener.onLoadMore();
        }
    }

    @Override
    public int getItemCount() {
        int count = innerAdapter.getItemCount();
        // No footer under an empty list
        return count == 0 ? 0 : count + 1;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
            // The footer takes a whole row of a grid
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == TYPE_FOOTER ? manager.getSpanCount() : 1;
                }
            });
        }
    }

    public interface LoadMoreListener {
        /**
         * Asks again for the page that is awaited.
         */
        void onRetry();

        void onLoadMore();
    }
}
