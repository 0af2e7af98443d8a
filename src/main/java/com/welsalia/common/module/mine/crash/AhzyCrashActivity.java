/*
 * Shows a crash log text passed in the launching intent. The same text goes to three places: the
 * top bar gets a title, a copy button backed by CopyCodeClickListener is added, and the text fills
 * the binding's crashLog view.
 */
package com.welsalia.common.module.mine.crash;

import android.os.Bundle;
import android.view.View;

import com.welsalia.base.arch.BaseActivity;
import com.welsalia.common.databinding.AhzyActivityCrashLogBinding;
import com.qmuiteam.qmui.widget.QMUITopBar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.crash.copy.CopyCodeClickListener;

public final class AhzyCrashActivity extends BaseActivity<AhzyActivityCrashLogBinding> {

    @NotNull
    public static final Companion Companion = new Companion();

    @Override
    public final void initView(@Nullable Bundle bundle) {
        // This is null when the intent has no "crash_log" extra, and null is then handed to both
        // the copy listener and setText.
        String crashLog = getIntent().getStringExtra("crash_log");

        QMUITopBar titleTopBar = this.topBar;
        if (titleTopBar != null) {
            titleTopBar.setTitle("崩溃信息");
        }

        QMUITopBar copyTopBar = this.topBar;
        if (copyTopBar != null) {
            // View.generateViewId gives the button a fresh id that cannot clash with resource ids.
            copyTopBar.addRightTextButton("复制", View.generateViewId()).setOnClickListener(new CopyCodeClickListener(crashLog, this));
        }

        getBinding().crashLog.setText(crashLog);
    }

    public static final class Companion {
    }
}
