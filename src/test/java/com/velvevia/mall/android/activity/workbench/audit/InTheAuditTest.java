/*
 * Drives the service centre's audit of a master's join application, end to end. Each test
 * registers one applicant through the API. It then opens the 审核 list from the centre's workbench
 * and follows the applicant's row to the application screen. One test passes the application and
 * checks the applicant's new identity. The other rejects it with a reason, then signs back in as
 * the applicant and checks the personal centre: it must show the failed status and the reason, and
 * open a new application.
 */
package com.velvevia.mall.android.activity.workbench.audit;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.home.MainActivity;
import com.velvevia.mall.android.activity.personalcenter.PersonalCenterFragment;
import com.velvevia.mall.android.activity.personalcenter.PersonalCenterTest;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.NewsEnterApplyForActivity;
import com.velvevia.mall.android.activity.workbench.WorkbenchTestCase;

import org.junit.Test;

/** 服务中心审核入驻申请 */
public class InTheAuditTest extends WorkbenchTestCase {

    /**
     * Each test uses its own mobile number, so each list row and each identity check concerns only
     * that test's application.
     */
    private static final String APPLICANT = "13100000021";
    private static final String REJECTED = "13100000022";

    @Test
    public void centerPassesAnInstallMastersApplication() {
        signUp(APPLICANT);
        // memberType "5" is the identity that the pass test asserts afterwards, so the expected 5
        // traces back to this request.
        ok(api().registerMaster(params("memberType", "5", "mobile", APPLICANT, "escOrgId", "1", "name", "钱师傅", "sex", "1",
                "workingYears", "5", "specialty", "[{\"value\":\"1\",\"name\":\"木门安装\"}]", "synopsis", "")));
        InTheAuditActivity audit = openFromWorkbench(SERVICE_CENTER, "审核", InTheAuditActivity.class);
        waitForText(audit.getWindow().getDecorView(), "钱师傅");
        clickRow(audit.getWindow().getDecorView(), "钱师傅");
        CheckApplyForInfoActivity application = follow(audit, CheckApplyForInfoActivity.class);
        waitForText(application.getWindow().getDecorView(), APPLICANT);

        click(application, R.id.btn_pass);
        // The pass button finishes the application screen. Waiting on isFinishing lets the pass
        // complete before the identity is read back.
        waitFor("pass", application::isFinishing);
        // Signing up again on the same number returns the account, which must now carry identity
        // 5.
        assertEquals(5, signUp(APPLICANT).getIdentity());
    }

    @Test
    public void aRejectionNeedsItsReasonWhichTheApplicationThenShows() {
        signUp(REJECTED);
        ok(api().registerMaster(params("memberType", "5", "mobile", REJECTED, "escOrgId", "1", "name", "孙师傅", "sex", "1")));
        InTheAuditActivity audit = openFromWorkbench(SERVICE_CENTER, "审核", InTheAuditActivity.class);
        waitForText(audit.getWindow().getDecorView(), "孙师傅");
        clickRow(audit.getWindow().getDecorView(), "孙师傅");
        CheckApplyForInfoActivity application = follow(audit, CheckApplyForInfoActivity.class);
        waitForText(application.getWindow().getDecorView(), REJECTED);

        click(application, R.id.btn_reject);
        ApplyForErrorCauseActivity cause = follow(application, ApplyForErrorCauseActivity.class);
        // The first tap comes before any reason is typed, so the empty reason must be refused with
        // a toast. The reason is typed only after that check.
        click(cause, R.id.tv_ok);
        assertEquals("请输入拒绝原因", toast());
        type(cause, R.id.ed_introduce, "资料不全");
        click(cause, R.id.tv_ok);
        returnTo(application, cause);
        waitFor("reject", application::isFinishing);
        // Relaunching with the same intent reloads the application. It now shows the reason after
        // a full-width colon, while the personal centre below uses an ASCII colon.
        waitForText(launch(CheckApplyForInfoActivity.class, application.getIntent()).getWindow().getDecorView(), "原因：资料不全");

        // 申请人的「我的」显示重新申请和中心写的原因，点它可再申请
        signUp(REJECTED);
        // The applicant signs in before Me is opened, so the fragment shows the rejected account's
        // audit status.
        MainActivity main = PersonalCenterTest.openMe();
        View me = fragment(main, PersonalCenterFragment.class).getView();
        assertPicture(me, R.id.img_audit_status, R.mipmap.audit_error);
        assertEquals("原因:资料不全", ((TextView) me.findViewById(R.id.tv_audit_error_info)).getText().toString());
        click(me.findViewById(R.id.rl_in_the_application));
        follow(main, NewsEnterApplyForActivity.class);
    }
}
