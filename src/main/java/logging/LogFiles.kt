package logging

import android.app.Application
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welsalia.common.data.bean.HttpLog
import lc.ServiceLocator
import java.io.File

/** The HTTP log (a JSON list of [HttpLog], newest last) that the OkHttp client writes. */
object LogFiles {
    private const val MAX_LOGS = 100

    val logDir: File get() = File(ServiceLocator.get(Application::class.java).filesDir, "http_log")

    /** Exists (an empty list at first) whenever it is read. */
    val logFile: File
        get() = File(logDir.apply { mkdirs() }, "http_log.json").apply { if (!exists()) writeText("[]") }

    private val adapter: JsonAdapter<List<HttpLog>> by lazy {
        ServiceLocator.get(Moshi::class.java).adapter(Types.newParameterizedType(List::class.java, HttpLog::class.java))
    }

    @Synchronized
    fun append(log: HttpLog) {
        val file = logFile
        val logs = runCatching { adapter.fromJson(file.readText()) }.getOrNull().orEmpty()
        file.writeText(adapter.toJson((logs + log).takeLast(MAX_LOGS)))
    }

    @Synchronized
    fun clear() {
        logDir.deleteRecursively()
    }
}
