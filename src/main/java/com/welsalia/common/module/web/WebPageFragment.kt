/*
 * Shows a web page or an HTML string in a WebView, driven by arguments that use the same keys
 * openWebPage puts as extras. The title, toolbar, status bar and an optional close button follow
 * those arguments. Closing and scrolling are handled by listener classes that are given this
 * fragment. An opener can set the shared webPageActionListener, and destroying any instance clears
 * it.
 */
package com.welsalia.common.module.web

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import app.web.listener.WebPageCloseListener
import app.web.listener.WebPageScrollListener
import com.welsalia.common.databinding.FragmentWebPageBinding
import com.welsalia.common.module.base.AhzyFragment
import com.welsalia.common.module.base.AhzyViewModel
import navigation.ActivityNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarHelper

/** Shows a URL or an HTML text (agreements, audit ads, news). */
class WebPageFragment : AhzyFragment<FragmentWebPageBinding, AhzyViewModel>() {

    override val viewModel: AhzyViewModel by viewModel()

    interface WebPageActionListener {
        fun scrollToBottom()
    }

    /**
     * Shows the toolbar when the key is absent and also when the fragment has no arguments at all.
     */
    override fun isToolbarEnabled(): Boolean = arguments?.getBoolean("need_toolbar", true) ?: true

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Unlike isToolbarEnabled, this throws if the fragment was created without arguments.
        val args = requireArguments()
        topBar?.setTitle(args.getString("title").orEmpty())
        if (!args.getBoolean("need_status_bar", true)) StatusBarHelper.hideStatusBar(requireActivity())
        if (args.getBoolean("need_close", false)) {
            binding.close.visibility = View.VISIBLE
            (args.get("close_color") as? Int)?.let { binding.close.setTextColor(it) }
            binding.close.setOnClickListener(WebPageCloseListener(this))
        }
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.webViewClient = WebViewClient()
        binding.webview.setOnScrollChangeListener(WebPageScrollListener(this))
        val url = args.getString("url")
        // A non-empty url takes precedence. Otherwise the html argument is loaded, or an empty
        // page when that is absent too. The base URL is null, so relative links in the HTML have
        // nothing to resolve against.
        if (!url.isNullOrEmpty()) {
            binding.webview.loadUrl(url)
        } else {
            binding.webview.loadDataWithBaseURL(null, args.getString("html").orEmpty(), "text/html", "utf-8", null)
        }
    }

    override fun onDestroy() {
        // The listener lives in the companion, so it is cleared here whether or not this
        // instance's opener set it, and the opener's reference is dropped.
        webPageActionListener = null
        super.onDestroy()
    }

    companion object {
        /** Told when the page is scrolled to its bottom (set by the page that opens it). */
        var webPageActionListener: WebPageActionListener? = null

        fun openWebPage(
            context: Context,
            url: String?,
            title: String?,
            needClose: Boolean = false,
            html: String? = null,
            needToolbar: Boolean = true,
            needStatusBar: Boolean = true,
        ) {
            ActivityNavigator(context)
                .putExtra("url", url)
                .putExtra("title", title)
                .putExtra("need_close", needClose)
                .putExtra("html", html)
                .putExtra("need_toolbar", needToolbar)
                .putExtra("need_status_bar", needStatusBar)
                .startFragment(WebPageFragment::class.java)
        }
    }
}
