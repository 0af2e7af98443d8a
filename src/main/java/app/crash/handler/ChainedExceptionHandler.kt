package app.crash.handler

class ChainedExceptionHandler : Thread.UncaughtExceptionHandler {
    var filter: ((t: Thread, e: Throwable) -> (Boolean))? = null
    var defaultHandler: Thread.UncaughtExceptionHandler? = null
    /**
     * Exceptions thrown by the filter or the default handler are swallowed. With no default
     * handler, an unfiltered exception goes nowhere.
     */
    override fun uncaughtException(target: Thread, extra: Throwable) {
        try {
            // A filter returning true consumes the exception
            if (filter?.invoke(target, extra) == true) {
                return
            }
            defaultHandler?.uncaughtException(target, extra)
        } catch (ignored: Exception) {
        }
    }
}
