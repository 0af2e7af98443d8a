package rtp

import android.media.MediaCodec
import packet.RtpFrame
import java.nio.ByteBuffer
import kotlin.experimental.and
import kotlin.experimental.or

class AudioRtpPacketizer(
    clockRate: Int,
    val audioPacketCallback: AudioPacketCallback
) : RtpPacketizer(clockRate.toLong(), 97) {

    /**
     * rtp包头的长度是12个字节(96bit)，AU-Header包头的长度是4个字节(32bit)
     */
    private companion object {
        /**
         * Same value as the base constant, which it shadows inside this class.
         */
        const val RTP_HEADER_SIZE = 12
        const val AU_HEADER_SIZE = 4
    }

    init {
        // Audio uses track 1, and the video packetizers use track 0.
        trackId = 1
    }

    /**
     * One encoder buffer becomes exactly one RTP packet with the marker set. Payload starts at the
     * buffer's current position, and there is no fragmentation.
     */
    override fun writePacket(byteBuffer: ByteBuffer, bufferInfo: MediaCodec.BufferInfo) {
        // bufferInfo.size - byteBuffer.position() 实际的有效的数据长度
        val dataLength = bufferInfo.size - byteBuffer.position()
        // 预期 buffer 的长度，是有效的数据长度加上 rtp 包头和 au 包头的长度
        val packetLength = RTP_HEADER_SIZE + AU_HEADER_SIZE + dataLength
        // 帧的 PTS，计算属于一个 RTP 包结构体所需要的 RTP时间戳
        val ptsNs = 1000 * bufferInfo.presentationTimeUs
        // Empty or already-consumed buffers produce no packet and do not advance the sequence
        // number.
        if (dataLength > 0) {
            // 创建一个 byteArray
            val byteArray = newPacketBuffer(packetLength)
            // 将 ByteBuffer 中的数据写入到 byteArray 从下标 RTP_HEADER_SIZE + AU_HEADER_SIZE 开始 写入到数组
            byteBuffer.get(byteArray, RTP_HEADER_SIZE + AU_HEADER_SIZE, dataLength)
            // set marker bit
            setMarkerBit(byteArray)
            // write timestamp
            val timestamp = writeTimestamp(byteArray, ptsNs)
            // write au-header

            // 0x0010 表示 AU-Header 的长度是 16 bit = 16 / 8 = 2 bytes
            byteArray[12] = 0
            // AU-headers-length counts bits: 16 means one 2-byte AU header follows.
            byteArray[13] = 0b0001_0000

            // AU-size
            byteArray[14] = (dataLength shr 5).toByte()
            // AU-size takes 13 bits: the top 8 go into byte 14 and the low 5 into the top of byte
            // 15. For example, 300 bytes gives 0x09 and 0x60.
            byteArray[15] = (dataLength shl 3).toByte()

            // AU-Index / AU-Index-delta
            byteArray[15] = byteArray[15] and 0b1111_1000.toByte()
            // The low 3 bits hold the AU-Index, which is always 0 here.
            byteArray[15] = byteArray[15] or 0b0000_0000.toByte()

            // write sequence number
            writeSequenceNumber(byteArray)
            // The length equals the allocated array size: 16 header bytes plus the payload.
            val rtpFrame = RtpFrame(byteArray, timestamp, packetLength, channelId, sourceId, trackId)
            audioPacketCallback.onPacket(rtpFrame)
        }
    }

}
