/*
 * Shows an unfinished payment from the intent extras: the amount to two decimals, the good's name
 * and the order number. A back view finishes the activity.
 */
package com.welsalia.huifuwepay.module.fail

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat.requireViewById
import com.welsalia.tpsq.R
import java.util.Locale

/** Shown when a Huifu WeChat payment was not completed: amount, good and order number. */
class HuifuPayFailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.huifu_activity_pay_fail)
        requireViewById<TextView>(this, R.id.huifu_amount).text =
            String.format(Locale.US, "¥%.2f", intent.getFloatExtra(INTENT_AMOUNT, 0f))
        // A missing name or order number leaves only the label.
        requireViewById<TextView>(this, R.id.huifu_good_name).text = "商品：" + (intent.getStringExtra(INTENT_GOOD_NAME) ?: "")
        requireViewById<TextView>(this, R.id.huifu_order_no).text = "订单号：" + (intent.getStringExtra(INTENT_ORDER_NO) ?: "")
        requireViewById<android.view.View>(this, R.id.huifu_back).setOnClickListener { finish() }
    }

    companion object {
        const val INTENT_AMOUNT = "INTENT_AMOUNT"
        const val INTENT_ORDER_NO = "INTENT_ORDER_NO"
        const val INTENT_GOOD_NAME = "INTENT_GOOD_NAME"
    }
}
