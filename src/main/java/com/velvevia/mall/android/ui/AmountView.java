/*
 * Lets the user step an integer quantity up or down with two tap areas and shows the value in a
 * text view. Taps on the subtract and add layouts reach onClick, which changes amount, rewrites
 * the text and tells the registered listener, passing a type code. setNum sets the value without
 * telling the listener. setEnable swaps the icons and the text color and sets the flag that
 * decides whether taps do anything.
 */
package com.velvevia.mall.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvevia.mall.android.R;

public class AmountView extends LinearLayout implements View.OnClickListener{
    private static final String TAG = "AmountView";
    private TextView amountText;
    private RelativeLayout subtractLayout;
    private RelativeLayout addLayout;
    private ImageView subtractImage,addImage;
    /**
     * Starts at 1. onClick never lowers it below 1, but setNum stores any value as given,
     * including zero or negatives.
     */
    private int amount = 1;
    private OnAmountChangeListener amountChangeListener;
    /**
     * Kept apart from View's own enabled state and changed only by setEnable. When false, onClick
     * ignores every tap, so neither the count nor the listener sees a change.
     */
    private boolean enabled=true;

    public AmountView(Context context){
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as root attaches the children of view_amount to this layout,
        // which is why the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_amount, this);
        amountText = findViewById(R.id.tvAmount);
        subtractLayout = findViewById(R.id.rl_shopping_subtract);
        addLayout = findViewById(R.id.rl_shopping_add);
        addImage = findViewById(R.id.img_shopping_add);
        subtractImage = findViewById(R.id.img_shopping_subtract);

        subtractLayout.setOnClickListener(this);
        addLayout.setOnClickListener(this);
    }

    /**
     * Changes only the icons, the text color and the flag that onClick reads. The two layouts keep
     * their click listeners either way.
     */
    public void setEnable(boolean enable){
        enabled = enable;
        if (enabled){
            subtractImage.setImageResource(R.mipmap.shopping_subtract);
            addImage.setImageResource(R.mipmap.shopping_add);
            amountText.setTextColor(amountText.getContext().getResources().getColor(R.color.app_significance_describe));
        }else {
            subtractImage.setImageResource(R.mipmap.shopping_subtract_gray);
            addImage.setImageResource(R.mipmap.shopping_add_gray);
            amountText.setTextColor(amountText.getContext().getResources().getColor(R.color.app_no_significance_describe));
        }
    }

    //设置商品库存
    public void setGoods_storage(int goods_storage){

    }

    //设置当前数量
    public void setNum(int num) {
        // The listener is not called, so a value set from code is not reported back as a user
        // change.
        amount = num;
        amountText.setText(amount+"");
    }

    //监听回调
    public void setOnAmountChangeListener(OnAmountChangeListener amountChangeListener) {
        this.amountChangeListener = amountChangeListener;
    }



    public int getAmount() {
        return amount;
    }

    public interface OnAmountChangeListener {
        /**
         * type is 0 for a decrement and 1 for an increment, as onClick passes them.
         */
        void onAmountChanged(View view, int amount,int type);
    }

    @Override
    public void onClick(View view) {
        if (enabled){
            switch (view.getId()){
                case R.id.rl_shopping_subtract:{
                    // 最少一件
                    if(amount > 1)
                    {
                        // From 2 a tap gives 1 and reports type 0. At 1 the tap changes nothing
                        // and sends no callback.
                        amount--;
                        amountText.setText(amount+"");
                        if (amountChangeListener != null) {
                            amountChangeListener.onAmountChanged(this, amount,0);
                        }
                    }
                    break;
                }
                case R.id.rl_shopping_add:{
                    //数量加
                    amount++;
                    // Each add tap raises the count by one and reports type 1, with no limit
                    // checked here.
                    amountText.setText(amount+"");
                    if (amountChangeListener != null) {
                        amountChangeListener.onAmountChanged(this, amount,1);
                    }
                    break;
                }
                default:
                    break;
            }
            // Runs after every tap while enabled, including a subtract tap that was dropped at 1.
            amountText.clearFocus();
        }
    }
}
