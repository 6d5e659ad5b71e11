/*
 * Shows a list of team members as a three-column grid, titled with a type name, and opens a
 * member's detail screen when that member is tapped. Both values come only through the intent
 * extras that start writes and initView reads back under the same keys. initView builds the grid
 * and adapter, and the adapter's data then serves as the lookup table for onItemClick. The
 * presenter is created through createPresenterImpl, and the contract callbacks leave error display
 * to the base class.
 */
package com.velvevia.mall.android.activity.workbench.decorateadviser;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.PersonnelTeamDetailsAdapter;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.DecorateTeamContract;
import com.velvevia.mall.android.entity.DecorateATeamEntity;
import com.velvevia.mall.android.presenter.DecorateTeamPresenter;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class DecorateATeamActivity extends MvpBaseActivity implements DecorateTeamContract.View2, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cancel_num)
    TextView tvCancelNum;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * Created in initView. onItemClick relies on it already being set and holding the list it was
     * given there.
     */
    private PersonnelTeamDetailsAdapter adapter;

    @Override
    protected Presenter createPresenter() {
        return createPresenterImpl();
    }

    /**
     * The list is cast to ArrayList, so callers must pass an ArrayList (or null). Any other List
     * implementation makes the cast throw ClassCastException before the activity starts.
     */
    public static void start(Context context, String typeName, List<DecorateATeamEntity> entities) {
        Intent intent = new Intent(context, DecorateATeamActivity.class);
        // The keys "typeName" and "entities" must match the ones read in initView, or the screen
        // opens untitled and empty.
        intent.putExtra("typeName", typeName);
        intent.putParcelableArrayListExtra("entities", (ArrayList<? extends Parcelable>) entities);
        context.startActivity(intent);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_decorate_a_team;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        String typeName = intent.getStringExtra("typeName");
        ArrayList<DecorateATeamEntity> entities = intent.getParcelableArrayListExtra("entities");

        // A missing or empty name leaves the title that the layout already supplies.
        if (!TextUtils.isEmpty(typeName)) {
            tvTitle.setText(typeName);
        }

        recycleView.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recycleView.setLayoutManager(gridLayoutManager);
        // The 10 dp gap is converted to pixels for the current screen density, so on a 3x screen
        // it becomes 30 px between cells. The span count given here matches the grid's three
        // columns.
        recycleView.addItemDecoration(new SpaceItemDecoration(3, DensityUtils.dp2px(context, 10.0F), false));
        adapter = new PersonnelTeamDetailsAdapter(context);
        recycleView.setAdapter(adapter);
        // The listener is attached before the data is set, so items are clickable from their first
        // layout.
        adapter.setOnItemClickListener(this);
        adapter.setData(entities);
    }

    @Override
    protected void initListener() {

    }

    protected DecorateTeamContract.Presenter createPresenterImpl() {
        return new DecorateTeamPresenter();
    }

    @OnClick(R.id.rl_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    public void showError(Throwable th) {
        super.showError(th);
    }

    @Override
    public void showDecorateTeam(List<DecorateATeamEntity> entities) {

    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes into the adapter's current list. For example, the third cell in the
        // first row is position 2, which is the third entity passed to start.
        DecorateATeamEntity entity = this.adapter.getData().get(position);
        // Only the entity's id is forwarded; false and null are passed through as given.
        DecoratePersonnelInfoActivity.launch(context, false, null, entity.getId());
    }
}
