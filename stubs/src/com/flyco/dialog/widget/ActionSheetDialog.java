/* Stand-in for FlycoDialog's ActionSheetDialog: a bottom sheet listing items, with a cancel row, that reports the clicked item. */
package com.flyco.dialog.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

public class ActionSheetDialog extends BaseDialog<ActionSheetDialog> {

    private final String[] mItems;
    private TextView mTitle, mCancel;
    private ListView mListView;
    private OnOperItemClickL mOnOperItemClickL;
    private boolean mIsTitleShow = true;
    private float mTitleTextSize = 17.5f, mItemTextSize = 17.5f, mCancelTextSize = 17.5f;
    private int mItemTextColor = 0xFF44A2FF, mCancelTextColor = 0xFF44A2FF;

    /** animateView is only the view the sheet would animate from; this stand-in does not animate. */
    public ActionSheetDialog(Context context, String[] items, View animateView) {
        super(context);
        mItems = items;
        widthScale(0.95f);
    }

    @Override
    public View onCreateView() {
        getWindow().setGravity(Gravity.BOTTOM);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        mTitle = new TextView(mContext);
        mTitle.setText("提示");
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setPadding(0, dp2px(10), 0, dp2px(10));
        mTitle.setBackgroundDrawable(CornerUtils.cornerDrawable(0xFFEDEDED, dp2px(5)));
        root.addView(mTitle);
        mListView = new ListView(mContext);
        mListView.setBackgroundDrawable(CornerUtils.cornerDrawable(0xFFFFFFFF, dp2px(5)));
        root.addView(mListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mCancel = new TextView(mContext);
        mCancel.setText("取消");
        mCancel.setGravity(Gravity.CENTER);
        mCancel.setPadding(0, dp2px(12), 0, dp2px(12));
        mCancel.setBackgroundDrawable(CornerUtils.cornerDrawable(0xFFFFFFFF, dp2px(5)));
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelParams.topMargin = dp2px(8);
        cancelParams.bottomMargin = dp2px(8);
        root.addView(mCancel, cancelParams);
        return root;
    }

    @Override
    public void setUiBeforShow() {
        mTitle.setVisibility(mIsTitleShow ? View.VISIBLE : View.GONE);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTitleTextSize);
        mCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, mCancelTextSize);
        mCancel.setTextColor(mCancelTextColor);
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mListView.setAdapter(new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, mItems) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView item = (TextView) super.getView(position, convertView, parent);
                item.setGravity(Gravity.CENTER);
                item.setTextColor(mItemTextColor);
                item.setTextSize(TypedValue.COMPLEX_UNIT_SP, mItemTextSize);
                return item;
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mOnOperItemClickL != null) {
                    mOnOperItemClickL.onOperItemClick(parent, view, position, id);
                }
            }
        });
    }

    public ActionSheetDialog isTitleShow(boolean isTitleShow) {
        mIsTitleShow = isTitleShow;
        return this;
    }

    public ActionSheetDialog titleTextSize_SP(float titleTextSize_SP) {
        mTitleTextSize = titleTextSize_SP;
        return this;
    }

    public ActionSheetDialog itemTextColor(int itemTextColor) {
        mItemTextColor = itemTextColor;
        return this;
    }

    public ActionSheetDialog itemTextSize(float itemTextSize) {
        mItemTextSize = itemTextSize;
        return this;
    }

    /** Colour of the cancel row's text. */
    public ActionSheetDialog cancelText(int cancelTextColor) {
        mCancelTextColor = cancelTextColor;
        return this;
    }

    public ActionSheetDialog cancelTextSize(float cancelTextSize) {
        mCancelTextSize = cancelTextSize;
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL onOperItemClickL) {
        mOnOperItemClickL = onOperItemClickL;
    }
}
