package messaging

object MessageDispatcher {
    /** Resends one queued message; true when it went through (the row is then dropped). */
    interface AdEventHandler {
        suspend fun handle(msgBody: String?): Boolean
    }
}
