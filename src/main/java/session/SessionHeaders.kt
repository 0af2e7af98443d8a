package session

/**
 * Headers that belong to the signed-in session (Authorization); the HTTP client adds them to each
 * call. Filled from the stored token at start and on login, cleared on logout.
 */
object SessionHeaders {
    val headers: MutableMap<String, String?> = mutableMapOf()
}
