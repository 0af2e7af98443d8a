/*
 * Base for page fragments with a typed ViewBinding and view model. onCreateView inflates the
 * binding and may wrap it under a QMUI top bar. onViewCreated ties the view model's loading
 * LiveData to a blocking progress dialog and then calls initView. The binding, top bar and dialog
 * live only between onCreateView and onDestroyView, and the fragment's coroutine scope is
 * cancelled in onDestroy.
 */
package com.welsalia.base.arch

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.qmuiteam.qmui.widget.QMUITopBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment(), CoroutineScope by MainScope() {

    private var _binding: VB? = null
    /**
     * Holds a value only from onCreateView to onDestroyView; any read outside that window throws
     * instead of returning a stale view.
     */
    val binding: VB get() = _binding ?: throw IllegalStateException("binding used outside the view's lifetime")

    abstract val viewModel: VM

    var topBar: QMUITopBar? = null

    val hostActivity: FragmentActivity get() = requireActivity()

    /**
     * Created on first use and reused for later loads until the view is destroyed.
     */
    private var loadingDialog: Dialog? = null

    /** A QMUI top bar with a back button above the page. */
    open fun isToolbarEnabled(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vb: VB = inflateBinding(this, inflater, container)
        _binding = vb
        if (!isToolbarEnabled()) return vb.root
        // The back button forwards to the activity's back press, which FragmentContainActivity
        // first offers to onBackPressed here.
        val (bar, root) = wrapWithTopBar(vb.root) { requireActivity().onBackPressed() }
        topBar = bar
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view's lifecycle, so updates stop with the view; null hides the
        // dialog, and any string (including "" from showLoading()) shows it.
        viewModel.loading.observe(viewLifecycleOwner) { msg -> if (msg == null) dismissLoading() else showLoading(msg) }
        initView(view, savedInstanceState)
    }

    open fun initView(view: View, savedInstanceState: Bundle?) {}

    /** Back press: true when the page handled it. */
    open fun onBackPressed(): Boolean = false

    fun finish() {
        activity?.finish()
    }

    private fun showLoading(msg: String) {
        // The content is rebuilt each time, so a new message replaces the old one in the same
        // dialog.
        val dialog = loadingDialog ?: Dialog(requireContext()).also { loadingDialog = it }
        val content = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            addView(ProgressBar(context))
            // An empty message gives a dialog with only the spinner.
            if (msg.isNotEmpty()) addView(TextView(context).apply { text = msg })
        }
        dialog.setContentView(content)
        // The user cannot dismiss it; only a null loading value or view destruction closes it.
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroyView() {
        // Closes the dialog before its window outlives the view, and drops it so the next view
        // creates a new one.
        dismissLoading()
        loadingDialog = null
        super.onDestroyView()
        // Cleared after super so that views are still reachable during the superclass teardown.
        _binding = null
        topBar = null
    }

    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }
}
