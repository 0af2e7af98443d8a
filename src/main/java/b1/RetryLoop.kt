/*
 * Resends the queued rows from AdEvents in a loop until the scope is cancelled. A row is deleted
 * only when its table's handler reports success.
 */
package b1

import com.welsalia.retry.db.RetryDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** Every [intervalSec] seconds resends the queued rows; a row whose handler succeeds is deleted. */
class RetryLoop(
    private val intervalSec: Long,
    private val dao: RetryDatabase.RetryDao?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            // Sleeps before each round, so the first resend comes one interval after start;
            // intervals below 1 count as 1 second.
            delay(intervalSec.coerceAtLeast(1) * 1000)
            // Uses the given dao, else the global one; with neither, the round is skipped.
            val rows = dao ?: AdEvents.retryDao ?: continue
            for (row in rows.all()) {
                val handler = AdEvents.handlers[row.tableName] ?: continue
                // A thrown error or false keeps the row for the next round.
                if (runCatching { handler.handle(row.json) }.getOrDefault(false)) rows.delete(row)
            }
        }
    }
}
