package com.welsalia.base.arch

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.qmuiteam.qmui.widget.QMUITopBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), CoroutineScope by MainScope() {

    lateinit var binding: VB
        private set

    @JvmField
    var topBar: QMUITopBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(this, layoutInflater, null)
        (binding as? ViewDataBinding)?.lifecycleOwner = this
        if (isToolbarEnabled()) {
            val bar = QMUITopBar(this).also { topBar = it }
            bar.addLeftBackImageButton().setOnClickListener { onBackPressed() }
            setContentView(LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                addView(binding.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            })
        } else {
            setContentView(binding.root)
        }
        initView(savedInstanceState)
    }

    open fun initView(savedInstanceState: Bundle?) {}

    /** A QMUI top bar with a back button above the page. */
    open fun isToolbarEnabled(): Boolean = true

    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }
}
