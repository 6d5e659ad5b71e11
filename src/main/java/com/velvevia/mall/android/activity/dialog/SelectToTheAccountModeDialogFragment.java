/*
 * Presents a bottom sheet that lists bank cards passed in through the fragment arguments. The user
 * can pick a card or choose the add entry, and either choice is reported through a single
 * View.OnClickListener. newInstance stores the list, and onCreateDialog builds the window, binds
 * the views and fills the list, so setOnSelectListener should be called before the dialog is
 * shown. The listener tells the two outcomes apart by its argument: null means the add entry, and
 * a row view tagged with its position as a string means a card.
 */
package com.velvevia.mall.android.activity.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.SelectAccountModeAdapter;
import com.velvevia.mall.android.common.fragment.BaseDialogFragment;
import com.velvevia.mall.android.entity.BankCardEntity;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectToTheAccountModeDialogFragment extends BaseDialogFragment implements BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.rl_pay_distribution_way_close)
    RelativeLayout rlPayDistributionWayClose;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.img_hint1)
    ImageView imgHint1;
    @BindView(R.id.rl_add_to_the_account_mode)
    RelativeLayout rlAddToTheAccountMode;
    private SelectAccountModeAdapter adapter;
    /**
     * Set by the caller and cleared after its first call, so at most one choice is reported per
     * dialog.
     */
    private View.OnClickListener  selectListener;
    private List<BankCardEntity> bankCards;

    public void setOnSelectListener(View.OnClickListener selectListener){
     this.selectListener=selectListener;
    }

    public static SelectToTheAccountModeDialogFragment newInstance(List<BankCardEntity> selectToTheAccountModeEntities) {
        Bundle args = new Bundle();
        SelectToTheAccountModeDialogFragment fragment = new SelectToTheAccountModeDialogFragment();
        // The raw cast requires the caller to pass an ArrayList or null, and the entries are
        // stored as Parcelables under this key.
        args.putParcelableArrayList("selectToTheAccountModeEntities", (ArrayList) selectToTheAccountModeEntities);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A bottom-anchored dialog spanning the full width; the height is left to the style.
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_select_to_the_account_mode);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.my_dialog_style);
        // Binds against the dialog's own view tree, which exists only after the setContentView
        // call above.
        ButterKnife.bind(this, dialog);
        setupRecycler();
        return dialog;
    }

    private void setupRecycler() {
      // Read back under the key written by newInstance; it is null if null was passed there.
      bankCards= getArguments().getParcelableArrayList("selectToTheAccountModeEntities");
      recycleView.setHasFixedSize(true);
      DividerItemDecoration itemDecoration2=new DividerItemDecoration(recycleView.getContext(), LinearLayoutManager.VERTICAL);
      itemDecoration2.setDrawable(ContextCompat.getDrawable(recycleView.getContext(),R.drawable.type_item_min_divider));
      recycleView.addItemDecoration(itemDecoration2);
      recycleView.setLayoutManager( new LinearLayoutManager(recycleView.getContext()));
      adapter=new SelectAccountModeAdapter(recycleView.getContext());
      recycleView.setAdapter(adapter);
      adapter.setOnItemClickListener(this);
      // A null or empty list hides the list view. The add and close click handlers are unaffected.
      if (bankCards!=null&&bankCards.size()>0){
          adapter.setData(bankCards);
          recycleView.setVisibility(View.VISIBLE);
      }else {
          recycleView.setVisibility(View.GONE);
      }
    }


    @OnClick({R.id.rl_add_to_the_account_mode, R.id.rl_pay_distribution_way_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_add_to_the_account_mode:
                if (selectListener!=null){
                    // The null view tells the listener that the add entry was chosen rather than a
                    // card.
                    selectListener.onClick(null);
                    selectListener=null;
                }
                dismiss();
                break;
            case R.id.rl_pay_distribution_way_close:
                dismiss();
                break;
        }
    }

    @Override
    public void onItemClick(View view, int positoin) {
        if (selectListener!=null){
            // The position travels as a String tag, for example row 2 becomes tag "2", so the
            // listener has to parse it back.
            view.setTag(""+positoin);
            selectListener.onClick(view);
            selectListener=null;
        }
        // Dismisses whether or not a listener was set.
        dismiss();
    }
}
