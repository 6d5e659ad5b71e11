/*
 * Binds each address entry to one list row: name, phone, an optional tag, the address text, a
 * default marker and a check mark for the entry whose id equals the id passed in. Row taps go to a
 * single TabListener, keyed by the row position captured at bind time: the set-default area calls
 * onTabSelected, the update view calls onTabReselected and the delete view calls onTabUnselected.
 * Binding also moves selectedPosition to the row that matches selectedId, so that value depends on
 * which rows have been bound so far.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.AddressEntity;
import com.velvevia.mall.android.listener.TabListener;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

public class AddressAdapter extends BaseRecyclerAdapter<AddressEntity> {
    /**
     * Starts at 0 and changes only in two ways: setSelectedPosition, or convert binding a row
     * whose id equals selectedId. It is not reset when no bound row matches.
     */
    private int selectedPosition=0;
    /**
     * When true, the set-default toggle row is shown. When false, the toggle is hidden and a plain
     * default label shows instead, only for entries whose isDefault is "1".
     */
    private boolean showSetDefault;
    /**
     * When this is empty or null, convert leaves the check-mark visibility as the layout or an
     * earlier bind set it.
     */
    private String selectedId;

    public AddressAdapter(Context context,boolean showSetDefault,String selectedId) {
        super(context);
        this.showSetDefault=showSetDefault;
        this.selectedId=selectedId;
    }

    private TabListener addressListener;

    public void setAddressListener(TabListener addressListener) {
        this.addressListener = addressListener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.address_manger_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final int position, final AddressEntity item) {
        holder.setText(R.id.tv_user_name,item.getName());
        holder.setText(R.id.tv_user_phone,item.getMobile());
        TextView tv_user_address_type=holder.getTextView(R.id.tv_user_address_type);
        View tv_delete=holder.getView(R.id.tv_delete);
        // Both branches set the visibility, so a recycled row never keeps the tag view of a
        // previous entry. A null or empty tag hides the view.
        if (TextUtils.isEmpty(item.getTag())) {
            tv_user_address_type.setVisibility(View.GONE);
        }else{
            tv_user_address_type.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_user_address_type,item.getTag());
        }
        if (!TextUtils.isEmpty(selectedId)) {
            holder.setVisibility(R.id.img_select_address, TextUtils.equals(selectedId,item.getId())?View.VISIBLE:View.GONE);
            if (TextUtils.equals(selectedId,item.getId())) {
                selectedPosition=position;
            }
        }
        // Only an isDefault of exactly "0" shows the unselected icon. Any other value, including
        // null, shows the selected icon.
        holder.getImageView(R.id.img_setting_default).setImageResource(TextUtils.equals(item.getIsDefault(),"0")? R.mipmap.no_select_item: R.mipmap.select_item);
        // Every hyphen is removed without a replacement, so "A-B-C" is shown as "ABC".
        holder.setText(R.id.tv_user_address,item.getAddress().replace("-",""));

        View rl_setting_default=holder.getView(R.id.rl_setting_default);
        tv_delete.setVisibility(View.VISIBLE);
        //是否显示默认设置
        if (showSetDefault) {
            rl_setting_default.setVisibility(View.VISIBLE);
        }else{
            rl_setting_default.setVisibility(View.GONE);
            holder.setVisibility(R.id.tv_user_address_default,TextUtils.equals(item.getIsDefault(),"1")?View.VISIBLE:View.GONE);
        }

        rl_setting_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is ignored for an entry that is already the default ("1") and when no
                // listener has been set.
                if (!TextUtils.equals(item.getIsDefault(),"1") && addressListener!=null) {
                    addressListener.onTabSelected(position);
                }
            }
        });

        holder.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at tap time, so a listener set after binding still
                // receives the event.
                if (addressListener!=null) {
                    addressListener.onTabReselected(position);
                }
            }
        });

        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only reports the position. The caller does the deletion and refreshes the
                // data.
                if (addressListener!=null) {
                    addressListener.onTabUnselected(position);
                }
            }
        });
    }
}
