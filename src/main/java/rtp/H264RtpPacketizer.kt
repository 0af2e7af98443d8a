package rtp

import android.media.MediaCodec
import packet.RtpFrame
import util.RtpBitUtil
import java.nio.ByteBuffer
import kotlin.experimental.and

/**
 * H.264 RTP 分包器
 * 视频根据 h.264 的分包方式进行打包，单包模式或者分片单元模式
 */
class H264RtpPacketizer(
    sps: ByteArray,
    pps: ByteArray,
    val videoPacketCallback: VideoPacketCallback
) : RtpPacketizer(90_000, 96) {

    private companion object {
        /**
         * 单个 RTP 包负载的最大长度
         */
        const val MAX_VIDEO_STREAMING_PACKET_SIZE = 1460

        /**
         * 分片单元 FU Indicator 和 FU header 各 1 字节，因此减 2
         */
        const val MAX_FRAGMENT_SIZE = MAX_VIDEO_STREAMING_PACKET_SIZE - 2

        /**
         * IDR 图像的 NAL 类型
         */
        const val NAL_TYPE_IDR = 5

        /**
         * H.264 RTP 分片包
         *
         * FU Indicator
         * 0 1 2 3 4 5 6 7
         * +-+-+-+-+-+-+-+-+
         * |F|NRI|  Type   |
         * +-+-+-+-+-+-+-+-+
         *
         *
         * FU Header
         * 0 1 2 3 4 5 6 7
         * +-+-+-+-+-+-+-+-+
         * |S|E|R|  Type   |
         * +-+-+-+-+-+-+-+-+
         *
         * F：包含 1 bit。forbidden_zero_bit。
         * NRI：包含 2 bit。表示了这个 NAL 的重要性。
         * Type：5 bit，NALU 类型。
         *
         * S、E 在一个 NALU 被划分成多个分片单元时，S 用于指示是不是第一个分片数据，E 用于指示是不是最后一个分片数据。
         * R 保留标志位。
         * Type 表示分片单元的类型。
         *
         * 按 FU_A 类型进行分包，FU indicator 的 Type 为 28。
         * +-----------+-----------+-----------+-----------+-----------+
         * |F|NRI|  Type |S|E|R|  Type   |             Data              |
         * +-----------+-----------+-----------+-----------+-----------+
         */
        const val FU_HEADER_TYPE = 28
    }

    /**
     * 是否 config 已发送
     */
    var configSent = false

    /**
     * 序列参数集 Sequence Parameter Set
     */
    var sps: ByteArray? = sps

    /**
     * 图像参数集 Picture Parameter Set
     */
    var pps: ByteArray? = pps

    var parameterSets: ByteArray? = null

    init {
        trackId = 0
        // STAP-A layout is a 1-byte NAL header, a 2-byte size plus SPS, then a 2-byte size plus
        // PPS. That adds 5 bytes, so a 20-byte SPS and 4-byte PPS need 29 bytes.
        parameterSets = ByteArray(sps.size + pps.size + 5)

        // 0 0 0 1 1 0 0 0
        // NAL Header: Type 24 Single Time Aggregation Packets (STAP-A)
        // 24 的二进制表示为 11000，STAP-A 可以理解为将多个 NALU 组合起来进行发送
        parameterSets!![0] = 0b11000.toByte()
        // sps 长度，高 8 位和低 8 位
        parameterSets!![1] = (sps.size shr 8).toByte()
        // 0b111_1111_1 is 0xFF and keeps the low byte; for example, size 300 is stored as 0x01,
        // 0x2C.
        parameterSets!![2] = sps.size.and(0b111_1111_1).toByte()

        // pps 长度，高 8 位和低 8 位
        parameterSets!![sps.size + 3] = (pps.size shr 8).toByte()
        parameterSets!![sps.size + 4] = pps.size.and(0b111_1111_1).toByte()

        System.arraycopy(sps, 0, parameterSets!!, 3, sps.size)
        System.arraycopy(pps, 0, parameterSets!!, sps.size + 5, pps.size)
    }


    /**
     * Each call expects one NAL unit that begins with a start code. The rewind means any incoming
     * buffer position is ignored.
     */
    override fun writePacket(byteBuffer: ByteBuffer, bufferInfo: MediaCodec.BufferInfo) {
        byteBuffer.rewind()
        // Stays 0 when the buffer is shorter than 4 bytes, sps or pps is null, or no start code is
        // found; the frame is then dropped below.
        var prefixSize = 0

        /*
         * Annex-B 码流的开头可能是 起始码 + SPS + 起始码 + PPS + 起始码，
         * 若与之相同，整段都作为头部跳过；否则只跳过起始码。
         */
        if (byteBuffer.remaining() >= 4 && sps != null && pps != null) {
            // 查找 NALU 头部的起始码的长度，H264 的 NALU 头部有两种，00 00 00 01，和 00 00 01
            val startCodeSize = RtpBitUtil.findStartCodeLength(byteBuffer).also { size ->
                prefixSize = size
            }
            if (startCodeSize != 0) {
                // 按起始码的长度构造起始码
                val startCode = ByteArray(startCodeSize) {
                    if (it == startCodeSize - 1) {
                        // 最后一位是 1，00 00 00 01，或者  00 00 01
                        1
                    } else {
                        // 其他字节都是 0
                        0
                    }
                }

                // 将所有的连接起来，startCode、sps、startCode、pps、startCode
                val expectedData = startCode + sps!! + startCode + pps!! + startCode
                // 根据 expectedData 的长度，取出 byteBuffer 的对应长度的数据，放到 actualData
                if (byteBuffer.remaining() >= expectedData.size) {
                    val actualData = ByteArray(expectedData.size)
                    // This read moves the position, which is why the buffer is rewound again
                    // before the header is read.
                    byteBuffer.get(actualData, 0, expectedData.size)

                    // 比较一下 预期 的数据和真实的数据，如果相同，prefixSize = expectedData.size 否则保持起始码的长度
                    val isEqual = expectedData.contentEquals(actualData)
                    if (isEqual) {
                        // When the frame starts with start code, SPS, start code, PPS and start
                        // code, that whole prefix is skipped. With 4-byte codes, a 20-byte SPS and
                        // a 4-byte PPS, the skip is 36 bytes.
                        prefixSize = expectedData.size
                    }
                }
            }
        }

        // 获取完整 NALU 单元的头部起始码的长度
        val bufferSize = prefixSize + 1
        // Holds the skipped prefix plus one NAL header byte. After reading it, the position sits
        // on the first payload byte, so the remaining count excludes the header.
        val buff = ByteArray(bufferSize)

        // 如果 bufferSize == 1，说明没有找到起始码，直接返回
        if (bufferSize == 1) return

        // 将 ByteBuffer 中的数据，放入到 buff 中
        byteBuffer.rewind()
        byteBuffer.get(buff, 0, bufferSize)

        // 当前帧的时间戳，用于编码时间
        val ptsNs = bufferInfo.presentationTimeUs * 1000


        // 剩余的长度，读取了上面的 buff 后，后面的就是真正的数据，计算一下长度
        val remaining = bufferInfo.size - byteBuffer.position()

        // NAL type
        val nalType = buff[bufferSize - 1].toInt().and(0x1F)

        // 如果当前帧是 IDR 帧或者是关键帧，先将 parameterSets 对应的数据作为 Payload 发送
        if (nalType == NAL_TYPE_IDR || bufferInfo.flags == MediaCodec.BUFFER_FLAG_KEY_FRAME) {
            // The parameter sets go out first as their own packet, with the marker set and the
            // frame's timestamp.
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
                // Until a key frame has sent the parameter sets, every frame is dropped.
                configSent = true
            }
        }
        if (configSent) {
            // Up to 1459 payload bytes plus the 1-byte NAL header fit within the 1460-byte limit.
            if (remaining <= MAX_FRAGMENT_SIZE + 1) {
                // create a single NAL
                // single nal unit
                val byteArray = newPacketBuffer(RTP_HEADER_SIZE + 1 + remaining)
                // write NAL header
                byteArray[RTP_HEADER_SIZE] = buff[bufferSize - 1]
                // 将多余的数据直接写入
                byteBuffer.get(byteArray, 1 + RTP_HEADER_SIZE, remaining)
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
                // The FU header keeps the NAL type and sets the S bit on the first fragment. For
                // NAL header 0x65 it becomes 0x85.
                buff[1] = buff[bufferSize - 1].and(0x1F)
                buff[1] = (buff[1] + 0x80.toByte()).toByte()
                // The FU indicator keeps the F and NRI bits and sets type 28, so 0x65 becomes
                // 0x7C.
                buff[0] = (buff[bufferSize - 1].and(0x60).and(0x1F.inv().toByte()) + FU_HEADER_TYPE).toByte()

                // Fragments carry at most 1458 bytes each; for example, 3000 bytes split as 1458,
                // 1458, 84.
                var sentSize = 0
                while (sentSize < remaining) {
                    var packetSize = MAX_FRAGMENT_SIZE
                    // 如果说最后剩余的数据不够一个完整的包，直接装进去
                    if (remaining - sentSize <= MAX_FRAGMENT_SIZE) {
                        // last NAL
                        packetSize = bufferInfo.size - byteBuffer.position()
                    }
                    val byteArray = newPacketBuffer(RTP_HEADER_SIZE + packetSize + 2)
                    // F | NRI
                    byteArray[RTP_HEADER_SIZE] = buff[0]
                    // S | E | R | Type
                    byteArray[RTP_HEADER_SIZE + 1] = buff[1]
                    val timestamp =
                        writeTimestamp(byteArray, ptsNs)
                    byteBuffer.get(byteArray, RTP_HEADER_SIZE + 2, packetSize)
                    sentSize += packetSize

                    // set End Bit
                    if (sentSize >= remaining) {
                        // 01000000 -> 0x40
                        byteArray[RTP_HEADER_SIZE + 1] =
                            (byteArray[RTP_HEADER_SIZE + 1] + 0b0100_0000).toByte()
                        // Only the final fragment gets the E bit and the RTP marker, which ends
                        // the access unit.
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
                    // unset S-Bit,start flag(1-bit)
                    buff[1] = buff[1].and(0x7F)
                }
            }
        }
    }

    override fun reset() {
        super.reset()
        // After a reset, no frame is sent until the next key frame resends the parameter sets.
        configSent = false
    }
}
