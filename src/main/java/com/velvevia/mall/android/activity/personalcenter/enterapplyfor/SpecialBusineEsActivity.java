/*
 * Shows a tag cloud of business specialties for the user to pick from, and hands the picks back to
 * the calling screen as a JSON string. start launches it for a result, passing the earlier picks
 * as JSON under extra "tag". initListener asks the presenter for the "MAJOR_TYPE" dictionary.
 * showDictList then fills the TagFlowLayout with the dictionary names, or with sixteen string
 * resources when the list is null or empty, and preselects tags whose names appear in the incoming
 * JSON. On submit, the selected positions are mapped back to dictList entries and returned under
 * extra "TAG" with RESULT_OK.
 */
package com.velvevia.mall.android.activity.personalcenter.enterapplyfor;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.ApplyForInfoReqeustEntity;
import com.velvevia.mall.android.entity.EscOrgListEntity;
import com.velvevia.mall.android.entity.GetDictEntity;
import com.velvevia.mall.android.entity.NewClassifyEntity;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.ApplyForContract;
import com.velvevia.mall.android.presenter.ShopInfoPresenter;
import com.velvevia.mall.android.ui.flowlayout.FlowLayout;
import com.velvevia.mall.android.ui.flowlayout.TagAdapter;
import com.velvevia.mall.android.ui.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 功能描述： 经营专业
 */
public class SpecialBusineEsActivity extends MvpBaseActivity implements ApplyForContract.ApplyForView {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Labels shown in the flow layout, in adapter order. When the dictionary loaded, position i
     * here is the name of dictList entry i, which is what lets submit index dictList by tag
     * position.
     */
    private List<String> tagNames = new ArrayList<String>();

    private String selectedTagsJson;
    /**
     * Stays null until showDictList runs, so a submit before the dictionary arrives returns an
     * empty string.
     */
    private List<GetDictEntity> dictList;

    @Override
    protected Presenter createPresenter() {
        // initListener casts presenter to ApplyForContract.ApplyForPresenter, so whatever
        // providePresenter returns must implement that interface.
        return providePresenter();
    }

    /**
     * 跳转到此页面
     *
     * @param activity         发起跳转的页面
     * @param selectedTagsJson 已选标签的 JSON
     */
    public static void start(Activity activity, String selectedTagsJson) {
        Intent intent = new Intent(activity, SpecialBusineEsActivity.class);
        intent.putExtra("tag", selectedTagsJson);
        // The caller must match request code 1003 in onActivityResult and read the result from
        // extra "TAG", which is upper case, unlike the "tag" key used for input.
        activity.startActivityForResult(intent, 1003);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_special_busine_es;
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected void initView() {
        // Raw JSON of the tags chosen earlier; setSelected parses it per tag to preselect by name.
        selectedTagsJson = getIntent().getStringExtra("tag");

        // The listener has no logic of its own; the chosen tags are read from
        // flowlayout.getSelectedList when submit is pressed.
        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });

    }

    /**
     * The dictionary arrives asynchronously through showDictList, and the tags are only built
     * there.
     */
    @Override
    protected void initListener() {
        ((ApplyForContract.ApplyForPresenter) presenter).requestApplyForDictList("MAJOR_TYPE");
    }

    @OnClick({R.id.rl_back,R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Positions index tagNames, and they are used directly as indexes into dictList
                // below.
                Set<Integer> selectedList = flowlayout.getSelectedList();
                StringBuffer stringBuffer = new StringBuffer("");
                // With no selection, or with a null or empty dictionary, the buffer stays "" and
                // the caller receives an empty string rather than "[]".
                if (selectedList != null && selectedList.size() > 0 && dictList != null && dictList.size() > 0) {
                    stringBuffer.append("[");
                    // Example: positions {0, 2} with entries (value 1, name "A") and (value 3,
                    // name "C") give [{"value":1,"name":"A"},{"value":3,"name":"C"}], in the set's
                    // iteration order.
                    for (Integer index : selectedList) {
                        stringBuffer.append("{");
                        GetDictEntity getDictEntity = dictList.get(index);
                        stringBuffer.append("\"value\":");
                        // The value is appended without quotes, so it lands in the JSON as
                        // whatever its string form is, typically a number. The name is wrapped in
                        // quotes exactly as stored.
                        stringBuffer.append(getDictEntity.getValue());
                        stringBuffer.append(",");
                        stringBuffer.append("\"name\":");
                        stringBuffer.append("\"" + getDictEntity.getName() + "\"");
                        stringBuffer.append("}");
                        stringBuffer.append(",");
                    }
                    // Drops the comma left after the last object. The set is non-empty here, so at
                    // least one object, and therefore a trailing comma, exists.
                    stringBuffer.replace(stringBuffer.length() - 1, stringBuffer.length(), "");
                    stringBuffer.append("]");
                }
                // RESULT_OK is sent even when nothing was selected, so the caller must handle an
                // empty string.
                setResult(RESULT_OK, new Intent().putExtra("TAG", stringBuffer.toString()));
                finish();
                break;
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }


    }

    @Override
    public void showClassifyList(List<NewClassifyEntity> data) {

    }

    @Override
    public void showApplyForInfo(ApplyForInfoReqeustEntity data) {

    }

    @Override
    public void showApplyForSaved(ApplyForInfoReqeustEntity data) {

    }

    @Override
    public void showApplyForUpdated(ApplyForInfoReqeustEntity data) {

    }

    @Override
    public void showCompleted(Object data) {

    }

    @Override
    public void showOrgList(EscOrgListEntity data) {

    }

    @Override
    public void showOrgChildren(List<EscOrgListEntity.ChildrenBeanXX> data) {

    }

    @Override
    public void showRemoved(Object data) {

    }

    @Override
    public void showUploadToken(OssTokenEntity data, String filepath) {

    }

    @Override
    public void showDictList(List<GetDictEntity> dictEntities) {

        // Kept so that submit can turn selected positions back into value and name pairs.
        dictList = dictEntities;

        // In the fallback case, labels come from resources but dictList is null or empty, so
        // submit always returns an empty string for them.
        if (dictEntities == null || dictEntities.size() == 0) {
            tagNames.add(context.getResources().getString(R.string.specialbusine3));
            tagNames.add(context.getResources().getString(R.string.specialbusine4));
            tagNames.add(context.getResources().getString(R.string.specialbusine5));
            tagNames.add(context.getResources().getString(R.string.specialbusine6));
            tagNames.add(context.getResources().getString(R.string.specialbusine7));
            tagNames.add(context.getResources().getString(R.string.specialbusine8));
            tagNames.add(context.getResources().getString(R.string.specialbusine9));
            tagNames.add(context.getResources().getString(R.string.specialbusine10));
            tagNames.add(context.getResources().getString(R.string.specialbusine11));
            tagNames.add(context.getResources().getString(R.string.specialbusine12));
            tagNames.add(context.getResources().getString(R.string.specialbusine13));
            tagNames.add(context.getResources().getString(R.string.specialbusine14));
            tagNames.add(context.getResources().getString(R.string.specialbusine15));
            tagNames.add(context.getResources().getString(R.string.specialbusine16));
            tagNames.add(context.getResources().getString(R.string.specialbusine17));
            tagNames.add(context.getResources().getString(R.string.specialbusine18));
        } else {
            int size = dictEntities.size();
            for (int i = 0; i < size; i++) {
                GetDictEntity getDictEntity = dictEntities.get(i);
                tagNames.add(getDictEntity.getName());
            }
        }

        TagAdapter adapter = new TagAdapter<String>(tagNames) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Passing flowlayout with attachToRoot false gives the TextView layout params from
                // the flow layout without adding it; the adapter's caller places it.
                TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.select_tag_bg,
                        flowlayout, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String tag) {
                // 已经选中的标签
                if (!TextUtils.isEmpty(selectedTagsJson)) {
                    List<GetDictEntity> selectedTagBeanList = new ArrayList<>();
                    try {
                        List<GetDictEntity> list = (List<GetDictEntity>) new Gson().fromJson(selectedTagsJson, new TypeToken<List<GetDictEntity>>() {
                        }.getType());
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            GetDictEntity getDictEntity = list.get(i);
                            if (TextUtils.equals(tag, getDictEntity.getName())) {
                                return true;
                            }
                        }
                    } catch (Exception e) {
                    }

                }
                return false;
            }
        };
        flowlayout.setAdapter(adapter);
    }

    @Override
    public void showFailure(Object data) {

    }

    @Override
    public void showResult(Object data) {

    }


    /**
     * Supplies the presenter whose dictionary request and callbacks drive this screen.
     */
    protected ApplyForContract.ApplyForPresenter providePresenter() {
        return new ShopInfoPresenter();
    }


}
