/*
 * Shares one callback that ignores its Float and clears the current ad-income tag.
 */
package app.dialog

import com.welsalia.common.data.bean.StoreAdvertisingAdIncome

object ClearAdIncomeTag {
    val clearTagAction: (Float) -> Unit = { floatValue: Float ->
        StoreAdvertisingAdIncome.clearCurrentTag()
    }
}
