/*
 * Binds one order item per row for writing a review: the remark box, the three star bars and a
 * nested four-column image grid all write straight back into the row's EvaluateEvent, so the
 * entity list itself holds the input to submit. Each bind creates a fresh EvaluateImageAdapter3,
 * stores it in childAdapters at the row's index, and routes its delete, photo and add taps to the
 * one LoadingListener after recording the row in selectedPosition. A caller handling a tap reads
 * getSelectedPosition() for the row and takes the image index from the callback argument.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.EvaluateEvent;
import com.velvevia.mall.android.listener.LoadingListener;
import com.velvevia.mall.android.listener.TripleActionListener;
import com.velvevia.mall.android.ui.RatingBar;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;
import com.velvevia.mall.android.utils.recycleviewutils.SpaceItemDecoration;
import com.velvevia.mall.android.listener.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * @类名: EvaluateAdapter
 * @描述: 评价适配器
 */
public class EvaluateAdapter extends BaseRecyclerAdapter<EvaluateEvent> {

    /**
     * Row index of the item whose image grid last raised an action. It stays 0 until one does, and
     * it is always set before the outer listener is called.
     */
    private int selectedPosition;

    /**
     * Receives the child grids' image actions, each with the image index: onLoaded for delete,
     * onLoadFailed for a photo tap, onLoading for the add icon.
     */
    private LoadingListener listener;

    public void setListener(LoadingListener listener) {
        this.listener = listener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public EvaluateAdapter(Context context) {
        super(context);
    }

    /**
     * One grid adapter per row, indexed by adapter position; slots for rows that were never bound
     * hold null.
     */
    private List<EvaluateImageAdapter3> childAdapters = new ArrayList<>();

    public List<EvaluateImageAdapter3> getChildAdapters() {
        return childAdapters;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.product_evaluate_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final int position, final EvaluateEvent entity) {

        EditText edEvaluation = holder.getEditText(R.id.ed_evaluation);

        // The watcher from this view's previous bind is kept in a tag. Removing it before setText
        // stops the new text from being written into the entity this view showed before.
        Object oldWatcher = edEvaluation.getTag(R.id.ed_evaluation);
        if (oldWatcher != null) {
            edEvaluation.removeTextChangedListener((SimpleTextWatcher) oldWatcher);
        }
        edEvaluation.setText(entity.getRemark());
        // Each bind captures the current entity, so typing updates only the row now shown.
        SimpleTextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                entity.setRemark(s.toString());
            }
        };
        edEvaluation.addTextChangedListener(watcher);
        // Saved so that the next bind of this recycled view can detach it.
        edEvaluation.setTag(R.id.ed_evaluation, watcher);

        holder.setText(R.id.tv_time, "成交时间：" + entity.getTime());
        holder.setText(R.id.tv_product_info, entity.getName());
        ImageView imgProduct = holder.getView(R.id.img_product);
        //设置商品图片
        ImageLoader2.loadRounded(context, entity.getImg(), imgProduct, R.mipmap.min_default);

        RecyclerView childRecyclerView = holder.getView(R.id.recycleView_img);

        childRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));

        childRecyclerView.setHasFixedSize(true);
        // Item decorations accumulate, so the tag marks that the 6dp spacing was already added;
        // without it every rebind would widen the gaps.
        if (childRecyclerView.getTag(R.id.recycleView_img) == null) {
            childRecyclerView.addItemDecoration(new SpaceItemDecoration(4, DensityUtils.dp2px(context, 6), false));
            childRecyclerView.setTag(R.id.recycleView_img, Boolean.TRUE);
        }

        // A new child adapter is made per bind and fed from the entity's image list; the caller
        // can reach it later through getChildAdapters().get(row) to refresh that grid.
        final EvaluateImageAdapter3 adapter = new EvaluateImageAdapter3(context);

        childRecyclerView.setAdapter(adapter);

        // The list is grown to cover position and the entry at position is replaced, so index
        // lookups line up with rows in any bind order.
        while (childAdapters.size() <= position) {
            childAdapters.add(null);
        }
        childAdapters.set(position, adapter);

        adapter.setData(entity.getInformationEntityList());
        // position is the outer row and posChild is the cell in its grid; selectedPosition is set
        // first so the listener reads the right row.
        adapter.setListener(new TripleActionListener() {
            @Override
            public void onOpen(int posChild) {

                selectedPosition = position;

                if (listener != null) {
                    listener.onLoaded(posChild);
                }
            }

            @Override
            public void onClose(int posChild) {
                selectedPosition = position;

                if (listener != null) {
                    listener.onLoadFailed(posChild);
                }
            }

            @Override
            public void onRefresh(int posChild) {
                selectedPosition = position;

                if (listener != null) {
                    listener.onLoading(posChild);
                }
            }
        });
        //服务评分
        RatingBar rbServiceEvaluation = holder.getView(R.id.rb_service_evaluation);
        //商品评分
        RatingBar rbProductEvaluation = holder.getView(R.id.rb_product_evaluation);
        //安装评分
        RatingBar rbInstallEvaluation = holder.getView(R.id.rb_install_evaluation);

        // Every bind shows each bar at the entity's score, so a rebound row shows what will be sent.
        rbServiceEvaluation.setStar(DecimalUtils.parseInt(entity.getServiceMinute()));
        rbProductEvaluation.setStar(DecimalUtils.parseInt(entity.getProductMinute()));
        rbInstallEvaluation.setStar(DecimalUtils.parseInt(entity.getInstallMinute()));


        // These listeners are replaced on each bind, so a bar writes only to the entity now bound.
        // The float is stored as text, so a rating of 4 is kept as "4.0".
        rbServiceEvaluation.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(float RatingCount) {
                entity.setServiceMinute(RatingCount + "");
            }
        });

        rbProductEvaluation.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(float RatingCount) {
                entity.setProductMinute(RatingCount + "");
            }
        });

        rbInstallEvaluation.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(float RatingCount) {
                entity.setInstallMinute(RatingCount + "");
            }
        });
    }
}
