/*
 * Base class for report senders that keeps one header buffer each for video and audio. Every frame
 * bumps that stream's packet and octet counts, and at most once per 3000 ms per stream the buffer
 * is time-stamped and passed to the subclass's sendPacket. Subclasses supply the transport through
 * connect, sendPacket and close.
 */
package media.rtp

import java.io.IOException
import java.io.OutputStream
import java.net.UnknownHostException
import frame.RtpFrame
import rtputil.RtpBitUtil

abstract class RtpSender {

    /**
     * Counts go into ranges 20..24 and byte totals into 24..28 of each header.
     */
    var videoSeq: Long = 0
    var videoOctets: Long = 0
    var audioSeq: Long = 0
    var audioOctets: Long = 0

    val videoHeader = ByteArray(1500)
    val audioHeader = ByteArray(1500)
    var lastVideoTime: Long = 0
    var lastAudioTime: Long = 0
    init {
        // RTCP sender report header: version 2, packet type 200, length 6
        videoHeader[0] = 0x80.toByte()
        audioHeader[0] = 0x80.toByte()

        videoHeader[1] = 0xC8.toByte()
        audioHeader[1] = 0xC8.toByte()

        RtpBitUtil.writeBits(videoHeader, 7 - 1L, 2, 4)
        RtpBitUtil.writeBits(audioHeader, 7 - 1L, 2, 4)

    }
    @Throws(IOException::class)
    fun update(data: RtpFrame, isRtp: Boolean): Boolean {
        // Channel 0 is video, and any other channel is audio.
        if (data.channel == 0) {
            videoSeq++
            videoOctets += data.length
            RtpBitUtil.writeBits(videoHeader, videoSeq, (2 * 8 + 4), (3 * 8))
            RtpBitUtil.writeBits(videoHeader, videoOctets, (3 * 8), (3 * 8 + 4))
            // Counters grow on every call, but a report goes out only once 3000 ms have passed
            // since the last one, and otherwise false is returned. The first call always sends
            // because lastVideoTime starts at 0; after a send, frames 1000 and 3500 ms later
            // return false then true.
            if (System.currentTimeMillis() - lastVideoTime < 3000) return false
            lastVideoTime = System.currentTimeMillis()
            writeTimestamps(videoHeader, System.nanoTime(), data.timestamp)
            sendPacket(videoHeader, data, "Video")
            
        } else {
            audioSeq++
            audioOctets += data.length
            RtpBitUtil.writeBits(audioHeader, audioSeq, (2 * 8 + 4), (3 * 8))
            RtpBitUtil.writeBits(audioHeader, audioOctets, (3 * 8), (3 * 8 + 4))
            if (System.currentTimeMillis() - lastAudioTime < 3000) return false
            lastAudioTime = System.currentTimeMillis()
            writeTimestamps(audioHeader, System.nanoTime(), data.timestamp)
            sendPacket(audioHeader, data, "Audio")
            
        }
        return true
    }

    @Throws(IOException::class)
    abstract fun sendPacket(buffer: ByteArray, packet: RtpFrame, type: String)

    fun writeTimestamps(buffer: ByteArray, nanoTime: Long, timestamp: Long){
        val sec = nanoTime / 1000000000
        // The sub-second nanoseconds become a 32-bit fraction, so 500,000,000 ns gives 500,000,000
        // × 2^32 / 10^9 = 2,147,483,648. Even the largest product stays below Long.MAX_VALUE.
        val fraction = (nanoTime - sec * 1000000000) * 4294967296L / 1000000000

        // Seconds go to range 8..12, the fraction to 12..16 and the frame timestamp to 16..20.
        RtpBitUtil.writeBits(buffer, sec, (2 * 4), (3 * 4))
        RtpBitUtil.writeBits(buffer, fraction, (3 * 4), (4 * 4))

        RtpBitUtil.writeBits(buffer, timestamp, (4 * 4), (5 * 4))
    }

    @Throws(UnknownHostException::class)
    abstract fun connect(stream: OutputStream, host: String)

    abstract fun close()
}
