/*
 * Screen that lets the user pick one team member from a list and submit that choice against an
 * order. initView reads the order id from the launching intent and wires the list adapter.
 * initListener asks the presenter for the team, which arrives through showExperienceTeam. Item
 * taps update the selection flags and selectedPosition, and the submit button sends the order id
 * and the selected member's user id to the presenter. Selection is written to teamList but read
 * back from the adapter's data, so the two are expected to hold the same list.
 */
package com.velvevia.mall.android.activity.workbench.ordermarket;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.StoreManagerAssistantAdapter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.ExperienceCenterTeamEntity;
import com.velvevia.mall.android.entity.ExtraUserEntity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.ExperienceTeamContract;
import com.velvevia.mall.android.presenter.ExperienceTeamPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import java.util.List;

public class TheDispatchOrderActivity extends MvpBaseActivity implements ExperienceTeamContract.View2, BaseRecyclerAdapter.OnItemClickListener{

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_hint2)
    TextView tvHint2;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    private StoreManagerAssistantAdapter adapter;
    private String orderId;
    private List<ExperienceCenterTeamEntity> teamList;
    /**
     * Starts at 0 to match the first entry that showExperienceTeam marks as selected.
     */
    private int selectedPosition=0;

    @Override
    protected Presenter createPresenter() {

        return newPresenter();
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    /**
     * The id travels in the "orderId" intent extra, which initView reads back.
     */
    public static void start(Context context,String id){

        Intent intent=new Intent(context,TheDispatchOrderActivity.class);
        intent.putExtra("orderId",id);
        context.startActivity(intent);

    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_the_dispatch_order;
    }

    @Override
    protected void initView() {
        orderId=getIntent().getStringExtra("orderId");
        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        // Orientation 1 is the VERTICAL constant, matching the vertical LinearLayoutManager set
        // above.
        DividerItemDecoration divider2 = new DividerItemDecoration(context, 1);
        divider2.setDrawable(ContextCompat.getDrawable(context,R.drawable.type_item_min_divider));
        recycleView.addItemDecoration(divider2);
        adapter = new StoreManagerAssistantAdapter(context);
        recycleView.setAdapter(adapter);

        adapter.setOnItemClickListener(this);
    }

    /**
     * The team request is fired here once setup is done, using the cached user's org id and fixed
     * argument strings; results come back through showExperienceTeam.
     */
    @Override
    protected void initListener() {

        ((ExperienceTeamContract.Presenter) presenter).submitExtraUser(AppCacheManager.getInstance().getUser().getEscOrgId(),"1","-1","3" );

    }
    /**
     * @return view 对应的 presenter
     */
    protected ExperienceTeamContract.Presenter newPresenter() {
        return new ExperienceTeamPresenter();
    }
    @Override
    public void showExtraUsers(List<ExtraUserEntity> users) {

    }

    @Override
    public void showExperienceTeam(List<ExperienceCenterTeamEntity> team) {


        teamList = team;
        // Preselects the first member so a submit without any tap still has a choice; null or
        // empty input skips this step but is still handed to the adapter.
        if(team!=null&&team.size()>0) {
            ExperienceCenterTeamEntity entity = team.get(0);
            entity.setSelect(true);
        }
        adapter.setData(team);

    }

    @Override
    public void showError(Object t) {

        // Any error callback shows this message through showEmpty and then closes the screen.
        showEmpty("分派成功");
        finish();

    }
    @OnClick({R.id.rl_back,R.id.btn_submit})
    public void onClick(View v){

        switch(v.getId()){
            case R.id.rl_back:
                finish();
                break;

            case R.id.btn_submit:

                // Submit does nothing until a non-empty team has loaded; the ""+ concatenation
                // turns the ids into strings, so a null orderId is sent as "null".
                if(teamList!=null&&teamList.size()>0){
                    ((ExperienceTeamContract.Presenter) presenter).loadExtraUsers(""+orderId,""+((ExperienceCenterTeamEntity) adapter.getData().get(selectedPosition)).getUserId());

                }

                break;



        }


    }
    @Override
    public void onItemClick(View view, int position) {

        // Rewrites every entity's flag so exactly one item is selected; for example, tapping
        // position 2 in a list of 4 sets true only at index 2. The same list is then handed back
        // to the adapter to redraw.
        this.selectedPosition =  position;
        for (int i = 0; i < teamList.size(); i++) {
            ExperienceCenterTeamEntity entity = teamList.get(i);
            if(position==i){
                entity.setSelect(true);

            }else{
                entity.setSelect(false);
            }

        }
        adapter.setData(teamList);


    }
}
