/*
 * Displays one adviser's profile (name, area, tags, synopsis, avatar and design works) and lets
 * the user phone the adviser. start puts a SecondaryEntity into the intent, and initView reads it
 * back. initView then sets the title texts from the cached user type name, creates the works
 * adapter, and hands the entity to showSecondary. showSecondary fills every section and stores the
 * phone number that onClick later dials. Because showSecondary is also the
 * HomeShoppingContract.View2 callback, it depends on initView having created the adapter first.
 * The other callbacks do nothing.
 */
package com.velvevia.mall.android.activity.workbench.decorateadviser;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.StylistProductionAdapter;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.HomeShoppingContract;
import com.velvevia.mall.android.entity.DecorateATeamEntity;
import com.velvevia.mall.android.entity.HomeShoppingEntity;
import com.velvevia.mall.android.entity.SecondaryEntity;
import com.velvevia.mall.android.entity.StyleListProductionEntity;
import com.velvevia.mall.android.listener.IntPositionListener;
import com.velvevia.mall.android.presenter.HomeShoppingPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.CircleImageView;
import com.velvevia.mall.android.ui.flowlayout.FlowLayout;
import com.velvevia.mall.android.ui.flowlayout.TagAdapter;
import com.velvevia.mall.android.ui.flowlayout.TagFlowLayout;
import com.velvevia.mall.android.utils.PhoneUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class DecorateAdviserActivity extends MvpBaseActivity implements IntPositionListener, HomeShoppingContract.View2 {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cancel_num)
    TextView tvCancelNum;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ly_call_phone)
    LinearLayout lyCallPhone;
    @BindView(R.id.img_user_icon)
    CircleImageView imgUserIcon;
    @BindView(R.id.ly_user_synopsis)
    LinearLayout lyUserSynopsis;
    @BindView(R.id.tag_flow_layout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.ly_tag_flow_layout)
    LinearLayout lyTagFlowLayout;
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;
    @BindView(R.id.tv_call_hint)
    TextView tvCallHint;
    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_user_type)
    TextView tvUserType;

    /**
     * Written only by showSecondary. It stays null until then, and while it is null the call
     * button does nothing.
     */
    private String mobile;
    /**
     * Must exist before showSecondary runs, since showSecondary passes the design works to it.
     */
    private StylistProductionAdapter adapter;


    @Override
    protected Presenter createPresenter() {
        return createPresenterImpl();
    }

    public static void start(Context context, SecondaryEntity entity) {
        Intent intent = new Intent(context, DecorateAdviserActivity.class);
        // The key "homeShoppingEntity" must match the one initView reads. SecondaryEntity has to
        // be Parcelable for putExtra to accept it here.
        intent.putExtra("homeShoppingEntity", entity);
        context.startActivity(intent);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_decorate_adviser;
    }

    @Override
    protected void initView() {
        recycleView.setFocusable(false);
        Intent intent = getIntent();
        SecondaryEntity secondaryEntity = intent.getParcelableExtra("homeShoppingEntity");

        // The same cached name fills the type label, the call hint and the title. If it is empty,
        // all three keep their layout text.
        String userTypeName = AppCacheManager.getInstance().getUserTypeName(3);
        if (!TextUtils.isEmpty(userTypeName)) {
            tvUserType.setText(userTypeName);
            tvCallHint.setText("一键呼叫专属"+userTypeName);
            tvTitle.setText("你的家装专属"+userTypeName);
        }

        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new StylistProductionAdapter(context);
        recycleView.setAdapter(adapter);

        // If the extra is missing, the entity is null and showSecondary leaves every view and the
        // phone number untouched.
        showSecondary(secondaryEntity);
    }

    @Override
    protected void initListener() {

    }

    protected HomeShoppingContract.Presenter createPresenterImpl() {
        return new HomeShoppingPresenter();
    }

    @OnClick({R.id.rl_back, R.id.ly_call_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_call_phone:
                // With no stored number, a tap on the call row is ignored.
                if (!TextUtils.isEmpty(mobile)) {
                    PhoneUtils.callPhone(context, mobile);
                }
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    public void onPositionChanged(int position, int offset) {

    }

    @Override
    public void onPositionReset(int position) {

    }

    @Override
    public void showHomeShopping(HomeShoppingEntity entity) {

    }

    @Override
    public void showSecondary(SecondaryEntity entity) {
        if (entity != null) {
            mobile = entity.getMobile();
            // Any exception while parsing the tag JSON is printed and swallowed. In that case the
            // tag row keeps its current visibility, and the name, area, synopsis, avatar and works
            // below are still filled. Gson returns null for null or empty input, which takes the
            // hiding branch.
            try {

                Gson gson = new Gson();
                List<SecondaryEntity.TagBean> list = gson.fromJson(entity.getTag(), new TypeToken<List<SecondaryEntity.TagBean>>() {
                }.getType());
                if (list != null && list.size() != 0) {
                    lyTagFlowLayout.setVisibility(View.VISIBLE);

                    // Only each tag's name is kept. For example, a JSON array of three tag objects
                    // yields three strings and therefore three chips.
                    int length = list.size();
                    List<String> data = new ArrayList<>();
                    for (int i = 0; i < length; i++) {
                        data.add(list.get(i).getName());
                    }

                    tagFlowLayout.setAdapter(new TagAdapter<String>(data) {
                        @Override
                        public View getView(FlowLayout parent, int position, String bean) {
                            // Passing the flow layout as parent lets the item's layout params
                            // resolve. The false flag leaves adding the view to the TagFlowLayout
                            // itself.
                            View itemView = LayoutInflater.from(parent.getContext())
                                    .inflate(R.layout.decorate_adviser_item, tagFlowLayout, false);
                            TextView tvTag = itemView.findViewById(R.id.tv_tag);
                            tvTag.setText(bean);
                            return itemView;
                        }

                    });
                } else {
                    lyTagFlowLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // An empty name keeps whatever text the view already shows.
            if (!TextUtils.isEmpty(entity.getName())) {
                tvName.setText(entity.getName());
            }

            // 设置地区名
            if (!TextUtils.isEmpty(entity.getArea())) {
                // The entity stores an area code, and the cache maps that code to the city name
                // shown.
                tvArea.setText(AppCacheManager.getInstance().getCityNameByCode(entity.getArea()));
            }

            // The whole synopsis block is hidden when there is no text, rather than showing an
            // empty label.
            if (!TextUtils.isEmpty(entity.getSynopsis())) {
                tvUserInfo.setText(entity.getSynopsis());
                lyUserSynopsis.setVisibility(View.VISIBLE);
            } else {
                lyUserSynopsis.setVisibility(View.GONE);
            }

            // 设置头像
            ImageLoader2.load(context, entity.getHeadThumb(), imgUserIcon, R.mipmap.user_login_default);

            List<StyleListProductionEntity> designWorks = entity.getDesignWorksList();
            // The works hint appears only when at least one work exists. The adapter is still
            // given the list even when it is null or empty.
            if (designWorks == null || designWorks.size() == 0) {
                tvHint.setVisibility(View.GONE);
            } else {
                tvHint.setVisibility(View.VISIBLE);
            }

            adapter.setData(designWorks);
        }
    }

    @Override
    public void showDecorateATeam(List<DecorateATeamEntity> entities) {

    }
}
