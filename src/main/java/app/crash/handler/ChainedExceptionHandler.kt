/*
 * Uncaught-exception handler that first offers each exception to an optional filter and otherwise
 * forwards it to an optional default handler.
 */
package app.crash.handler

class ChainedExceptionHandler : Thread.UncaughtExceptionHandler {
    var filter: ((t: Thread, e: Throwable) -> (Boolean))? = null
    var defaultHandler: Thread.UncaughtExceptionHandler? = null
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            // A filter returning true consumes the exception
            if (filter?.invoke(thread, throwable) == true) {
                return
            }
            // With no default handler the exception stops here, and any Exception thrown by the
            // filter or the default handler is swallowed.
            defaultHandler?.uncaughtException(thread, throwable)
        } catch (ignored: Exception) {
        }
    }
}
