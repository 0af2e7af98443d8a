package app.screening

// 投屏
class StartCastLambda(
    private val callback: (Boolean) -> Unit
) : Function1<String, Unit> {

    /**
     * Always casts as media type 2 (video).
     */
    override fun invoke(url: String) {
        ScreeningManager.castMedia(url, 2, callback)
    }

}
