/*
 * Binds progress diary entries, each with a message, a date and a three-column grid of photos
 * parsed from a JSON list. Edit and delete buttons appear only for users whose cached identity is
 * 7. Delete first asks for confirmation in a dialog and, on confirm, sends the row position to the
 * listener's onScrollStart, while edit sends it straight to onScrollEnd. Tapping a photo opens
 * SeeImgActivity on the whole list at that photo.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.SeeImgActivity;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.entity.ProgresstipsEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.ScrollListener;
import com.velvevia.mall.android.ui.CommonDialog;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;
import com.velvevia.mall.android.utils.recycleviewutils.SpaceItemDecoration;

import java.util.List;

public class ProgressTipsAdapter2 extends BaseRecyclerAdapter<ProgresstipsEntity.ProgressTipsBean> {
    private ScrollListener listener;

    public ProgressTipsAdapter2(Context context, List<ProgresstipsEntity.ProgressTipsBean> data) {
        super(context, data);
    }

    public void setListener(ScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.decorate_a_diary_child_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final int position, ProgresstipsEntity.ProgressTipsBean entity) {
        final TextView tvDetails = holder.getView(R.id.tv_details);
        final RecyclerView recyclerView = holder.getView(R.id.recycleView);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvDelete = holder.getView(R.id.tv_delete);
        TextView tvEdit = holder.getView(R.id.tv_edit);

        // The user is read from AppCacheManager on every bind, so a user must already be cached
        // when the list binds.
        if (AppCacheManager.getInstance().getUser().getIdentity() == 7) {
            tvDelete.setVisibility(View.VISIBLE);
            tvEdit.setVisibility(View.VISIBLE);
        } else {
            tvDelete.setVisibility(View.GONE);
            tvEdit.setVisibility(View.GONE);
        }
        // Removing 00:00:00 leaves only the date part of a midnight timestamp, followed by the
        // space that preceded the time.
        tvTime.setText(entity.getCreated().replace("00:00:00", ""));
        tvDetails.setText(entity.getMessage());

        recyclerView.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        // The spacing decoration is stored as the tag, so it is added only once per RecyclerView;
        // without this check each rebind of a recycled row would stack another 6dp of spacing.
        if (recyclerView.getTag(R.id.recycleView) == null) {
            SpaceItemDecoration spaceItemDecoration2 = new SpaceItemDecoration(3, DensityUtils.dp2px(context, 6.0f), false);
            recyclerView.addItemDecoration(spaceItemDecoration2);
            recyclerView.setTag(R.id.recycleView, spaceItemDecoration2);
        }
        // A new GridLayoutManager is set on each bind, replacing the one from the previous item.
        recyclerView.setLayoutManager(gridLayoutManager);
        String list = entity.getImageSrc();
        Gson gson = new Gson();
        // Gson returns null for a null or empty ImageSrc and throws on malformed JSON; the parsed
        // list goes as is to SquareImageAdapter and to the preview.
        final List<String> imageList = gson.fromJson(list, new TypeToken<List<String>>() {
        }.getType());
        SquareImageAdapter adapter = new SquareImageAdapter(context, imageList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //跳转到图片预览界面
                SeeImgActivity.start(context, imageList, position, false);
            }
        });
        ClickUtils.throttleClick(tvDelete, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                final CommonDialog dialog = new CommonDialog(context, CommonDialog.DialogType.TWO);
                dialog.setShowTitle(false).setContentGravity(Gravity.CENTER_VERTICAL).widthScale(0.5f).setContentText("是否删除该条记录?删除将不能恢复")
                        .setBtnTexts("确定删除", "取消").dismissAnim(null).show();
                // The dialog closes only through its buttons, not by back or a tap outside it.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.setOnBtnClickListeners(new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        // Confirm reports the row position captured at bind time; the cancel
                        // button's handler is empty.
                        if (listener != null) {
                            listener.onScrollStart(position);
                        }
                    }
                }, new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                    }
                });
            }
        });
        ClickUtils.throttleClick(tvEdit, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onScrollEnd(position);
                }
            }
        });

    }

}
