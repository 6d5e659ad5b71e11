/*
 * Shows the crash screen that CustomActivityOnCrash opens after an uncaught exception. It logs the
 * stack trace, the activity log and the full error details carried in the launching intent. It
 * hides the copy button and the error text view, and offers a restart button. The restart button
 * depends on the CaocConfig read from that same intent.
 */
package com.velvevia.mall.android.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.utils.LogUtils;

public final class AppErrorCloseActivity extends AppCompatActivity {
    /**
     * Read from the crash intent in onCreate. It is null when the intent carries no config, and
     * then the restart button does nothing.
     */
    private CaocConfig config;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_error_close);
        Button btnOnrStartApp = findViewById(R.id.btn_onr_start_app);
        final Button btnCopyError = findViewById(R.id.btn_copy_error);
        final TextView errorInfo = findViewById(R.id.tv_err_info);
        // All three log lines read from the same intent that started this activity, so they only
        // have content when CustomActivityOnCrash launched it.
        LogUtils.log("TAG", "将堆栈跟踪作为字符串获取==>" + CustomActivityOnCrash.getStackTraceFromIntent(getIntent()));
        LogUtils.log("TAG", "获取错误报告的Log信息==>" + CustomActivityOnCrash.getActivityLogFromIntent(getIntent()));
        LogUtils.log("TAG", "获取所有的信息==>" + CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, getIntent()));
        btnCopyError.setVisibility(View.GONE);
        errorInfo.setVisibility(View.GONE);
        // Read before the click listener is attached, so the listener sees this value when it
        // runs.
        config = CustomActivityOnCrash.getConfigFromIntent(getIntent());
        btnOnrStartApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both checks are needed because the restart relaunches the configured restart
                // activity. Without a config or a restart class, the tap is ignored.
                if (config != null && config.getRestartActivityClass() != null) {
                    CustomActivityOnCrash.restartApplication(AppErrorCloseActivity.this, config);
                }
            }
        });
        btnCopyError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the trimmed text of the error view to the clipboard as plain text, then
                // confirms with a short toast.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", errorInfo.getText().toString().trim()));
                Toast.makeText(AppErrorCloseActivity.this, "复制成功,可以给开发人员进行排查了", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
