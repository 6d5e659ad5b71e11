/*
 * Limits typed numbers to two decimal places and turns a first "." or "0" in an empty field into
 * "0.".
 */
package com.velvevia.mall.android.utils.input;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

public class DecimalInputFilter implements InputFilter {
    int maxDecimalDigits = 2;

    public DecimalInputFilter() {
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String inputText = source.toString();
        String temp = dest.toString();
        if (TextUtils.isEmpty(inputText)) return "";
        if (inputText.equals(".") && temp.length() == 0) {
            return "0.";
        } else if (inputText.equals("0") && temp.length() == 0) {
            return "0.";
        }
        // With dest "1.23" the dot is at index 1, so an edit at dend 4 gives 4 - 1 = 3 and is
        // dropped; returning null keeps the input as typed.
        if (temp.contains(".") && (dend - temp.indexOf(".") >= maxDecimalDigits + 1)) {
            return "";
        } else {
            return null;
        }
    }
}
