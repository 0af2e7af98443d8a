package com.welsalia.common.module.mine.httplog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.base.arch.BaseActivity
import com.welsalia.common.R
import com.welsalia.common.data.bean.HttpLog
import com.welsalia.common.databinding.ActivityHttpLogBinding
import com.qmuiteam.qmui.widget.section.QMUIDefaultStickySectionAdapter
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter
import com.qmuiteam.qmui.widget.section.a_2
import com.squareup.moshi.Moshi
import app.di.koin.KoinHolder
import helper.DisplayHelper
import java.text.SimpleDateFormat
import kotlinx.coroutines.launch
import logging.LogFiles
import okio.buffer
import okio.source
import types.TypeUtil

/** Resolves an instance from the globally started Koin application. */
private inline fun <reified T : Any> koinGet(): T {
    // Throws IllegalStateException if Koin has not been started, so dpToPx and loadLogs both
    // depend on it.
    val app = KoinHolder.app ?: error("KoinApplication has not been started")
    return app.koin.rootScope().get(T::class, null, null) as T
}

/** Converts dp to px with the application context held by Koin. */
private inline val Int.dpToPx: Int
    get() = DisplayHelper.dp2px(koinGet<Context>(), this)

class HttpLogActivity : BaseActivity<ActivityHttpLogBinding>() {

    private val adapter = object : QMUIDefaultStickySectionAdapter<HttpLog, HttpLog>() {
        // Millisecond precision tells apart requests made within the same second. Both bind
        // methods share this one formatter.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")

        override fun e(
            holder: QMUIStickySectionAdapter.ViewHolder,
            position: Int,
            section: a_2<HttpLog, HttpLog>,
        ) {
            val data = section.a
            holder.itemView.findViewById<TextView>(android.R.id.text1).text =
                dateFormat.format(data.reqTime)
            // Rows alternate between opaque white and light grey depending on section.c.
            holder.itemView.setBackgroundColor(if (section.c) 0xffffffff.toInt() else 0xffeeeeee.toInt())
            val tvRequest = holder.itemView.findViewById<TextView>(android.R.id.text2)
            tvRequest.text = data.request
            tvRequest.setOnClickListener {
                toggleFold(position, false)
            }
            holder.itemView.findViewById<TextView>(android.R.id.copy).setOnClickListener {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(null, section.a.request))
            }
        }

        override fun f(
            holder: QMUIStickySectionAdapter.ViewHolder,
            section: a_2<HttpLog, HttpLog>,
            position: Int,
        ) {
            holder.itemView.findViewById<TextView>(android.R.id.text1).text =
                dateFormat.format(section.a(position).responseTime)
            holder.itemView.findViewById<TextView>(android.R.id.text2).text =
                section.a(position).response
            holder.itemView.findViewById<TextView>(android.R.id.copy).setOnClickListener {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // This reads section.a rather than the item at position. Each section is built
                // with listOf(it), so both refer to the same HttpLog.
                clipboard.setPrimaryClip(ClipData.newPlainText(null, section.a.response))
            }
            // With a null response the button is disabled, so the listener above is never
            // triggered.
            holder.itemView.findViewById<TextView>(android.R.id.copy).isEnabled =
                section.a.response != null
        }

        override fun h(viewGroup: ViewGroup): QMUIStickySectionAdapter.ViewHolder {
            val v: View = layoutInflater.inflate(
                R.layout.simple_expandable_list_item_2,
                viewGroup,
                false
            )
            // Keeps the layout's own vertical padding and sets only the sides, to half the 16dp
            // used in i.
            v.setPadding(8.dpToPx, v.paddingTop, 8.dpToPx, v.paddingBottom)
            return QMUIStickySectionAdapter.ViewHolder(v)
        }

        override fun i(viewGroup: ViewGroup): QMUIStickySectionAdapter.ViewHolder {
            val v: View = layoutInflater.inflate(
                R.layout.simple_expandable_list_item_2,
                viewGroup,
                false
            )
            v.setPadding(16.dpToPx, v.paddingTop, 16.dpToPx, v.paddingBottom)
            return QMUIStickySectionAdapter.ViewHolder(v)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        topBar?.m("网络请求日志")
        topBar?.i("清除", View.generateViewId())?.apply {
            // -0xCCCCCD is the ARGB int 0xFF333333, an opaque dark grey.
            setTextColor(-0xCCCCCD)
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.marginEnd = 8.dpToPx
            layoutParams = params
            setOnClickListener {
                LogFiles.clear()
                // Reloads from the log file so the list shows whatever remains after clearing.
                loadLogs()
            }
        }

        requireBinding().sticky.layoutManager = LinearLayoutManager(this)
        requireBinding().sticky.adapter = adapter

        loadLogs()
    }

    fun loadLogs() {
        val moshi = koinGet<Moshi>()

        val jsonAdapter = moshi.adapter<List<HttpLog>>(
            TypeUtil.newParameterizedType(List::class.java, HttpLog::class.java)
        )

        lifecycleScope.launch {
            val logs = LogFiles.logFile
                .source()
                .buffer()
                .use {
                    try {
                        // A null or unparsable body gives an empty list, so a bad log file still
                        // opens the screen.
                        jsonAdapter.fromJson(it)?.toMutableList() ?: mutableListOf()
                    } catch (e: Exception) {
                        mutableListOf()
                    }
                }

            val sections = logs.map {
                // One section per log, holding that same log as its only item, keeps each request
                // paired with its response.
                a_2(it, listOf(it), true, false, false, false)
            }

            // All three collections are emptied before the new sections go in, so a reload
            // replaces the list instead of appending to it.
            adapter.e.clear()
            adapter.f.clear()
            adapter.b.clear()
            adapter.b.addAll(sections)
            // Guarded because the log may be empty after clearing or a failed parse.
            if (!adapter.b.isEmpty()) {
                adapter.d(adapter.b[0])
            }
            adapter.a(true)

            // Posted so the scroll runs after the adapter change has been laid out.
            requireBinding().sticky.post {
                if (sections.isNotEmpty()) {
                    requireBinding().sticky.smoothScrollToPosition(0)
                }
            }
        }
    }

    companion object
}
