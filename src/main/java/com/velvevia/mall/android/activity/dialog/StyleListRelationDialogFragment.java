/*
 * Fills a centered dialog with a transparent background that shows up to two related users and a
 * client, taken from a DesignerRelationShipEntity in the fragment arguments. onCreateDialog builds
 * the window and binds the views, and then bindRelationInfo chooses which rows to show. A user
 * whose identity is "1" also gets a shop-name line, and each user shown gets a role label that
 * AppCacheManager looks up from the parsed identity.
 */
package com.velvevia.mall.android.activity.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.fragment.BaseDialogFragment;
import com.velvevia.mall.android.entity.DesignerRelationShipEntity;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.DecimalUtils;

public class StyleListRelationDialogFragment extends BaseDialogFragment {
    @BindView(R.id.tv_two_info)
    TextView tvTwoInfo;
    @BindView(R.id.tv_two_info_more)
    TextView tvTwoInfoMore;
    @BindView(R.id.img_two)
    ImageView imgTwo;
    @BindView(R.id.tv_one_info)
    TextView tvOneInfo;
    @BindView(R.id.tv_client_info)
    TextView tvClientInfo;
    @BindView(R.id.tv_one_info_more)
    TextView tvOneInfoMore;


    /**
     * The entity is stored as a Parcelable under the same key that bindRelationInfo reads back.
     */
    public static StyleListRelationDialogFragment newInstance(DesignerRelationShipEntity entity) {
        Bundle args = new Bundle();
        StyleListRelationDialogFragment fragment = new StyleListRelationDialogFragment();
        args.putParcelable("classifyEntity", entity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_style_list_relation);
        // The window background is made transparent so that only the layout's own drawing shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //点击窗口外部使窗口消失
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        //添加动画
        window.setWindowAnimations(R.style.my_dialog_style_fade);
        //绑定dialog所需的控件ID
        ButterKnife.bind(this, dialog);
        //初始化
        bindRelationInfo();
        return dialog;
    }

    private void bindRelationInfo() {
        DesignerRelationShipEntity entity = getArguments().getParcelable("classifyEntity");
        // When neither user is present, the first row shows a fixed label and every other
        // related-user view is hidden. Only the client row can still be filled, and the method
        // stops here.
        if (entity == null || (entity.getFirstUser() == null && entity.getSecondUser() == null)) {
            tvOneInfo.setText("小鸟家装");
            tvOneInfoMore.setVisibility(View.GONE);
            tvTwoInfoMore.setVisibility(View.GONE);
            tvTwoInfo.setVisibility(View.GONE);
            imgTwo.setVisibility(View.GONE);
            if (entity != null && entity.getUser() != null) {
                tvClientInfo.setText(entity.getUser().getName() + "(业主)");
            }
            return;
        }
        // Sets the second row's visibility as a group. When a second user exists, its name and
        // image are shown here, while the shop line is decided in the block below.
        if (entity.getSecondUser() == null) {
            tvTwoInfo.setVisibility(View.GONE);
            imgTwo.setVisibility(View.GONE);
            tvTwoInfoMore.setVisibility(View.GONE);
        } else {
            tvTwoInfo.setVisibility(View.VISIBLE);
            imgTwo.setVisibility(View.VISIBLE);
        }
        DesignerRelationShipEntity.SecondUserBean secondUserBean = entity.getSecondUser();
        if (secondUserBean != null) {
            // Identity is compared as a string, so for any other value, including null, the shop
            // line stays hidden.
            if (TextUtils.equals(secondUserBean.getIdentity(), "1")) {
                //商家
                tvTwoInfoMore.setVisibility(View.VISIBLE);
                tvTwoInfoMore.setText(secondUserBean.getShopName());
            } else {
                tvTwoInfoMore.setVisibility(View.GONE);
            }
            // Example: a user named N with identity "2" is shown as N(label), where label is
            // whatever getUserTypeName returns for 2.
            tvTwoInfo.setText(secondUserBean.getName() + "(" + AppCacheManager.getInstance().getUserTypeName(DecimalUtils.parseInt(secondUserBean.getIdentity())) + ")");

        }

        DesignerRelationShipEntity.FirstUserBean firstUserBean = entity.getFirstUser();

        if (firstUserBean != null) {
            if (TextUtils.equals(firstUserBean.getIdentity(), "1")) {
                //商家
                tvOneInfoMore.setVisibility(View.VISIBLE);
                tvOneInfoMore.setText(firstUserBean.getShopName());
            } else {
                tvOneInfoMore.setVisibility(View.GONE);
            }
            // The same rule applies as for the second user: the first row's text is replaced by
            // the user's name and role label.
            tvOneInfo.setText(firstUserBean.getName() + "(" + AppCacheManager.getInstance().getUserTypeName(DecimalUtils.parseInt(firstUserBean.getIdentity())) + ")");

        }
        // The client row keeps its layout text when the entity has no client user.
        if (entity.getUser() != null) {
            tvClientInfo.setText(entity.getUser().getName() + "(业主)");
        }
    }

}
