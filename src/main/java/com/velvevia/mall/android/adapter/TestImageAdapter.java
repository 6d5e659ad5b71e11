/*
 * Loads one image URL per row with ImageLoader2.loadWithProgress. It passes the launcher icon as
 * the placeholder, high Glide priority, and a listener that logs download progress as a
 * percentage.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.TestEntity;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.glide.progress.ProgressListener;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class TestImageAdapter extends BaseRecyclerAdapter<TestEntity> {

    public TestImageAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.recycleview_item_layout;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, TestEntity item) {
        final ImageView imageView = holder.getView(R.id.imageView);
        TestEntity testEntity = item;
        ImageLoader2.loadWithProgress(
                context,

                testEntity.getImageUrl(),
                imageView,

                0,
                0,

                R.mipmap.ic_launcher,

                new ProgressListener() {
                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {
                        // The product 100 * bytesRead is computed in long before the division, so
                        // large downloads cannot overflow int. A contentLength of 0 yields 0
                        // instead of dividing by zero. For example, 512 of 2048 bytes gives 25.
                        int progress= contentLength == 0 ? 0 : (int) (100L*bytesRead/contentLength);
                        Log.i("TAG", "图片进度值"+progress);
                    }
                }
                , Priority.HIGH
        );
    }
}
