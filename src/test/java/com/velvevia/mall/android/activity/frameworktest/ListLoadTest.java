/*
 * Launches the list-load sample screen and checks that the server's refusal of the testinst
 * endpoint reaches the user as a toast.
 */
package com.velvevia.mall.android.activity.frameworktest;

import static org.junit.Assert.assertEquals;

import com.velvevia.mall.android.AppTestCase;

import org.junit.Test;

/** 列表加载示例页（Observable 请求）：服务器答错时把错误告诉用户 */
public class ListLoadTest extends AppTestCase {

    @Test
    public void aRefusedListRequestIsShown() {
        // 替身服务器没有 testinst 接口，答一个错误码
        launch(ListLoadActivity.class);
        assertEquals("未知接口: testinst", toast());
    }
}
