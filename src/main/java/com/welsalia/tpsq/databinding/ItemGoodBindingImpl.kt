/*
 * Binds a GoodInfoWrap to a product row of eight views: a FrameLayout root, a LinearLayout card,
 * five TextViews and a QMUIRoundFrameLayout badge. The setters and the observed select flag only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes the flags, zeroes them
 * under the lock, and redraws only the groups whose bits were set. Bit 1 comes from the
 * ObservableBoolean select, bit 2 from setViewModel and bit 4 from invalidateAll. Selection drives
 * the card background and text colours, while goodInfo drives the texts and the badge.
 */
package com.welsalia.tpsq.databinding

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter

import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.tpsq.BR
import com.welsalia.tpsq.R
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout

import adapter.ImageLoader

class ItemGoodBindingImpl : ItemGoodBinding {

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 4 before any
     * binding runs.
     */
    private var mDirtyFlags: Long = -1L

    @NonNull
    private val mboundView0: FrameLayout

    @NonNull
    private val mboundView1: LinearLayout

    @NonNull
    private val mboundView2: TextView

    @NonNull
    private val mboundView3: TextView

    @NonNull
    private val mboundView4: TextView

    @NonNull
    private val mboundView5: TextView

    @NonNull
    private val mboundView6: QMUIRoundFrameLayout

    @NonNull
    private val mboundView7: TextView

    /**
     * mapBindings walks the inflated layout and returns its eight tagged views in index order, and
     * the private constructor casts them by index.
     */
    constructor(bindingComponent: DataBindingComponent?, @NonNull view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds)
    )

    /**
     * The 1 passed to super reserves one observable slot, slot 0. executeBindings fills that slot
     * with select through updateRegistration.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>
    ) : super(bindingComponent, view, 1) {
        this.mboundView0 = bindings[0] as FrameLayout
        // The binding tag was only needed so mapBindings could find the view, so it is cleared
        // once the view is stored.
        this.mboundView0.tag = null

        this.mboundView1 = bindings[1] as LinearLayout
        this.mboundView1.tag = null

        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.tag = null

        this.mboundView3 = bindings[3] as TextView
        this.mboundView3.tag = null

        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.tag = null

        this.mboundView5 = bindings[5] as TextView
        this.mboundView5.tag = null

        this.mboundView6 = bindings[6] as QMUIRoundFrameLayout
        this.mboundView6.tag = null

        this.mboundView7 = bindings[7] as TextView
        this.mboundView7.tag = null

        this.setRootTag(view)

        this.invalidateAll()
    }

    public override fun executeBindings() {
        // The flags are read and cleared under the same lock the setters use. A change that
        // arrives during this pass sets fresh bits and triggers another pass instead of being
        // lost.
        var dirtyFlags: Long = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val viewModel: GoodInfoWrap? = this.mViewModel
        // 7 means any of bits 1, 2 or 4. After invalidateAll the flags are 4, so 4 and 7 = 4 and
        // every block below runs, including the strike-through.
        val selectDirty = dirtyFlags and 7L
        var name: String? = null
        var originalPrice: Any? = null
        var nameColor = 0
        var priceColor = 0
        var originalPriceColor = 0
        var drawable: Drawable? = null
        var originalPriceText: String? = null
        var realPriceText: String? = null
        var angleCopy: String? = null
        var angleCopyVisible = false
        if (selectDirty != 0L) {
            val select: ObservableBoolean? = viewModel?.select
            // Registers select in slot 0 so that its later changes reach onFieldChange. A null
            // select leaves selected false.
            updateRegistration(0, select)
            val selected = select?.get() ?: false
            if (selectDirty != 0L) {
                dirtyFlags = if (selected) {
                    dirtyFlags or 0x10L or 0x40L or 0x100L or 1024L
                } else {
                    dirtyFlags or 8L or 0x20L or 0x80L or 512L
                }
            }
            // A selected row uses one dark colour for the name and both prices. An unselected row
            // uses separate grey and black values.
            nameColor = Color.parseColor(if (selected) "#4F0E06" else "#454545")
            priceColor = Color.parseColor(if (selected) "#4F0E06" else "#FF000000")
            originalPriceColor = Color.parseColor(if (selected) "#4F0E06" else "#FF454545")
            drawable = if (selected) AppCompatResources.getDrawable(
                this.mboundView1.context,
                R.drawable.ryw_bg_fc9d59_10
            ) else AppCompatResources.getDrawable(
                this.mboundView1.context,
                R.drawable.ryw_bg_fffzzz_10
            )
            // The texts are computed only when bit 2 or 4 is set. A select-only change gives flags
            // 1, and 1 and 6 = 0, so these locals stay null. The text-setting block below is
            // skipped as well, so the texts already shown are kept.
            if (dirtyFlags and 6L != 0L) {
                val goodInfo: GoodInfo? = viewModel?.goodInfo
                val realPrice: Double
                if (goodInfo != null) {
                    originalPrice = goodInfo.originalPrice
                    name = goodInfo.name
                    realPrice = goodInfo.realPrice
                    angleCopy = goodInfo.angleCopy
                } else {
                    // With no goodInfo the price shows as 0.0, the name and badge text are
                    // cleared, and originalPrice keeps its initial null.
                    realPrice = 0.0
                    angleCopy = null
                    name = null
                }
                originalPriceText = "原价$originalPrice"
                realPriceText = "$realPrice"
                // An empty or missing angleCopy hides the badge container mboundView6.
                angleCopyVisible = !angleCopy.isNullOrEmpty()
            }
        }
        if (dirtyFlags and 7L != 0L) {
            ViewBindingAdapter.setBackground(this.mboundView1, drawable)
            this.mboundView2.setTextColor(nameColor)
            this.mboundView3.setTextColor(priceColor)
            // Both price TextViews share priceColor. Only the original-price view gets its own
            // colour.
            this.mboundView4.setTextColor(priceColor)
            this.mboundView5.setTextColor(originalPriceColor)
        }
        if (dirtyFlags and 6L != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, name)
            TextViewBindingAdapter.setText(this.mboundView4, realPriceText)
            TextViewBindingAdapter.setText(this.mboundView5, originalPriceText)
            ImageLoader.bindVisible(this.mboundView6, angleCopyVisible)
            TextViewBindingAdapter.setText(this.mboundView7, angleCopy)
        }
        // This block runs only on a full refresh (bit 4), meaning on creation and after
        // invalidateAll, and not after later viewModel or select changes.
        if (dirtyFlags and 4L != 0L) {
            // strike through the original price
            this.mboundView5.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        // Sets only bit 4 and drops any pending bits, because bit 4 alone already enables every
        // block in executeBindings.
        synchronized(this) { this.mDirtyFlags = 4L }
        this.requestRebind()
    }

    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // Only slot 0, the select observable, is ever registered, so a change from any other slot
        // is ignored.
        return if (localFieldId != 0) {
            false
        } else onChangeViewModelSelect(
            `object` as ObservableBoolean?,
            fieldId
        )
    }

    private fun onChangeViewModelSelect(
        viewModelSelect: ObservableBoolean?,
        fieldId: Int
    ): Boolean {
        // Only fieldId 0 marks bit 1. Returning true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1L
                return true
            }
        }
        return false
    }

    override fun setVariable(
        variableId: Int,
        @Nullable variable: Any?
    ): Boolean {
        var changed = true
        // Returns false for any variable id other than BR.viewModel, so the caller knows the value
        // was not applied.
        if (BR.viewModel == variableId) {
            this.setViewModel(variable as GoodInfoWrap?)
        } else {
            changed = false
        }
        return changed
    }

    override fun setViewModel(@Nullable viewModel: GoodInfoWrap?) {
        this.mViewModel = viewModel
        // Bit 2 refreshes both the colours and the texts, because the new wrapper's select has to
        // be registered again in slot 0.
        synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 2L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    companion object {

        /**
         * With no included layouts and no views that have plain ids, mapBindings collects only the
         * tagged views.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        private val sViewsWithIds: SparseIntArray? = null
    }

}
