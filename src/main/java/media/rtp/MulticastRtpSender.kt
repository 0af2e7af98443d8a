/*
 * Sends 28-byte reports as UDP datagrams through two multicast sockets with TTL 64, with video on
 * rtpPort and the rest on rtcpPort. One DatagramPacket is reused for every send, so connect must
 * set its address first, and each send holds the shared RtpConfig.lock.
 */
package media.rtp

import java.io.IOException
import java.io.OutputStream
import java.net.DatagramPacket
import java.net.InetAddress
import java.net.MulticastSocket
import java.net.UnknownHostException
import frame.RtpFrame
import rtputil.RtpConfig

class MulticastRtpSender @Throws(IOException::class) constructor(
        rtpPort: Int,
        rtcpPort: Int
    ) : RtpSender() {
    
    /**
     * Its one-byte buffer is replaced on each send, along with the port and length.
     */
    val packet = DatagramPacket(byteArrayOf(0), 1)
    var rtpSocket: MulticastSocket? = null
    var rtcpSocket: MulticastSocket? = null

    init {
        rtpSocket = MulticastSocket(rtpPort).apply {
            timeToLive = 64
        }
        
        rtcpSocket = try {
            MulticastSocket(rtcpPort).apply {
                timeToLive = 64
            }
        } catch (e: IOException) {
            // The first socket is closed before the failure leaves the constructor.
            rtpSocket?.close()
            throw e
        }
    }

    @Throws(IOException::class)
    override fun sendPacket(buffer: ByteArray, packet: RtpFrame, type: String) {
        val port = packet.port
        synchronized(RtpConfig.lock) {
            // The packet points at the caller's buffer, and the length is then cut to 28 so only
            // the report bytes go out.
            this.packet.setData(buffer)
            this.packet.port = port
            this.packet.length = 28
            if (type == "Video") {
                rtpSocket?.send(this.packet)
            } else {
                rtcpSocket?.send(this.packet)
            }
        }
        
    }

    @Throws(UnknownHostException::class)
    override fun connect(stream: OutputStream, host: String) {
        // Only the destination address is stored, and the stream argument is unused.
        packet.address = InetAddress.getByName(host)
    }

    override fun close() {
        rtpSocket?.close()
        rtcpSocket?.close()
    }
}
