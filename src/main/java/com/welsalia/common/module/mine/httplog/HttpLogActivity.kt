/*
 * Lists recorded HTTP request and response pairs and lets the user copy either side or clear all
 * of them. loadLogs reads the log file as a JSON list of HttpLog and turns each entry into one
 * section. Each section's header shows the request time and text, and its single item shows the
 * response time and text. Tapping the request text folds or unfolds that section, and the clear
 * button empties the log file and then reloads it. Both koinGet and dpToPx need the Koin
 * application to be started before the screen opens.
 */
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
import com.welsalia.tpsq.R
import com.welsalia.common.data.bean.HttpLog
import com.welsalia.common.databinding.ActivityHttpLogBinding
import com.qmuiteam.qmui.widget.section.QMUIDefaultStickySectionAdapter
import com.qmuiteam.qmui.widget.section.QMUISection
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.di.koin.KoinHolder
import java.text.SimpleDateFormat
import kotlinx.coroutines.launch
import util.CacheUtil
import logging.LogFiles
import okio.buffer
import okio.source
import toast.ToastUtil

/** Resolves an instance from the globally started Koin application. */
private inline fun <reified T : Any> koinGet(): T {
    // A null KoinHolder.app throws IllegalStateException, so any dpToPx use or any loadLogs call
    // fails until Koin is started.
    val app = KoinHolder.app ?: error("KoinApplication has not been started")
    return app.koin.get(T::class)
}

/** Converts dp to px with the application context held by Koin. */
private inline val Int.dpToPx: Int
    get() = CacheUtil.dpToPx(koinGet<Context>(), this)

class HttpLogActivity : BaseActivity<ActivityHttpLogBinding>() {

    // Header and item share the type HttpLog because each section holds one log as its header and
    // the same log as its only item.
    private val adapter = object : QMUIDefaultStickySectionAdapter<HttpLog, HttpLog>() {
        // This formatter is shared by every bind and gives millisecond precision, for example
        // 13:05:09.042 for the time part.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")

        override fun onBindSectionHeader(
            holder: QMUIStickySectionAdapter.ViewHolder,
            position: Int,
            section: QMUISection<HttpLog, HttpLog>,
        ) {
            val data = section.header
            holder.itemView.requireViewById<TextView>(android.R.id.text1).text =
                dateFormat.format(data.reqTime)
            // Rows alternate between opaque white and light grey depending on the fold state.
            holder.itemView.setBackgroundColor(if (section.isFold) 0xffffffff.toInt() else 0xffeeeeee.toInt())
            val tvRequest = holder.itemView.requireViewById<TextView>(android.R.id.text2)
            tvRequest.text = data.request
            tvRequest.setOnClickListener {
                // Position is the header's adapter position, so only this section folds or
                // unfolds.
                toggleFold(position, false)
            }
            holder.itemView.requireViewById<TextView>(android.R.id.copy).setOnClickListener {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the request text only, without the time shown beside it.
                clipboard.setPrimaryClip(ClipData.newPlainText(null, section.header.request))
                ToastUtil.show(this@HttpLogActivity, "已复制")
            }
        }

        override fun onBindSectionItem(
            holder: QMUIStickySectionAdapter.ViewHolder,
            adapterPosition: Int,
            section: QMUISection<HttpLog, HttpLog>,
            position: Int,
        ) {
            holder.itemView.requireViewById<TextView>(android.R.id.text1).text =
                dateFormat.format(section.getItemAt(position).responseTime)
            holder.itemView.requireViewById<TextView>(android.R.id.text2).text =
                section.getItemAt(position).response
            // Bound views are recycled, so the listener is set again on every bind and always
            // points at the current section.
            holder.itemView.requireViewById<TextView>(android.R.id.copy).setOnClickListener {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // This reads the header rather than the item at position. Each section is built
                // with listOf(it), so both refer to the same HttpLog.
                clipboard.setPrimaryClip(ClipData.newPlainText(null, section.header.response))
                ToastUtil.show(this@HttpLogActivity, "已复制")
            }
            // A log with no response leaves the copy control disabled, while the text view still
            // gets the null value.
            holder.itemView.requireViewById<TextView>(android.R.id.copy).isEnabled =
                section.header.response != null
        }

        override fun onCreateSectionHeaderViewHolder(viewGroup: ViewGroup): QMUIStickySectionAdapter.ViewHolder {
            val v: View = layoutInflater.inflate(
                R.layout.simple_expandable_list_item_2,
                viewGroup,
                false
            )
            // Keeps the layout's own vertical padding and sets only the sides, to half the 16dp
            // used for items.
            v.setPadding(8.dpToPx, v.paddingTop, 8.dpToPx, v.paddingBottom)
            return QMUIStickySectionAdapter.ViewHolder(v)
        }

        override fun onCreateSectionItemViewHolder(viewGroup: ViewGroup): QMUIStickySectionAdapter.ViewHolder {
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
        topBar?.setTitle("网络请求日志")
        topBar?.addRightTextButton("清除", View.generateViewId())?.apply {
            // -0xCCCCCD is the signed form of 0xFF333333, an opaque dark grey.
            setTextColor(-0xCCCCCD)
            // The params are assigned back to layoutParams so that the new end margin takes
            // effect.
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.marginEnd = 8.dpToPx
            layoutParams = params
            setOnClickListener {
                // The file is cleared before the reload, so the reload then finds no entries and
                // shows an empty list.
                LogFiles.clear()
                loadLogs()
            }
        }

        binding.sticky.setLayoutManager(LinearLayoutManager(this))
        binding.sticky.setAdapter(adapter)

        loadLogs()
    }

    fun loadLogs() {
        val moshi = koinGet<Moshi>()

        val jsonAdapter = moshi.adapter<List<HttpLog>>(
            Types.newParameterizedType(List::class.java, HttpLog::class.java)
        )

        // The coroutine is tied to the activity's lifecycle and is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            // A missing, empty or unparsable log file gives an empty list, so the screen still
            // opens.
            val logs = try {
                LogFiles.logFile.source().buffer().use { jsonAdapter.fromJson(it) } ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }

            val sections = logs.map {
                // Each section is created folded, unlocked, and with no data to load before or
                // after it.
                QMUISection(it, listOf(it), true, false, false, false)
            }

            // Replaces the list instead of appending to it.
            adapter.setData(sections)

            // Posting waits until the new data is laid out, and the scroll runs only when there is
            // a first row to reach.
            binding.sticky.post {
                if (sections.isNotEmpty()) {
                    binding.sticky.recyclerView.smoothScrollToPosition(0)
                }
            }
        }
    }

    companion object
}
