package com.velvevia.mall.android.activity.workbench.audit;

import static org.junit.Assert.assertEquals;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.workbench.WorkbenchTestCase;

import org.junit.Test;

/** F2.1：服务中心审核入驻申请 */
public class InTheAuditTest extends WorkbenchTestCase {

    private static final String APPLICANT = "13100000021";
    private static final String REJECTED = "13100000022";

    @Test
    public void centerPassesAnInstallMastersApplication() {
        signUp(APPLICANT);
        ok(api().registerMaster(params("memberType", "5", "mobile", APPLICANT, "escOrgId", "1", "name", "钱师傅", "sex", "1",
                "workingYears", "5", "specialty", "[{\"value\":\"1\",\"name\":\"木门安装\"}]", "synopsis", "")));
        InTheAuditActivity audit = openFromWorkbench(SERVICE_CENTER, "审核", InTheAuditActivity.class);
        waitForText(audit.getWindow().getDecorView(), "钱师傅");
        clickRow(audit.getWindow().getDecorView(), "钱师傅");
        CheckApplyForInfoActivity application = follow(audit, CheckApplyForInfoActivity.class);
        waitForText(application.getWindow().getDecorView(), APPLICANT);

        click(application, R.id.btn_pass);
        waitFor("pass", application::isFinishing);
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
        click(cause, R.id.tv_ok);
        assertEquals("请输入拒绝原因", toast());
        type(cause, R.id.ed_introduce, "资料不全");
        click(cause, R.id.tv_ok);
        returnTo(application, cause);
        waitFor("reject", application::isFinishing);
        waitForText(launch(CheckApplyForInfoActivity.class, application.getIntent()).getWindow().getDecorView(), "原因：资料不全");
    }
}
