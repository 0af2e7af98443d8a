/*
 * Base class for the packetizers. It holds the RTP header state and writes the fixed 12-byte
 * header in steps. Subclasses call newPacketBuffer first, then writeTimestamp, setMarkerBit and
 * writeSequenceNumber on the same array. setMarkerBit must follow newPacketBuffer, which clears
 * the marker bit.
 */
package rtp

import android.media.MediaCodec
import util.RtpBitUtil
import java.nio.ByteBuffer

/**
 * 打包器，它的主要作用是将帧数据"分包"：将一帧数据划分成若干个包，然后捆绑着当前帧的时间戳组装成RTP Packet。
 */
abstract class RtpPacketizer(
    /**
     * 时钟频率
     */
    val clockRate: Long,
    /**
     * 载荷类型
     * 视频一般为 96，音频为 97
     */
    val payloadType: Int
) {
    companion object {
        /**
         * RTP 固定头部的长度
         */
        const val RTP_HEADER_SIZE = 12
    }

    /**
     * 跟踪ID
     */
    var trackId: Int = 0

    /**
     * 通道ID
     */
    var channelId: Int = 0

    /**
     * 源标识符
     */
    var sourceId: Int = 0

    /**
     * 序列号
     */
    var sequenceNumber: Long = 0

    /**
     * 作为同步源的标识
     */
    var ssrc: Long = 0

    abstract fun writePacket(byteBuffer: ByteBuffer, bufferInfo: MediaCodec.BufferInfo)

    /**
     * Clears ssrc and the sequence counter, so the next packet is numbered 1.
     */
    open fun reset() {
        ssrc = 0
        sequenceNumber = ssrc
    }

    /**
     * new 一个 RTP 包，并写入 RTP 头部
     */
    fun newPacketBuffer(size: Int): ByteArray {
        val byteArray = ByteArray(size)

        // 对 RTP 包的固定长度的 12 字节进行初始化赋值
        byteArray[0] = 0b1000_0000.toByte()
        // Byte 0 value 0x80 is RTP version 2 with no padding, extension or CSRCs; byte 1 holds the
        // payload type.
        byteArray[1] = payloadType.toByte()
        // Fills the SSRC field at offsets 8 through 11.
        RtpBitUtil.writeBigEndian(byteArray, ssrc, 8, 12)

        // clear marker bit
        byteArray[1] = byteArray[1].toInt().and(0b0111_1111).toByte()

        return byteArray
    }

    /**
     * 设置 marker bit
     */
    fun setMarkerBit(byteArray: ByteArray) {
        byteArray[1] = byteArray[1].toInt().or(0b1000_0000).toByte()
    }

    /**
     * 写入序列号
     */
    fun writeSequenceNumber(byteArray: ByteArray) {
        // The counter is incremented before writing, so each packet gets the next number, starting
        // at 1, in bytes 2 and 3.
        sequenceNumber++
        RtpBitUtil.writeBigEndian(byteArray, sequenceNumber, 2, 4)
    }

    /**
     * 写入时间戳
     */
    fun writeTimestamp(byteArray: ByteArray, pts: Long): Long {
        // Converts nanoseconds to clock ticks; at 90000 Hz, a pts of 1_000_000_000 ns (one second)
        // gives 90000, written to bytes 4 through 7.
        val timestamp = pts * clockRate / 1_000_000_000
        RtpBitUtil.writeBigEndian(byteArray, timestamp, 4, 8)
        return timestamp
    }
}
