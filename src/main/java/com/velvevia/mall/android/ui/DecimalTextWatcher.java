package com.velvevia.mall.android.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount field to at most two decimals; a leading "." becomes "0.".
 */
public class DecimalTextWatcher implements TextWatcher {
    private static final int MAX_DECIMALS = 2;
    private final EditText editText;

    public DecimalTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        int dot = text.indexOf('.');
        String limited = text;
        if (dot == 0) {
            limited = "0" + text;
        } else if (dot > 0 && text.length() - dot - 1 > MAX_DECIMALS) {
            limited = text.substring(0, dot + MAX_DECIMALS + 1);
        }
        if (!limited.equals(text)) {
            // setText calls this watcher again, and the limited text passes unchanged
            editText.setText(limited);
            editText.setSelection(limited.length());
        }
    }
}
