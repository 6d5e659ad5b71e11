/*
 * Checks, for each of the three person-form screens opened from the application list, that the
 * picked gender and service center show up in the window's text directly after their captions.
 * Each pass relaunches the list and clicks row i, then expects the form class at the same index,
 * so the order of the forms array must match the list's order.
 */
package com.velvevia.mall.android.activity.personalcenter.enterapplyfor;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** 申请表里每项的值排在它的名称之后 */
@Config(qualifiers = "h2000dp")
public class ApplyForFormsTest extends AppTestCase {

    @Test
    public void eachPersonFormShowsItsChoicesUnderTheirCaptions() {
        signUp("13912340090");
        // Index i is both the list row clicked and the expected form, so rows 0, 1 and 2 must lead
        // to these three classes in this order.
        Class<?>[] forms = {StyListApplyForInfoActivity.class, ApplyForInfoCommonInfoActivity.class, InstallMasterApplyForInfoActivity.class};
        for (int i = 0; i < forms.length; i++) {
            NewsEnterApplyForActivity enter = launch(NewsEnterApplyForActivity.class);
            click(row(enter.findViewById(R.id.recycleView), i));
            @SuppressWarnings("unchecked")
            Activity form = follow(enter, (Class<Activity>) forms[i]);
            if (form instanceof InstallMasterApplyForInfoActivity) { // 新表的身份证两栏先显示各自的示例图
                assertPicture(form.getWindow().getDecorView(), R.id.img_identity_card_front, R.mipmap.identity_card_front);
                assertPicture(form.getWindow().getDecorView(), R.id.img_identity_card_reverse, R.mipmap.identity_card_reverse);
            }
            pickFirst(form, R.id.ly_gender);
            pickFirst(form, R.id.ly_service_center);
            // The center's name is read from its own view because the value pickFirst chose isn't
            // known beforehand. The non-empty check stops an empty pick from passing the contains
            // test.
            String center = ((TextView) form.findViewById(R.id.tv_service_center)).getText().toString();
            String shown = texts(form.getWindow().getDecorView());
            // The expected strings assume texts puts each visible text on its own line, so a
            // caption must be followed at once by its value.
            assertTrue(shown, shown.contains("性别\n男\n") && !center.isEmpty() && shown.contains("服务中心\n" + center + "\n"));
        }
    }
}
