package app.event

data class ResponseExceptionEvent(
    val msg: String
)
