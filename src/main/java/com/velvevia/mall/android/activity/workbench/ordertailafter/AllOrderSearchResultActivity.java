/*
 * Shows a search word as read-only text above an AllOrderSearchResultFragment that lists the
 * matching orders. The word arrives through the intent extra set by start, and both the back area
 * and the clear icon close the screen.
 */
package com.velvevia.mall.android.activity.workbench.ordertailafter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;

public class AllOrderSearchResultActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.et_search_commodity)
    TextView etSearchCommodity;
    @BindView(R.id.img_delete_txt)
    ImageView imgDeleteTxt;
    @BindView(R.id.fl_content)
    FrameLayout flContent;

    /**
     * The word is stored under "key", the name that initView reads back.
     */
    public static void start(Context context, String searchWord) {
        Intent intent = new Intent(context, AllOrderSearchResultActivity.class);
        intent.putExtra("key", searchWord);
        context.startActivity(intent);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_order_serch_result;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        String key = intent.getStringExtra("key");
        etSearchCommodity.setText(key);
        // The clear icon is visible from the start, and tapping it closes the screen, the same as
        // back.
        imgDeleteTxt.setVisibility(View.VISIBLE);
        // The fragment receives the word and issues its own requests.
        showFragment(R.id.fl_content, AllOrderSearchResultFragment.newInstance(key));
    }

    @Override
    protected void initListener() {

    }


    @OnClick({R.id.rl_back, R.id.img_delete_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.img_delete_txt:
                finish();
                break;
            default:
                break;
        }
    }
}
