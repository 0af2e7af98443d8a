package app.screening

// 投屏
class StartCastLambda(
    private val callback: (Boolean) -> Unit
) : Function1<String?, Unit> {

    /**
     * The screen stream's URL is cast as a video (type 2). The callback receives true on success
     * and false on failure, also when the stream has no URL.
     */
    override fun invoke(url: String?) {
        if (url == null) callback(false) else ScreeningManager.castMedia(url, 2, callback)
    }

}
