package com.welsalia.common.module.mine.vip;

import android.app.Dialog;

import dialogs.ConfirmDialogCallback;

public final class PayResultDialog extends ConfirmDialogCallback {

    public final Dialog dialog;

    public final AhzyVipFragment<?, ?> fragment;

    public PayResultDialog(Dialog dialog, AhzyVipFragment<?, ?> ahzyVipFragment) {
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
        this.fragment.setAlipaySignRecordId(null);
    }

    @Override
    public final void onConfirm() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        AhzyVipFragment<?, ?> ahzyVipFragment = this.fragment;
        // The flag is cleared before the call, so queryAlipaySign always starts with isQuerying
        // false.
        ahzyVipFragment.setQuerying(false);
        ahzyVipFragment.queryAlipaySign();
    }
}
