/*
 * Holds three optional ad position ids, each null unless set.
 */
package app.shortcut

data class ShortcutUninstallConfig(
    /**开屏广告id*/
    var splashAdPositionId: String? = null,

    /**插屏广告id*/
    var interAdPositionId: String? = null,

    /**原生广告id*/
    var nativeAdPositionId: String? = null,
)
