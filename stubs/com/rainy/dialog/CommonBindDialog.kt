// Replacement for the dialog library com.rainy.dialog (not served): a DialogFragment that inflates a
// data-binding layout, hands the binding and the dialog to `initData`, and applies the window options
// the app sets (cancelable, gravity, size, dim, corner radius, animation).
package com.rainy.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Outline
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

/**
 * Setters only store options, which take effect when read: onCreateDialog reads the tap-outside
 * flag, onCreateView the layout, initData and radius (dp times density), and onStart the rest.
 * Width prefers matchWidth, then fixedWidth, then widthScale of screen width (0.8 of 1080 px gives
 * 864), else wrap; height uses heightScale the same way. Without a layout or initData, the dialog
 * dismisses itself and shows no view.
 */
open class CommonBindDialog<VB : ViewBinding> : DialogFragment() {
    var layoutId: Int = 0
    var initData: ((VB, Dialog) -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
    var fixedWidth: Int = 0
    var n: Int = 0

    private var cancelableOutside = true
    private var gravity = Gravity.CENTER
    private var animation = 0
    private var widthScale = 0f
    private var heightScale = 0f
    private var dimAmount = 0.5f
    private var radiusDp = 0f
    private var matchWidth = false

    fun setCancelableOnBack(cancelable: Boolean) {
        isCancelable = cancelable
    }

    fun setCancelableOutside(cancelable: Boolean) {
        cancelableOutside = cancelable
    }

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun setAnimation(style: Int) {
        animation = style
    }

    fun setWidthScale(scale: Float) {
        widthScale = scale
    }

    fun setHeightScale(scale: Float) {
        heightScale = scale
    }

    fun setDimAmount(amount: Float) {
        dimAmount = amount
    }

    fun setRadius(dp: Float) {
        radiusDp = dp
    }

    fun setMatchWidth() {
        matchWidth = true
    }

    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, javaClass.name)

    fun show(fragment: Fragment) = show(fragment.childFragmentManager, javaClass.name)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (layoutId == 0 || initData == null) {
            // Re-created by the system without the caller's setup: nothing to show.
            dismissAllowingStateLoss()
            return null
        }
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        @Suppress("UNCHECKED_CAST")
        initData?.invoke(binding as VB, requireDialog())
        return binding.root.also { root ->
            if (radiusDp > 0f) {
                val radius = radiusDp * root.resources.displayMetrics.density
                root.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) =
                        outline.setRoundRect(0, 0, view.width, view.height, radius)
                }
                root.clipToOutline = true
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { setCanceledOnTouchOutside(cancelableOutside) }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        val metrics = resources.displayMetrics
        window.setBackgroundDrawable(ColorDrawable(0))
        window.setGravity(gravity)
        window.setDimAmount(dimAmount)
        if (animation != 0) window.setWindowAnimations(animation)
        val width = when {
            matchWidth -> ViewGroup.LayoutParams.MATCH_PARENT
            fixedWidth > 0 -> fixedWidth
            widthScale > 0f -> (metrics.widthPixels * widthScale).toInt()
            else -> ViewGroup.LayoutParams.WRAP_CONTENT
        }
        val height = if (heightScale > 0f) (metrics.heightPixels * heightScale).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
        window.setLayout(width, height)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }
}
