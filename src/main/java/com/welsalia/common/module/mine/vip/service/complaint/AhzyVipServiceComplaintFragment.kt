/*
 * Fragment behind the complaint page. initView colors the status bar from account config, sets the
 * title, and binds the fragment and its view model to the layout. It also hands the view model
 * callbacks that hide the keyboard and close the page. showComplaintPopup builds a dropdown of
 * choices from a key-to-label map, where each row is a TextView that observes a shared selection
 * LiveData to pick its color, and writes its key back on click. The method also does the window
 * setup inline: inflate, size, bind and run initView, configure touch and focus, add a dim
 * overlay, then show below the anchor.
 */
package com.welsalia.common.module.mine.vip.service.complaint

import app.pay.AhzyAccountManager
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.welsalia.tpsq.R
import com.welsalia.common.databinding.AhzyDialogComplaintPopBinding
import com.welsalia.common.databinding.AhzyFragmentVipComplaintBinding
import com.welsalia.common.module.base.AhzyFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import org.koin.androidx.viewmodel.ext.android.viewModel
import popup.PopupBuilder
import popup.PopupKeyListener
import popup.PopupLayoutListener
import popup.PopupTouchListener
import statusbar.StatusBarHelper

@SensorsDataFragmentTitle(title = "会员服务-投诉")
class AhzyVipServiceComplaintFragment :
    AhzyFragment<AhzyFragmentVipComplaintBinding, AhzyVipServiceComplaintViewModel>() {

    companion object {
        const val DEFAULT_SELECTION = 0
    }

    /**
     * Resolved lazily by Koin on first access.
     */
    override val viewModel: AhzyVipServiceComplaintViewModel by viewModel()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Falls back to white when the config leaves statusBarColor null.
        activity?.window?.statusBarColor =
            AhzyAccountManager.config.statusBarColor ?: Color.WHITE
        if (AhzyAccountManager.config.statusBarLightMode) StatusBarHelper.setLightMode(activity) else StatusBarHelper.setDarkMode(
            activity
        )

        topBar?.setTitle("官方投诉")
        // Exposes this fragment to the layout's binding expressions.
        binding.page = this
        binding.viewModel = viewModel
        // The view model gets plain callbacks instead of a fragment reference, and invokes them to
        // hide the keyboard or close the page.
        viewModel.dismissOnClickListener = { dismissKeyboard() }
        viewModel.mBackAction = { finish() }
        // Without a lifecycle owner, LiveData used in binding expressions would not refresh the
        // layout.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    /**
     * items maps each key to its row label, and rows follow the map's iteration order. selection
     * holds the chosen key and is shared with the caller, so a pick shows up wherever it is
     * observed. For example, with items {0:"A", 1:"B"} and selection 1, row "B" is highlighted.
     */
    fun showComplaintPopup(anchorView: View, selection: MutableLiveData<Int>, items: Map<Int, String>) {
        val popup = PopupBuilder<AhzyDialogComplaintPopBinding>()
        // True selects the branch at 178, whose transparent background lets a touch outside the
        // window dismiss it.
        popup.isOutsideTouchable = true
        popup.needDim = true
        popup.dimValue = .5f
        popup.dimColor = Color.BLACK
        popup.apply {
            this.context = requireContext()
            // A null content view forces inflation from layoutId further down.
            contentView = null
            layoutId = R.layout.ahzy_dialog_complaint_pop
            // Runs later, after the content view is bound, and receives the binding and this
            // builder.
            initView = { dialogComplaintTypeBinding, popupWindow ->
                items.keys.forEach { key ->
                    (dialogComplaintTypeBinding.root as LinearLayout).addView(
                        TextView(requireContext()).apply {
                            text = items[key]
                            textSize = 14f
                            // A freshly created TextView has no parent yet, so this is typically
                            // null and the else branch observes with the fragment's view
                            // lifecycle.
                            findViewTreeLifecycleOwner().let {
                                if (it != null) selection.observe(
                                    it
                                ) {
                                    // Observe delivers the current value at once if one is set, so
                                    // the row is colored immediately: highlight when its key
                                    // equals the selection, dark gray otherwise.
                                    setTextColor(
                                        Color.parseColor(
                                            if (selection.value == key) "#F2B14A" else "#333333"
                                        )
                                    )
                                }
                                else selection.observe(viewLifecycleOwner) {
                                    setTextColor(
                                        Color.parseColor(
                                            if (selection.value == key) "#F2B14A" else "#333333"
                                        )
                                    )
                                }
                            }
                            gravity = Gravity.CENTER
                            setOnClickListener {
                                // Setting the value re-runs every row's observer, so the highlight
                                // moves before the window closes.
                                selection.value = key
                                popupWindow.popupWindow?.dismiss()
                            }
                        },
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            0
                        ).apply {
                            // In a vertical parent, zero height with weight 1 splits the height
                            // evenly, so three rows each get a third.
                            weight = 1f
                        }
                    )
                }
                dialogComplaintTypeBinding.viewModel = selection.value
            }
        }

        if (popup.needRebuild) {
            popup.needRebuild = false
        }
        // The popup window is created and configured only once
        if (popup.popupWindow == null) {
            popup.popupWindow = PopupWindow()
            if (popup.contentView == null) {
                val context = popup.context
                // Both values are set above, so this only throws if context or layoutId were
                // cleared.
                if (popup.layoutId == 0 || context == null) {
                    throw IllegalArgumentException(
                        "The content view is null,the layoutId=${popup.layoutId},context=${popup.context}"
                    )
                }
                popup.contentView = LayoutInflater.from(context).inflate(popup.layoutId, null)
            }
            val window = popup.popupWindow!!
            window.contentView = popup.contentView
            val width = popup.width
            // Zero or any negative value other than WRAP_CONTENT (-2) or MATCH_PARENT (-1) falls
            // back to wrap content, so 0 becomes -2 while -1 is kept.
            if (width <= 0 && width != ViewGroup.LayoutParams.WRAP_CONTENT && width != ViewGroup.LayoutParams.MATCH_PARENT) {
                window.width = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                window.width = width
            }
            val height = popup.height
            if (height <= 0 && height != ViewGroup.LayoutParams.WRAP_CONTENT && height != ViewGroup.LayoutParams.MATCH_PARENT) {
                window.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                window.height = height
            }
            val view = popup.getPopupView()
            // measure(0, 0) uses UNSPECIFIED specs, giving the content's natural size. Any
            // non-positive builder size, including MATCH_PARENT, is replaced by the measured
            // value, while the window keeps the value chosen above.
            if (popup.width <= 0 || popup.height <= 0) {
                view.measure(0, 0)
                if (popup.width <= 0) {
                    popup.width = view.measuredWidth
                }
                if (popup.height <= 0) {
                    popup.height = view.measuredHeight
                }
            }
            // A second listener of the same kind is added at 196 when updateOnLayout is set.
            popup.getPopupView().viewTreeObserver.addOnGlobalLayoutListener(PopupLayoutListener(popup))
            window.inputMethodMode = PopupWindow.INPUT_METHOD_FROM_FOCUSABLE
            window.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED
            // bind returns null for a layout without data binding, and then initView is skipped
            // and no rows are added.
            val binding = DataBindingUtil.bind<AhzyDialogComplaintPopBinding>(popup.contentView!!)
            if (binding != null) {
                popup.initView?.invoke(binding, popup)
            }
            // Not taken here, since isOutsideTouchable is true. Otherwise the builder's key and
            // touch listeners handle back and outside presses instead of a background.
            if (!popup.isOutsideTouchable) {
                window.setFocusable(true)
                window.setOutsideTouchable(false)
                window.setBackgroundDrawable(null)
                window.contentView.setFocusable(true)
                window.contentView.setFocusableInTouchMode(true)
                window.contentView.setOnKeyListener(PopupKeyListener(popup))
                window.setTouchInterceptor(PopupTouchListener(popup))
            } else {
                window.setFocusable(true)
                window.setOutsideTouchable(true)
                window.setBackgroundDrawable(ColorDrawable(0))
            }
            // The builder itself receives the dismiss callback.
            window.setOnDismissListener(popup)
        }
        // Dims the activity behind the popup with an overlay
        val dimView: View? = popup.getPopupView()
        // Dimming only happens when the popup view's context is an Activity.
        if (popup.needDim && dimView != null && dimView.context != null && dimView.context is Activity) {
            val rootView = (dimView.context as Activity).window.decorView.rootView as ViewGroup
            val drawable: Drawable = ColorDrawable(popup.dimColor)
            // Bounds are taken from the root's size at this moment, so a root not yet laid out
            // gives a zero-size overlay.
            drawable.setBounds(0, 0, rootView.width, rootView.height)
            // With dimValue 0.5, 0.5 × 255 = 127.5, which truncates to alpha 127.
            drawable.alpha = (popup.dimValue * 255.0f).toInt()
            rootView.overlay.add(drawable)
        }
        popup.anchorView = anchorView
        if (popup.updateOnLayout) {
            popup.getPopupView().viewTreeObserver.addOnGlobalLayoutListener(PopupLayoutListener(popup))
        }
        // Shows the window just below the anchor's bottom-left corner.
        popup.popupWindow!!.showAsDropDown(anchorView)
    }
}
