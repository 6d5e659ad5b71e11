package com.velvevia.mall.android.rongcoversation;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.utils.AppConstants;
import com.velvevia.mall.android.utils.PhoneUtils;
import com.velvevia.mall.android.utils.LogUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;

public class ConversationActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.shop_head)
    ImageView shopHead;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.shop_price)
    TextView shopPrice;
    @BindView(R.id.ly_price)
    LinearLayout lyPrice;
    @BindView(R.id.shop_send_button)
    Button shopSendButton;
    @BindView(R.id.shop_rl)
    RelativeLayout shopRl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conversation;
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected void initView() {
        Uri uri = getIntent().getData();
        if (!TextUtils.isEmpty(uri.getQueryParameter("id"))) {
            if (uri.getQueryParameter("id").equals("shopid")) {
                ImageLoader2.load(context, uri.getQueryParameter("preview"), shopHead, R.mipmap.vertical_default);
                shopName.setText(uri.getQueryParameter("ProductTitle"));
                shopPrice.setText(uri.getQueryParameter("intro"));
            } else if (uri.getQueryParameter("id").equals("productId")) {

                ImageLoader2.load(context, uri.getQueryParameter("preview"), shopHead, R.mipmap.vertical_default);
                shopName.setText(getIntent().getData().getQueryParameter("ProductTitle"));
                shopPrice.setText(getIntent().getData().getQueryParameter("intro"));
                rlRight.setVisibility(View.VISIBLE);

            } else if (uri.getQueryParameter("id").equals("customer")) {
                if (!TextUtils.isEmpty(uri.getQueryParameter("preview")) && !TextUtils.isEmpty(uri.getQueryParameter("ProductTitle")) && !TextUtils.isEmpty(uri.getQueryParameter("intro"))) {
                    ImageLoader2.load(context, uri.getQueryParameter("preview"), shopHead, R.mipmap.vertical_default);
                    shopName.setText(uri.getQueryParameter("ProductTitle"));
                    shopPrice.setText(uri.getQueryParameter("intro"));
                    tvTitle.setText(uri.getQueryParameter("title"));
                    rlRight.setVisibility(View.GONE);
                } else {
                    tvTitle.setText(uri.getQueryParameter("title"));
                    rlRight.setVisibility(View.GONE);
                    shopRl.setVisibility(View.GONE);
                }
            }
        } else {
            shopRl.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(AppConstants.currentAddress)) {
            rlRight.setVisibility(View.VISIBLE);
        } else {
            rlRight.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initListener() {

    }

    @Override
    @OnClick({R.id.rl_back, R.id.shop_send_button, R.id.rl_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                AppConstants.currentAddress = "";
                finish();
                break;
            case R.id.rl_right:
                if (null != AppConstants.currentAddress && !AppConstants.currentAddress.equals("")) {
                    PhoneUtils.callPhone(context, AppConstants.currentAddress);
                }
                break;
            case R.id.shop_send_button:
                LogUtils.log("CHAT_DEBUG", "ConversationActivity : " + getIntent().getData().getQueryParameter("targetId"));
                LogUtils.log("CHAT_DEBUG", "ConversationActivity : " + "getIntent().getData()" + getIntent().getData());
                LogUtils.log("CHAT_DEBUG", "ConversationActivity : " + getIntent().getData().getQueryParameter("intro"));
                LogUtils.log("CHAT_DEBUG", "ConversationActivity : " + "title" + getIntent().getData().getQueryParameter("title"));
                if (getIntent().getData().getQueryParameter("id").equals("customer")) {
                    ConversationHelper.sendMessage(getIntent().getData().getQueryParameter("intro"), getIntent().getData().getQueryParameter("targetId"), 1);
                } else {
                    ConversationHelper.sendMessage(getIntent().getData().getQueryParameter("intro"), getIntent().getData().getQueryParameter("targetId"), 0);
                }
                break;
            default:
                break;
        }
    }
}
