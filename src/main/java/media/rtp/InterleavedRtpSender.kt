/*
 * Sends report buffers over a shared stream as a 4-byte interleaved header plus 28 bytes, holding
 * RtpConfig.lock so writes from different threads cannot mix.
 */
package media.rtp

import java.io.IOException
import java.io.OutputStream
import frame.RtpFrame
import rtputil.RtpConfig

class InterleavedRtpSender : RtpSender() {
    // RTSP interleaved frame: '$', channel, 16-bit length
    val interleavedHeader = byteArrayOf('$'.code.toByte(), 0, 0, 28.toByte())
    var outputStream: OutputStream? = null

    @Throws(IOException::class)
    override fun sendPacket(buffer: ByteArray, packet: RtpFrame, type: String) {
        val channelId = packet.channel
        synchronized(RtpConfig.lock) {
            // The odd channel after each pair is used, so channel 0 becomes 1 and channel 1
            // becomes 3. The shared header array is rewritten inside the lock.
            interleavedHeader[1] = (channelId * 2 + 1).toByte()
            outputStream?.write(interleavedHeader)
            outputStream?.write(buffer, 0, 28)
            outputStream?.flush()
        }
    }

    override fun connect(stream: OutputStream, host: String) {
        // Only the stream is kept and host is unused. Until connect runs, every write is skipped.
        outputStream = stream
    }

    override fun close() {
    }
}
