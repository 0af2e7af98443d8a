/*
 * Acts on the two answers to a prompt shown when no payment result was found. Confirming ("paid")
 * clears the fragment's querying flag and queries the Alipay sign again. Cancelling ("not paid")
 * closes the fragment's signing dialog and drops the stored sign record id.
 */
package com.welsalia.common.module.mine.vip;

import android.app.Dialog;
import android.view.Gravity;

import dialogs.ConfirmDialogCallback;

public final class PayResultDialog extends ConfirmDialogCallback {

    public final Dialog dialog;

    public final AhzyVipFragment<?, ?> fragment;

    public PayResultDialog(Dialog dialog, AhzyVipFragment<?, ?> fragment) {
        super("支付结果", "未查询到支付结果，请确认", "已支付", "未支付", Gravity.TOP);
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onCancel() {
        // The dialog may be null, and then only the fragment-side steps run.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.fragment.getSigningDialog().dismissAllowingStateLoss();
        this.fragment.setAlipaySignRecordId(null);
    }

    @Override
    public final void onConfirm() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.fragment.setQuerying(false);
        this.fragment.queryAlipaySign();
    }
}
