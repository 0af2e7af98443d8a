/*
 * Turns H.265 encoder output buffers into RTP packets for the video callback. writePacket reads
 * six bytes as start code plus NAL header. For IDR or key-flagged frames, it first sends one
 * aggregated VPS/SPS/PPS packet. It then sends the NAL whole in one packet or split into
 * fragmentation units. No frame data goes out until a parameter packet has been sent, and reset
 * restores that wait. Header fields come from RtpPacketizer.
 */
package rtp

import android.media.MediaCodec
import packet.RtpFrame
import java.nio.ByteBuffer
import kotlin.experimental.and

/**
 * H.265 RTP 分包器
 */
class H265RtpPacketizer(
    sps: ByteArray,
    pps: ByteArray,
    vps: ByteArray,
    val videoPacketCallback: VideoPacketCallback
) : RtpPacketizer(90_000, 96) {

    /**
     * With 1460, each fragment carries at most 1457 NAL bytes after its 3 header bytes.
     */
    private companion object {
        /**
         * 单个 RTP 包负载的最大长度
         */
        const val MAX_VIDEO_STREAMING_PACKET_SIZE = 1460

        /**
         * with payload header size = 2 bytes and FU header size = 1 byte
         */
        const val MAX_FRAGMENT_SIZE = MAX_VIDEO_STREAMING_PACKET_SIZE - 3
    }

    /**
     * 数据开头的 6 个字节，下标 4、5 为 NAL 头
     */
    val nalHeader = ByteArray(6)

    /**
     * H265 的 VPS、SPS 和 PPS 的拼接
     */
    var parameterSets: ByteArray? = null

    /**
     * While this is false, writePacket sends no frame data.
     */
    var configSent = false


    init {
        trackId = 0
        // Two bytes of aggregation payload header plus three 2-byte size fields add 8 bytes. Header
        // bytes 96 and 1 give NAL type 48 with layer 0 and TID 1.
        parameterSets = ByteArray(vps.size + sps.size + pps.size + 8)
        parameterSets!![0] = 96.toByte()
        parameterSets!![1] = 1.toByte()
        // Each size field is big-endian, high byte first; a 300-byte vps gives 1 and 44.
        parameterSets!![2] = (vps.size shr 8).toByte()
        parameterSets!![3] = vps.size.and(0b111_1111_1).toByte()
        parameterSets!![vps.size + 4] = (sps.size shr 8).toByte()
        parameterSets!![vps.size + 5] = sps.size.and(0b111_1111_1).toByte()
        parameterSets!![vps.size + sps.size + 6] = (pps.size shr 8).toByte()
        parameterSets!![vps.size + sps.size + 7] = pps.size.and(0b111_1111_1).toByte()

        // With vps 24, sps 40 and pps 8 bytes, the layout is: vps at 4..27, sps size at 28..29,
        // sps at 30..69, pps size at 70..71, pps at 72..79, for a total of 80.
        System.arraycopy(vps, 0, parameterSets!!, 4, vps.size)
        System.arraycopy(sps, 0, parameterSets!!, vps.size + 6, sps.size)
        System.arraycopy(pps, 0, parameterSets!!, vps.size + sps.size + 8, pps.size)
    }


    override fun writePacket(byteBuffer: ByteBuffer, bufferInfo: MediaCodec.BufferInfo) {
        // Rewinding makes the header read start at the buffer's beginning, whatever position the
        // caller left.
        byteBuffer.rewind()
        // Six bytes are always read; a buffer with fewer than six bytes throws
        // BufferUnderflowException.
        byteBuffer.get(nalHeader, 0, 6)

        // Converts microseconds to nanoseconds, the unit writeTimestamp expects.
        val ptsNs = bufferInfo.presentationTimeUs * 1000
        // This is the payload length after the six header bytes; a size of 3000 gives 2994.
        val remaining = bufferInfo.size - byteBuffer.position()

        // NAL type
        val nalType = nalHeader[4].toInt().shr(1)
        // 如果是 IDR 帧或关键帧，先发送 VPS、SPS 和 PPS
        if (nalType == 20 || nalType == 19 || bufferInfo.flags == MediaCodec.BUFFER_FLAG_KEY_FRAME) {
            // Types 19 and 20 are the H.265 IDR types. The parameter packet shares the frame's
            // timestamp and carries the marker bit.
            parameterSets?.let {
                val byteArray = newPacketBuffer(it.size + RTP_HEADER_SIZE)
                // 时间戳
                val timestamp = writeTimestamp(byteArray, ptsNs)
                setMarkerBit(byteArray)
                // 将 parameterSets 的参数复制到 byteArray 下标位 RTP_HEADER_SIZE 开始的
                System.arraycopy(it, 0, byteArray, RTP_HEADER_SIZE, it.size)
                // 视频用于写 序列号
                writeSequenceNumber(byteArray)
                val rtpFrame = RtpFrame(
                    byteArray,
                    timestamp,
                    it.size + RTP_HEADER_SIZE,
                    channelId,
                    sourceId,
                    trackId
                )
                videoPacketCallback.onPacket(rtpFrame)
                // From here on, non-key frames are sent too, until reset.
                configSent = true
            }
        }
        if (configSent) {
            // A remaining of up to 1458 fits one packet, because 2 header bytes plus the data
            // stays within 1460.
            if (remaining <= MAX_FRAGMENT_SIZE + 1) {
                // create a single NAL
                // single nal unit
                val byteArray = newPacketBuffer(RTP_HEADER_SIZE + 2 + remaining)
                // The original two-byte NAL header leads the payload, so the packet is a single
                // NAL unit.
                byteArray[RTP_HEADER_SIZE] = nalHeader[4]
                byteArray[RTP_HEADER_SIZE + 1] = nalHeader[5]
                // 将多余的数据直接写入
                byteBuffer.get(byteArray, 2 + RTP_HEADER_SIZE, remaining)
                val timestamp =
                    writeTimestamp(byteArray, ptsNs)
                setMarkerBit(byteArray)
                writeSequenceNumber(byteArray)
                val rtpFrame = RtpFrame(
                    byteArray,
                    timestamp,
                    byteArray.size,
                    channelId,
                    sourceId,
                    trackId
                )
                videoPacketCallback.onPacket(rtpFrame)
            } else {
                // nalHeader is reused as scratch for the three fragment header bytes; a second
                // byte of 1 keeps layer 0 and TID 1.
                nalHeader[0] = 98  // FU Type = 49
                nalHeader[1] = 1
                nalHeader[2] =
                    nalType.toByte() // NAL unit type
                // Adding 0x80 sets the S bit for the first fragment; type 19 becomes 0x93.
                nalHeader[2] = (nalHeader[2] + 0x80.toByte()).toByte()

                var sentSize = 0
                // With a remaining of 2994, this loop sends fragments of 1457, 1457 and 80 bytes.
                while (sentSize < remaining) {
                    var packetSize = MAX_FRAGMENT_SIZE
                    if (remaining - sentSize <= MAX_FRAGMENT_SIZE) {
                        // This equals remaining - sentSize, because the buffer position advances
                        // with each read.
                        packetSize = bufferInfo.size - byteBuffer.position() // last NAL
                    }
                    val byteArray = newPacketBuffer(RTP_HEADER_SIZE + packetSize + 3)
                    byteArray[RTP_HEADER_SIZE] = nalHeader[0]
                    byteArray[RTP_HEADER_SIZE + 1] = nalHeader[1]
                    byteArray[RTP_HEADER_SIZE + 2] = nalHeader[2]
                    // Every fragment carries the same frame timestamp.
                    val timestamp =
                        writeTimestamp(byteArray, ptsNs)
                    byteBuffer.get(byteArray, RTP_HEADER_SIZE + 3, packetSize)
                    sentSize += packetSize

                    // set End Bit
                    if (sentSize >= remaining) {
                        // 01000000 -> 0x40
                        byteArray[RTP_HEADER_SIZE + 2] =
                            (byteArray[RTP_HEADER_SIZE + 2] + 0b0100_0000).toByte()
                        // Only the last fragment gets the E bit (0x40) and the marker bit.
                        setMarkerBit(byteArray)
                    }
                    writeSequenceNumber(byteArray)
                    val rtpFrame = RtpFrame(
                        byteArray,
                        timestamp,
                        byteArray.size,
                        channelId,
                        sourceId,
                        trackId
                    )
                    videoPacketCallback.onPacket(rtpFrame)
                    nalHeader[2] =
                        nalHeader[2].and(0x7F) // 清除 S 位，只有第一个分片带 S 位
                }

            }
        }
    }

    /**
     * After reset, no frame data is sent until an IDR or key frame resends the parameter sets.
     */
    override fun reset() {
        super.reset()
        configSent = false
    }
}
