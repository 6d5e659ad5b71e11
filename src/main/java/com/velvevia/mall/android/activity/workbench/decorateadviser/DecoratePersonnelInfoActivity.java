/*
 * Shows one decoration adviser's profile: name, masked phone, grade, years employed, remark, price
 * quote, and a three-column grid of work images, with a button that dials the adviser. The data
 * comes either from an entity passed in the launch intent or, when that is absent, from the
 * presenter loading it by id and calling back showUserDecoration. Both paths end in showUserInfo,
 * which fills the views and the image adapter. Tapping a grid image opens ImageTextPreviewActivity
 * at that position. Scrolling cross-fades the default header into the titled top bar over the
 * first third of the background image's height.
 */
package com.velvevia.mall.android.activity.workbench.decorateadviser;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.PreviewImageAdapter;
import com.velvevia.mall.android.common.MyApplication;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.ExperienceCenterTeamEntity;
import com.velvevia.mall.android.entity.GetDecoratePersonnelEntity;
import com.velvevia.mall.android.entity.ImageTextPreviewEntity;
import com.velvevia.mall.android.entity.ListUserDecorationInfoEntity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.DecorationContract2;
import com.velvevia.mall.android.presenter.DecoratePersonnelPresenter2;
import com.velvevia.mall.android.ui.CircleImageView;
import com.velvevia.mall.android.ui.CustomGridLayoutManager;
import com.velvevia.mall.android.ui.transformation.BlurTransformation;
import com.velvevia.mall.android.utils.LogUtils;
import com.velvevia.mall.android.utils.PhoneUtils;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.StatusBarUtils;
import com.velvevia.mall.android.utils.ZoomScrollView;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 装修顾问信息
 */
public class DecoratePersonnelInfoActivity extends MvpBaseActivity implements DecorationContract2.View2,
        ZoomScrollView.OnScrollListener, BaseRecyclerAdapter.OnItemClickListener {
    /**
     * View fields are filled by DecoratePersonnelInfoActivity_ViewBinding from
     * activity_decorate_personnel_info, so each id here must exist in that layout.
     */
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.img_user_icon)
    CircleImageView imgUserIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_user_type)
    TextView tvUserType;
    @BindView(R.id.rl_user_info)
    RelativeLayout rlUserInfo;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.scrollView)
    ZoomScrollView scrollView;
    @BindView(R.id.btn_call_phone)
    Button btnCallPhone;
    @BindView(R.id.view_bar_height)
    View viewBarHeight;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_default_top)
    RelativeLayout rlDefaultTop;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_work_time)
    TextView tvWorkTime;
    @BindView(R.id.ly_work_time)
    LinearLayout lyWorkTime;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.tv_work_time_two)
    TextView tvWorkTimeTwo;

    /**
     * Number dialed by the call button; showUserInfo overwrites it with the entity's getMobile
     * value.
     */
    private String mobile;
    /**
     * Holds the work images parsed from the entity's imageDetail JSON; onItemClick passes its data
     * on to the preview screen.
     */
    private PreviewImageAdapter adapter;

    /**
     * Either the entity or the id is enough: initView prefers a non-null entity and falls back to
     * loading by id.
     */
    public static void launch(Context context, boolean isCallPhone, ListUserDecorationInfoEntity listUserDecorationInfoEntity,
                              String id) {
        Intent intent = new Intent(context, DecoratePersonnelInfoActivity.class);
        intent.putExtra("isCallPhone", isCallPhone);
        intent.putExtra("id", id);
        intent.putExtra("listUserDecorationInfoEntity", listUserDecorationInfoEntity);
        context.startActivity(intent);
    }


    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_decorate_personnel_info;
    }

    /**
     * Delegates to the overridable createPresenter2; initView casts presenter to
     * DecorationContract2.Presenter, so any override must return that type.
     */
    @Override
    protected Presenter createPresenter() {
        return createPresenter2();
    }

    @Override
    protected void initView() {
        StatusBarUtils.setTranslucent(this);
        // Grid scrolling is turned off and the list does not take focus, so the outer
        // ZoomScrollView alone scrolls the page.
        recycleView.setFocusable(false);
        recycleView.setHasFixedSize(true);
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(context, 3);
        layoutManager.setScrollEnabled(false);
        recycleView.setLayoutManager(layoutManager);
        adapter = new PreviewImageAdapter(context);
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        ListUserDecorationInfoEntity listUserDecorationInfoEntity = intent.getParcelableExtra("listUserDecorationInfoEntity");
        // A passed-in entity is shown at once with no load; otherwise the presenter's result
        // arrives later through showUserDecoration.
        if (listUserDecorationInfoEntity != null) {
            mobile = listUserDecorationInfoEntity.getpUserMobile();
            showUserInfo(listUserDecorationInfoEntity);
        } else {
            ((DecorationContract2.Presenter) presenter).loadDecorationDetail(id);
        }
        // Posted so it runs after layout; the spacer view is then sized to the real status bar
        // height under the translucent status bar.
        imgBack.post(new Runnable() {
            @Override
            public void run() {
                int height = StatusBarUtils.getStatusBarHeight(context);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                viewBarHeight.setLayoutParams(params);
            }
        });
        // The background image is the view that zooms, and scroll events come back to
        // onScrollChanged2 for the header fade.
        scrollView.setZoomView(imgBg);
        scrollView.setOnScrollListener(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void showDecoratePersonnel(List<GetDecoratePersonnelEntity> decoratePersonnelEntities) {

    }

    /**
     * Presenter callback for the load started in initView when no entity was passed.
     */
    @Override
    public void showUserDecoration(ListUserDecorationInfoEntity listUserDecorationInfoEntity) {
        showUserInfo(listUserDecorationInfoEntity);
    }

    @Override
    public void showUserDecorations(List<ListUserDecorationInfoEntity> userDecorationInfoEntities) {

    }

    @Override
    public void showExperienceTeam(List<ExperienceCenterTeamEntity> experienceCenterTeamEntities) {

    }

    /**
     * Fills every profile view from one entity; the quote row is hidden when it has no text, and
     * all image parsing sits in one try so that bad image JSON leaves the text fields intact.
     */
    public void showUserInfo(ListUserDecorationInfoEntity listUserDecorationInfoEntity) {
        mobile = listUserDecorationInfoEntity.getMobile();
        tvName.setText(listUserDecorationInfoEntity.getName());
        tvTitle.setText(listUserDecorationInfoEntity.getName());
        tvUserPhone.setText(PriceUtils.maskMobile(listUserDecorationInfoEntity.getMobile()));
        tvUserType.setText(listUserDecorationInfoEntity.getDegree());
        // Employment time is shown with a 年 suffix, e.g. 5 becomes "5年".
        tvYear.setText(listUserDecorationInfoEntity.getEmploymentTime() + "年");
        tvUserInfo.setText(listUserDecorationInfoEntity.getRemark());
        String quoteDay = listUserDecorationInfoEntity.getQuoteDay();
        String quoteSquare = listUserDecorationInfoEntity.getQuoteSquare();
        // Joins the two quotes, e.g. square "120" and day "300" give "120元/平方\t\t300元/天"; with
        // only day "300" it is "300元/天".
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(quoteSquare)){
            builder.append(quoteSquare);
            builder.append("元/平方");
            builder.append("\t\t");
        }
        if (!TextUtils.isEmpty(quoteDay)){
            builder.append(quoteDay);
            builder.append("元/天");
        }
        // Both quotes empty leaves the builder empty, and the whole quote row is then removed from
        // layout.
        if (!TextUtils.isEmpty(builder.toString())){
            tvWorkTime.setText(builder.toString());
            lyWorkTime.setVisibility(View.VISIBLE);
        }else {
            lyWorkTime.setVisibility(View.GONE);
        }
        try {
            Gson gson = new Gson();
            // The image field is a JSON array of strings; a null list or an empty array makes
            // get(0) throw, and the outer catch logs it, so the avatar, background and grid are
            // all left unset.
            List<String> imagePath = gson.fromJson(listUserDecorationInfoEntity.getImage(),
                    new TypeToken<List<String>>() {
                    }.getType());
            // The first image is used twice: as the round avatar and as the blurred header
            // background.
            String path = imagePath.get(0);
            ImageLoader2.load(context, path, imgUserIcon, R.mipmap.user_login_default);
            try {
                // Blurred copy of the avatar as the header background
                Glide.with(context).load(path).centerCrop().transform(new BitmapTransformation[]{new BlurTransformation(MyApplication.getInstance(), 90.0f)})
                        .error(R.mipmap.max_default).crossFade().into(imgBg);
            } catch (Exception e) {
                // If building the blurred request fails, the plain, unblurred image is loaded into
                // the background instead.
                e.printStackTrace();
                ImageLoader2.load(context, path, imgBg, R.mipmap.max_default);
            }

            List<String> images = new ArrayList<>();
            Gson imageGson = new Gson();
            // imageDetail is a JSON array of ImageTextPreviewEntity objects and becomes the grid's
            // data.
            List<ImageTextPreviewEntity> imageList = imageGson.fromJson(listUserDecorationInfoEntity.getImageDetail(),
                    new TypeToken<List<ImageTextPreviewEntity>>() {
                    }.getType());
            adapter.setData(imageList);
        } catch (Exception e) {
            LogUtils.log(e.toString());
        }
    }

    @OnClick({R.id.btn_call_phone, R.id.img_back})
    public void onClick(View v) {
        // Both views are wired to this method by the binding class; any other id falls through
        // without action.
        switch (v.getId()) {
            case R.id.btn_call_phone:
                PhoneUtils.callPhone(context, mobile);
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public void showError(Object errorMsg) {

    }

    @Override
    public void onItemClick(View view, int position) {
        // The full list goes to the preview together with the tapped index, so the pager opens on
        // the same image.
        ImageTextPreviewActivity.launch(context, adapter.getData(), position);
    }


    protected DecorationContract2.Presenter createPresenter2() {
        return new DecoratePersonnelPresenter2();
    }

    /**
     * Fades over a third of the background height, e.g. height 600 gives 200: t=100 yields alpha
     * 0.5, so both headers are half visible, and t=300 yields 1.5, so the top bar is fully shown.
     */
    @Override
    public void onScrollChanged2(int l, int t, int oldl, int oldt) {
        // getHeight() / 3 is integer division, so for a height of 601 the fade span is still 200.
        float alpha = (float) t / (imgBg.getHeight() / 3);
        if (alpha <= 1) {
            rlDefaultTop.setAlpha(1 - alpha);
            rlTop.setAlpha(alpha);
            viewBarHeight.setAlpha(alpha);
        } else if (alpha > 1) {
            // Past the fade span the final alphas are set once; the check skips repeated setAlpha
            // calls while the bar is already opaque.
            if (rlTop.getAlpha() < 1) {
                rlDefaultTop.setAlpha(0);
                rlTop.setAlpha(1);
                viewBarHeight.setAlpha(1);
            }
        }
    }
}
