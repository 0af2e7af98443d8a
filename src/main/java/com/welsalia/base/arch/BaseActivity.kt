/*
 * Base for activities whose ViewBinding class is their type argument. onCreate inflates the
 * binding, places it under an optional QMUI top bar and only then calls initView. The activity is
 * also a main-thread coroutine scope that is cancelled in onDestroy.
 */
package com.welsalia.base.arch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.qmuiteam.qmui.widget.QMUITopBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), CoroutineScope by MainScope() {

    /**
     * Set once in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: VB
        private set

    @JvmField
    var topBar: QMUITopBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(this, layoutInflater, null)
        (binding as? ViewDataBinding)?.lifecycleOwner = this
        if (isToolbarEnabled()) {
            val (bar, root) = wrapWithTopBar(binding.root) { onBackPressed() }
            topBar = bar
            setContentView(root)
        } else {
            setContentView(binding.root)
        }
        // Runs after setContentView, so subclasses can use binding and topBar here.
        initView(savedInstanceState)
    }

    open fun initView(savedInstanceState: Bundle?) {}

    /** A QMUI top bar with a back button above the page. */
    open fun isToolbarEnabled(): Boolean = true

    override fun onDestroy() {
        // Stops every coroutine launched through this activity's scope before the activity goes
        // away.
        cancel()
        super.onDestroy()
    }
}
