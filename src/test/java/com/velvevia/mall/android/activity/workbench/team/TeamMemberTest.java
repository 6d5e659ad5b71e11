package com.velvevia.mall.android.activity.workbench.team;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.workbench.WorkbenchTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** 团队成员列表（一级） */
public class TeamMemberTest extends WorkbenchTestCase {

    /** 上拉加载第二页时断网，恢复后再上拉，第二页的成员仍会出现 */
    @Test
    public void aFailedSecondPageIsLoadedOnTheNextPull() {
        freshSeed(); // 服务中心的一级成员：种子里 5 位，再审核通过 26 位
        List<String> applicants = new ArrayList<>();
        for (int i = 1; i <= 26; i++) {
            String phone = String.format("131000005%02d", i);
            applicants.add(signUp(phone).getId());
            ok(api().confirmOrgIdentityInfo(params("memberType", "4", "mobile", phone, "escOrgId", "1", "name", "成员" + i, "sex", "1")));
        }
        signIn(SERVICE_CENTER);
        for (String userId : applicants) {
            ok(api().passRegCheck(params("userId", userId, "remark", "")));
        }
        TeamMemberFragment members = show(TeamMemberFragment.newInstance("1"));
        RecyclerView rows = members.getView().findViewById(R.id.recycleView);
        assertEquals(30, rows.getAdapter().getItemCount());

        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null); // 断网
        members.onLoadMore();
        settle();
        shadowOf(network).setActiveNetworkInfo(online);
        members.onLoadMore();
        settle();
        assertEquals(31, rows.getAdapter().getItemCount());
    }
}
