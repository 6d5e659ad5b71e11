/*
 * Bottom-anchored dialog in which the user ticks second-level categories under their first-level
 * parents and then reports the choice to a ListSelectionListener. The parent list travels in the
 * fragment arguments and is handed to NewClassifyAdapter. Each child tap comes back through
 * onResult, which allows children from at most three parents before it flips the child's flag. On
 * submit the selected flags are read back from the adapter and turned into a display string, a
 * JSON array and a list of parent ids, and the callback is invoked before the dialog closes.
 */
package com.velvevia.mall.android.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.NewClassifyAdapter;
import com.velvevia.mall.android.common.fragment.BaseDialogFragment;
import com.velvevia.mall.android.listener.IntPairCallback;
import com.velvevia.mall.android.listener.ListSelectionListener;
import com.velvevia.mall.android.entity.NewClassifyEntity;
import com.velvevia.mall.android.utils.ToastUtils;
import com.velvevia.mall.android.utils.DecimalUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreTypeListDialogFragment extends BaseDialogFragment implements IntPairCallback {

    private NewClassifyAdapter adapter;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Optional: when it is null, submit still validates and dismisses but reports nothing. It is
     * cleared after its first use.
     */
    private ListSelectionListener callback;

    public void setCallback(ListSelectionListener callback) {
        this.callback = callback;
    }


    /**
     * The list must really be an ArrayList, because it is cast before being stored; any other List
     * type throws ClassCastException here.
     */
    public static StoreTypeListDialogFragment newInstance(List<NewClassifyEntity> list) {
        Bundle args = new Bundle();
        StoreTypeListDialogFragment fragment = new StoreTypeListDialogFragment();
        args.putParcelableArrayList("storeTypeList", (ArrayList<? extends Parcelable>) list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_store_type_list);
        //点击窗口外部使窗口消失
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.my_dialog_style);//添加动画
        //绑定dialog所需的控件ID
        ButterKnife.bind(this, dialog);
        //初始化recycleView
        initRecyclerView(dialog.getContext());
        return dialog;
    }

    private void initRecyclerView(Context context) {
        // Arguments exist only when the fragment was created through newInstance; otherwise
        // getArguments returns null and this line throws.
        List<NewClassifyEntity> list = getArguments().getParcelableArrayList("storeTypeList");
        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new NewClassifyAdapter(context);
        recycleView.setAdapter(adapter);
        adapter.setData(list);
        // Registers this fragment as the IntPairCallback, so each child tap arrives in onResult
        // with the parent and child positions.
        adapter.setCategoryListener(this);
    }

    @OnClick({R.id.rl_close, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_close:
                dismiss();
                break;
            case R.id.btn_submit:
                // Selection state lives in the child beans that the adapter holds, so the list is
                // read back from the adapter and not from the arguments.
                List<NewClassifyEntity> list = adapter.getData();
                //所选一级分类的ID
                List<Integer> ids = new ArrayList<>();
                int listSize = list.size();
                int selectCount = 0;
                StringBuilder catePathBuilder = new StringBuilder();
                StringBuilder expertBuilder = new StringBuilder("[");
                for (int i = 0; i < listSize; i++) {
                    NewClassifyEntity classifyEntity = list.get(i);
                    List<NewClassifyEntity.ChildBean> childBeans = classifyEntity.getChild();
                    int childSize = childBeans.size();
                    // Each selected child's entry ends with a comma; that last comma is cut off
                    // below before the closing bracket is added.
                    StringBuilder catePathChildBuilder = new StringBuilder("[");
                    int currentChildSelectSize = 0;
                    for (int j = 0; j < childSize; j++) {
                        NewClassifyEntity.ChildBean childBean = childBeans.get(j);
                        if (childBean.isSelect()) {
                            selectCount += 1;
                            currentChildSelectSize += 1;
                            catePathChildBuilder.append("{");
                            catePathChildBuilder.append("\"value\":").append(childBean.getId());
                            catePathChildBuilder.append(",")
                                    .append("\"name\":").append("\"" + childBean.getName() + "\"");
                            catePathChildBuilder.append("}").append(",");
                        }
                    }
                    //如果该列有被选中的数据，则将其拼接到json中
                    if (currentChildSelectSize > 0) {
                        // Example: parent A with id 5 and selected children 11 "x" and 12 "y"
                        // yields
                        // {"firstCate":5,"name":"A","secondCate":[{"value":11,"name":"x"},{"value":12,"name":"y"}]}
                        // plus a comma, and it adds "A、" to the display text.
                        catePathBuilder.append(classifyEntity.getName()).append("、");
                        expertBuilder.append("{");
                        expertBuilder.append("\"firstCate\":").append(classifyEntity.getId());
                        expertBuilder.append(",")
                                .append("\"name\":").append("\"" + classifyEntity.getName() + "\"");
                        expertBuilder.append(",").append("\"secondCate\":")
                                .append(catePathChildBuilder.substring(0, catePathChildBuilder.length() - 1)).append("]");
                        expertBuilder.append("}").append(",");
                        // Only parents with at least one selected child add an id, so ids lines up
                        // one-to-one with the objects in the JSON array.
                        ids.add(DecimalUtils.parseInt(classifyEntity.getId()));
                    }
                }
                // With nothing selected the display builder is empty and the trimming below would
                // throw, so the method stops here with a toast and the dialog stays open.
                if (selectCount == 0) {
                    ToastUtils.getInstance().showToast("最少选择一个分类");
                    break;
                }
                //json字符串，表示选择的分类列表
                String expertString = expertBuilder.substring(0, expertBuilder.length() - 1);
                //字符串展示的所选的分类
                String showChoice = catePathBuilder.toString();
                // Removes the trailing separator, so parents A and B give "A、B"; the JSON string
                // likewise loses its last comma and gets its closing bracket when it is passed on.
                showChoice = showChoice.substring(0, showChoice.length() - 1);
                if (callback != null) {
                    callback.onSelectionConfirmed(showChoice, expertString.toString() + "]", ids);
                    // Nulling the listener means a repeated submit on this instance reports
                    // nothing further.
                    callback = null;
                }
                dismiss();
                break;
        }
    }

    /**
     * Enforces the three-parent limit on a child tap. Deselecting is always allowed. Otherwise the
     * method counts the parents that already have a selected child; if there are three and the
     * tapped child's parent is not among them, the tap is refused with a toast. Example: with A, B
     * and C selected, a child of D is refused, while another child of B goes through.
     */
    @Override
    public void onResult(int parent, int child) {
        List<NewClassifyEntity> data = adapter.getData();
        int selectSize = 0;
        int size = data.size();
        // parent and child are indexes into the list returned by getData().
        NewClassifyEntity entity = data.get(parent);
        int i = 0;
        List<NewClassifyEntity.ChildBean> childs = entity.getChild();
        NewClassifyEntity.ChildBean childBean = childs.get(child);
        if (childBean.isSelect()) {
            toggleSelection(data, parent, child);
            return;
        }
        List<NewClassifyEntity> currentSelect = new ArrayList<>();
        for (i = 0; i < size; i++) {
            NewClassifyEntity classifyEntity = data.get(i);
            List<NewClassifyEntity.ChildBean> childBeans = classifyEntity.getChild();
            int childSize = childBeans.size();
            int count = 0;
            for (int j = 0; j < childSize; j++) {
                NewClassifyEntity.ChildBean childBeanOne = childBeans.get(j);
                if (childBeanOne.isSelect()) {
                    count += 1;
                }
            }
            if (count > 0) {
                currentSelect.add(classifyEntity);
            }
        }
        String id = entity.getId();
        int tempSize = 0;
        selectSize = currentSelect.size();
        if (selectSize == 3) {
            for (i = 0; i < selectSize; i++) {
                String idTemp = currentSelect.get(i).getId();
                // Parents are matched by id, so tempSize is nonzero when the tapped parent already
                // has a selection and zero when it would be a fourth parent.
                tempSize += TextUtils.equals(id, idTemp) ? 1 : 0;
            }
            if (tempSize == 0) {
                ToastUtils.getInstance().showToast("最多选择三个分类");
                return;
            }
        }
        toggleSelection(data, parent, child);
    }

    /**
     * 切换分类的选择状态
     */
    public void toggleSelection(List<NewClassifyEntity> data, int group, int child) {
        // The flag is flipped on the child bean itself, which this shallow copy shares with the
        // adapter's data; the copy is then passed to setData so the list redraws.
        List<NewClassifyEntity> list = new ArrayList<>();
        list.addAll(data);
        NewClassifyEntity.ChildBean childBean =
                list.get(group).getChild().get(child);
        childBean.setSelect(!childBean.isSelect());
        adapter.setData(list);
    }
}
