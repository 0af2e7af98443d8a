package com.welsalia.base.arch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.qmuiteam.qmui.widget.QMUITopBar
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Inflates the binding that a page names as its type argument (`BaseActivity<XBinding>`,
 * `BaseFragment<XBinding, VM>`), through the binding's static `inflate(inflater, parent, attach)`.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBinding(owner: Any, inflater: LayoutInflater, parent: ViewGroup?): VB {
    var type: Type? = owner.javaClass.genericSuperclass
    while (type != null) {
        val raw = if (type is ParameterizedType) {
            type.actualTypeArguments.forEach { arg ->
                if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) {
                    val inflate = arg.getMethod(
                        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                    )
                    return inflate.invoke(null, inflater, parent, false) as VB
                }
            }
            type.rawType as Class<*>
        } else {
            type as Class<*>
        }
        type = raw.genericSuperclass
    }
    throw IllegalStateException("no binding type argument on ${owner.javaClass}")
}

/** [content] below a QMUI top bar whose back button runs [onBack]; gives the bar and the new root. */
internal fun wrapWithTopBar(content: View, onBack: () -> Unit): Pair<QMUITopBar, View> {
    val context = content.context
    val bar = QMUITopBar(context)
    bar.addLeftBackImageButton().setOnClickListener { onBack() }
    return bar to LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
    }
}
