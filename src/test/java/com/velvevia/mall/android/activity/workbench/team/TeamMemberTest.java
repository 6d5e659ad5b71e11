/*
 * Drives the team member list for a service center that has 31 first-level members, so the first
 * page fills 30 rows and a pull-up brings in the last one. One test cuts the network during the
 * second-page pull and checks that the next pull still adds the missing row. The other pins a
 * member after paging and checks that the list reloads from page one instead of appending again.
 */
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** 团队成员列表（一级） */
public class TeamMemberTest extends WorkbenchTestCase {

    /** 上拉加载第二页时断网，恢复后再上拉，第二页的成员仍会出现 */
    @Test
    public void aFailedSecondPageIsLoadedOnTheNextPull() {
        TeamMemberFragment members = firstLevelOf31();
        RecyclerView rows = members.getView().findViewById(R.id.recycleView);
        // Only 30 of the 31 members are shown because the first page is full, which leaves exactly
        // one row for a pull-up to fetch.
        assertEquals(30, rows.getAdapter().getItemCount());

        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active connection is kept here so the very same one can be restored after the
        // offline pull.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null); // 断网
        // The pull made while offline must not advance the page; otherwise the retry would ask for
        // a third page and the count would stay at 30.
        members.onLoadMore();
        settle();
        shadowOf(network).setActiveNetworkInfo(online);
        members.onLoadMore();
        settle();
        // 30 + 1: the retried pull brought in the second page's single member.
        assertEquals(31, rows.getAdapter().getItemCount());
    }

    /** 翻到第二页后置顶一位成员，列表从第一页重新加载，不把第二页再接一遍 */
    @Test
    public void settingATopMemberAfterASecondPageAddsNoRowsTwice() {
        TeamMemberFragment members = firstLevelOf31();
        RecyclerView rows = members.getView().findViewById(R.id.recycleView);
        members.onLoadMore(); // 上拉加载第二页
        settle();
        assertEquals(31, rows.getAdapter().getItemCount());
        // rl_more on the first row opens the dialog whose 置顶 entry is picked next.
        click(row(rows, 0).findViewById(R.id.rl_more));
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "置顶");
        settle();
        // The count is back to 30 because pinning reloads page one only; appending the old second
        // page again would leave more than 30 rows.
        assertEquals(30, rows.getAdapter().getItemCount());
    }

    /** The service center's first-level members, shown: 5 of the seed and 26 that it approves now. */
    private TeamMemberFragment firstLevelOf31() {
        freshSeed();
        List<String> applicants = new ArrayList<>();
        for (int i = 1; i <= 26; i++) {
            // Gives the numbers 13100000501 to 13100000526; %02d pads i to two digits, so every
            // number stays eleven digits long.
            String phone = String.format("131000005%02d", i);
            applicants.add(signUp(phone).getId());
            // Each applicant files a member-type 4 application under org 1; the approvals below
            // depend on these pending entries.
            ok(api().confirmOrgIdentityInfo(params("memberType", "4", "mobile", phone, "escOrgId", "1", "name", "成员" + i, "sex", "1")));
        }
        // Approval has to happen as the service center, so this sign-in comes only after all the
        // sign-ups.
        signIn(SERVICE_CENTER);
        for (String userId : applicants) {
            ok(api().passRegCheck(params("userId", userId, "remark", "")));
        }
        // The fragment is shown for org id "1", the same org the applicants joined.
        return show(TeamMemberFragment.newInstance("1"));
    }
}
