/*
 * Lets the user fill an edit box by tapping one of eight preset API base URLs, or by typing one,
 * and then apply it to the shared ApiRetrofitClient. Tapping a list row only fills the box, so the
 * text can still be edited before confirming. Pressing OK trims the text, rejects it if empty, and
 * otherwise sets it as the base URL and closes the screen.
 */
package com.velvevia.mall.android.activity.personalcenter.setting;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.http.rxhttp.ApiRetrofitClient;

public class ChangeIpActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.ed_change)
    EditText edChange;
    @BindView(R.id.btn_ok)
    Button btnOk;

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChangeIpActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_ip;
    }

    @Override
    protected void initView() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The row position, not the row's text, picks the URL, so the list's row order
                // must match these cases.
                switch (position) {
                    case 0:
                        edChange.setText("http://192.168.3.140:8080/api/");
                        break;
                    case 1:
                        edChange.setText("http://192.168.3.174:8080/api/");
                        break;
                    case 2:
                        edChange.setText("http://192.168.3.247:8080/api/");
                        break;
                    case 3:
                        edChange.setText("http://192.168.3.80:8080/api/");
                        break;
                    case 4:
                        edChange.setText("http://192.168.3.101:8080/api/");
                        break;
                    case 5:
                        edChange.setText("http://192.168.3.126:8080/api/");
                        break;
                    case 6:
                        edChange.setText("http://verify.shop.example/api/api/");
                        break;
                    case 7:
                        edChange.setText("http://a.shop.example/api/api/");
                        break;
                    // Positions past 7 leave the box unchanged.
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.rl_back, R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_ok:
                // Trimming first means input made only of spaces counts as empty.
                String change = edChange.getText().toString().trim();
                // An empty box shows a prompt and keeps the screen open.
                if (TextUtils.isEmpty(change)) {
                    showEmpty("请选择或者输入您要访问的IP地址");
                    return;
                }
                // The new base URL is set on the shared client object, with no check that the text
                // is a valid URL.
                ApiRetrofitClient.getInstance().setBaseUrl(change);
                showEmpty("切换成功");
                // Closes right after the success message is shown.
                finish();
                break;
        }
    }
}
