/*
 * Screen that shows a TestListFragment inside its fl_content container, placed when the view is
 * initialised.
 */
package com.velvevia.mall.android.activity.frameworktest;

import android.content.Context;
import android.content.Intent;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;

public class ListLoadActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_load;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ListLoadActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {

        // A fresh TestListFragment is created on each initView call and replaces whatever
        // fl_content held.
        replaceFragment(R.id.fl_content, TestListFragment.newInstance());
    }

    @Override
    protected void initListener() {

    }
}
