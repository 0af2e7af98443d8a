package b1

import com.welsalia.retry.db.RetryDatabase
import messaging.MessageDispatcher.AdEventHandler
import java.util.concurrent.ConcurrentHashMap

/** The retry queue: rows of [retryDao], each resent by the handler registered for its table. */
object AdEvents {
    var retryDao: RetryDatabase.RetryDao? = null

    val handlers = ConcurrentHashMap<String, AdEventHandler>()

    fun enqueue(json: String, table: String, handler: AdEventHandler) {
        handlers[table] = handler
        retryDao?.insert(RetryDatabase.RetryEntity().apply {
            tableName = table
            this.json = json
            time = System.currentTimeMillis()
        })
    }
}
