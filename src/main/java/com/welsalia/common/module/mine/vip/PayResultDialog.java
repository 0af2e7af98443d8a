package com.welsalia.common.module.mine.vip;

import android.app.Dialog;

import androidx.viewbinding.ViewBinding;

import dialogs.ConfirmDialogCallback;

public final class PayResultDialog extends ConfirmDialogCallback {

    public final Dialog dialog;

    public final AhzyVipFragment<ViewBinding, AhzyVipViewModel> fragment;

    public PayResultDialog(Dialog dialog, AhzyVipFragment<ViewBinding, AhzyVipViewModel> ahzyVipFragment) {
        super("支付结果", "未查询到支付结果，请确认", "已支付", "未支付", 48);
        this.dialog = dialog;
        this.fragment = ahzyVipFragment;
    }

    @Override
    public final void onCancel() {
        // The dialog may be null, but the fragment is used without a check, so it must be
        // non-null.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.fragment.getSigningDialog().dismissAllowingStateLoss();
        // Cancel dismisses both dialogs and clears the pending sign record id, ending this
        // attempt.
        this.fragment.alipaySignRecordId = null;
    }

    @Override
    public final void onConfirm() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        AhzyVipFragment<ViewBinding, AhzyVipViewModel> ahzyVipFragment = this.fragment;
        // The flag is cleared before the call, so queryAlipaySign always starts with isQuerying
        // false.
        ahzyVipFragment.isQuerying = false;
        ahzyVipFragment.queryAlipaySign();
    }
}
