/*
 * Inflates the account money item layout as a detached view that has no parent and is not attached
 * to one.
 */
package com.velvevia.mall.android.utils.infowindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.velvevia.mall.android.R;

public class MoneyItemInflater {
    public static View inflateMoneyItem(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.account_money_item1, null, false);
    }
}
