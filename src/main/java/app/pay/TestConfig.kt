package app.pay

/**
 * Holds an optional channel and app state; toString prints them under the name AhzyTestConfig.
 */
data class TestConfig(
    val channel: String?,
    val appState: String?
) {
    override fun toString(): String = "AhzyTestConfig(channel=$channel, appState=$appState)"
}
