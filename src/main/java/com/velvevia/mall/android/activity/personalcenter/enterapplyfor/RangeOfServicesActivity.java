/*
 * Edits a list of service-range tags shown as chips in a flow layout and returns them as a JSON
 * array string. start launches the screen for a result with request code 1004, passing the current
 * value under "Area". initView parses that JSON array into tags, which the TagAdapter renders.
 * Adding from the text field appends to tags, tapping a chip removes it, and each change is
 * followed by notifyDataChanged so the layout redraws. Submit serialises tags and returns them
 * under "AREA" with RESULT_OK.
 */
package com.velvevia.mall.android.activity.personalcenter.enterapplyfor;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.ui.flowlayout.FlowLayout;
import com.velvevia.mall.android.ui.flowlayout.TagAdapter;
import com.velvevia.mall.android.ui.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class RangeOfServicesActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @BindView(R.id.ed_tag)
    EditText edTag;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    private TagAdapter adapter;
    /**
     * Passed to the adapter and mutated by the add button and the chip click handler; each
     * mutation is followed by notifyDataChanged.
     */
    private List<String> tags = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_range_of_services;
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected void initView() {
        // Expected to be a JSON array of strings such as ["repair","install"]; a missing or empty
        // extra starts the screen with no tags.
        String area = getIntent().getStringExtra("Area");
        if (!TextUtils.isEmpty(area)) {
            JSONArray arry;
            try {
                arry = new JSONArray(area);
                for (int i = 0; i < arry.length(); i++) {
                    tags.add(arry.getString(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        flowlayout.setAdapter(adapter = new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated with attachToRoot false so the flow layout itself decides where to add
                // the chip.
                final View tvContent = LayoutInflater.from(parent.getContext()).inflate(R.layout.srvice_select_tag_item,
                        flowlayout, false);
                TextView tv_tag = tvContent.findViewById(R.id.tv_tag);
                tv_tag.setText(s);
                return tvContent;
            }
        });
        // 列表tag点击监听
        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The clicked position indexes tags directly, so removing at that position and
                // then notifying keeps chips and list in step.
                tags.remove(position);
                adapter.notifyDataChanged();
                return true;
            }
        });
    }

    public static void start(Activity activity, String area) {
        Intent intent = new Intent(activity, RangeOfServicesActivity.class);
        intent.putExtra("Area", area);
        activity.startActivityForResult(intent, 1004);

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.rl_back, R.id.btn_ok, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_ok:
                // Blank or whitespace-only input shows a message and returns without adding
                // anything.
                if (TextUtils.isEmpty(edTag.getText().toString().trim())) {
                    showEmpty("标签不能为空");
                    return;
                }
                // Duplicates are accepted, so adding the same text twice yields two chips, and the
                // input field keeps its text afterwards.
                tags.add(edTag.getText().toString().trim());
                adapter.notifyDataChanged();
                break;
            case R.id.btn_submit:
                StringBuffer Area = new StringBuffer("");
                // With no tags the brackets are skipped entirely, so the returned value is an
                // empty string rather than "[]".
                if (tags != null && tags.size() > 0) {
                    Area.append("[");
                    for (int i = 0; i < tags.size(); i++) {
                        // escape so the result stays a valid JSON array
                        String item = tags.get(i).replace("\\", "\\\\").replace("\"", "\\\"");
                        Area.append("\"");
                        Area.append(item);
                        Area.append("\"");
                        Area.append(",");

                    }
                    // Drops the comma after the last item, e.g. tags a and b build ["a","b", which
                    // becomes ["a","b"] once the bracket is appended.
                    Area.replace(Area.length() - 1, Area.length(), "");
                    Area.append("]");
                }
                // The result key "AREA" differs in case from the "Area" key used at launch, so the
                // caller must read this exact key.
                setResult(RESULT_OK, new Intent().putExtra("AREA", Area.toString()));
                finish();
                break;
        }
    }
}
