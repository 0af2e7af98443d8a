/*
 * Holds one RTSP message: its method, sequence number, status code and text.
 */
package rtsp.message

import com.pedro.rtsp.rtsp.commands.Method

data class RtspCommand(
    val method: Method, // 消息类型
    val cSeq: Int, // 序列号
    val status: Int, // 状态码
    val text: String,
) {
    override fun toString(): String =
        "Command(method=$method, cSeq=$cSeq, status=$status, text=$text)"
}
