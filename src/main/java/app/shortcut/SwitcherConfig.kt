package app.shortcut

/** Ad switches of the uninstall shortcut screen (JSON in pref `shortcutUninstallSwitcher`). */
data class SwitcherConfig(
    val splashEnabled: Boolean = false,
    val interEnabled: Boolean = false,
    val nativeEnabled: Boolean = false,
)
