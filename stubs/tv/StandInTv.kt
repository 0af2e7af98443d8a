// Stand-in for a TV: a plain DLNA MediaRenderer (org.jupnp device) on this machine. It answers SSDP discovery, serves
// its description and an AVTransport service, and records what it was told. Settings (constructor or system
// properties): tv.address (bind address; else every usable interface), tv.port (HTTP port; else a free one), tv.name.
package tv

import com.sun.net.httpserver.HttpServer
import com.ykbjson.lib.screening.UpnpConfiguration
import org.jupnp.UpnpService
import org.jupnp.UpnpServiceImpl
import org.jupnp.binding.annotations.AnnotationLocalServiceBinder
import org.jupnp.model.DefaultServiceManager
import org.jupnp.model.ModelUtil
import org.jupnp.model.message.Connection
import org.jupnp.model.meta.DeviceDetails
import org.jupnp.model.meta.DeviceIdentity
import org.jupnp.model.meta.LocalDevice
import org.jupnp.model.meta.LocalService
import org.jupnp.model.meta.ManufacturerDetails
import org.jupnp.model.meta.ModelDetails
import org.jupnp.model.types.ErrorCode
import org.jupnp.model.types.UDADeviceType
import org.jupnp.model.types.UDN
import org.jupnp.model.types.UnsignedIntegerFourBytes
import org.jupnp.support.avtransport.AVTransportException
import org.jupnp.support.avtransport.AbstractAVTransportService
import org.jupnp.support.avtransport.lastchange.AVTransportLastChangeParser
import org.jupnp.support.lastchange.LastChange
import org.jupnp.support.model.DeviceCapabilities
import org.jupnp.support.model.MediaInfo
import org.jupnp.support.model.PositionInfo
import org.jupnp.support.model.StorageMedium
import org.jupnp.support.model.TransportAction
import org.jupnp.support.model.TransportInfo
import org.jupnp.support.model.TransportSettings
import org.jupnp.support.model.TransportState
import org.jupnp.transport.Router
import org.jupnp.transport.impl.HttpExchangeUpnpStream
import org.jupnp.transport.impl.NetworkAddressFactoryImpl
import org.jupnp.transport.spi.NetworkAddressFactory
import org.jupnp.transport.spi.StreamServer
import org.jupnp.transport.spi.StreamServerConfiguration
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.NetworkInterface
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import javax.xml.transform.Source

class StandInTv(
    val name: String = System.getProperty("tv.name", "Stand-in TV"),
    private val address: String? = System.getProperty("tv.address"),
    httpPort: Int = System.getProperty("tv.port", "0").toInt(),
) {
    /** The HTTP port, once started. */
    var httpPort = httpPort
        private set
    @Volatile var uri: String? = null
        private set
    @Volatile var metadata: String? = null
        private set
    @Volatile var state: TransportState = TransportState.NO_MEDIA_PRESENT
        private set
    /** Every action in order, e.g. "SetAVTransportURI", "Play", "Seek REL_TIME 00:00:10", "Stop". */
    val calls = CopyOnWriteArrayList<String>()
    private var positionMs = 0L
    private var playingSince = 0L
    private lateinit var upnp: UpnpService

    /** Time played, in ms: the seek target plus the time since Play. */
    val positionMillis: Long
        @Synchronized get() = positionMs + if (state == TransportState.PLAYING) System.currentTimeMillis() - playingSince else 0

    /** false: the TV stops answering (no SSDP, no HTTP), as when it is switched off; true: it answers again. */
    var answering: Boolean
        get() = upnp.router.isEnabled
        set(value) {
            if (value) upnp.router.enable() else upnp.router.disable()
        }

    fun start(): StandInTv {
        @Suppress("UNCHECKED_CAST")
        val service = AnnotationLocalServiceBinder().read(Transport::class.java) as LocalService<Transport>
        val transport = Transport()
        service.setManager(object : DefaultServiceManager<Transport>(service, Transport::class.java) {
            override fun createServiceInstance() = transport
        })
        val device = LocalDevice(
            DeviceIdentity(UDN(UUID.randomUUID())), UDADeviceType("MediaRenderer", 1),
            DeviceDetails(name, ManufacturerDetails("stand-in"), ModelDetails("StandInTv")), service
        )
        upnp = UpnpServiceImpl(Configuration()).apply { startup() }
        upnp.registry.addDevice(device)
        return this
    }

    fun stop() = upnp.shutdown()

    @Synchronized
    private fun remember(call: String, newState: TransportState = state, newPositionMs: Long = positionMillis) {
        calls.add(call)
        positionMs = newPositionMs
        playingSince = System.currentTimeMillis()
        state = newState
    }

    private inner class Configuration : UpnpConfiguration(httpPort) {
        override fun createNetworkAddressFactory(streamListenPort: Int, multicastResponsePort: Int): NetworkAddressFactory {
            val only = address
            return object : NetworkAddressFactoryImpl(streamListenPort, multicastResponsePort) {
                override fun isUsableAddress(ni: NetworkInterface, a: InetAddress) =
                    super.isUsableAddress(ni, a) && (only == null || a.hostAddress == only)
            }
        }

        override fun createStreamServer(networkAddressFactory: NetworkAddressFactory): StreamServer<*> = HttpStreamServer()
    }

    /** jupnp's stream server on the JDK's HTTP server; keeps its port when the TV answers again. */
    private inner class HttpStreamServer : StreamServer<StreamServerConfiguration> {
        private lateinit var server: HttpServer

        override fun init(bindAddress: InetAddress, router: Router) {
            server = HttpServer.create(InetSocketAddress(bindAddress, httpPort), 0)
            httpPort = server.address.port
            server.createContext("/") { exchange ->
                object : HttpExchangeUpnpStream(router.protocolFactory, exchange) {
                    override fun createConnection() = object : Connection {
                        override fun isOpen() = true
                        override fun getRemoteAddress(): InetAddress = exchange.remoteAddress.address
                        override fun getLocalAddress(): InetAddress = exchange.localAddress.address
                    }
                }.run()
            }
        }

        override fun run() = server.start()
        override fun getPort() = server.address.port
        override fun stop() = server.stop(0)
        override fun getConfiguration() = StreamServerConfiguration { httpPort }
    }

    // no schema check of LastChange: org.jupnp.support 3.0.2 does not ship the schema its parser asks for
    inner class Transport : AbstractAVTransportService(LastChange(object : AVTransportLastChangeParser() {
        override fun getSchemaSources(): Array<Source>? = null
    })) {
        override fun setAVTransportURI(id: UnsignedIntegerFourBytes, currentURI: String, currentURIMetaData: String?) {
            uri = currentURI
            metadata = currentURIMetaData
            remember("SetAVTransportURI", TransportState.STOPPED, 0)
        }

        // The speed argument is ignored. Any speed is accepted, and positionMillis always advances
        // at normal rate, whereas the AVTransport standard lets a renderer refuse a speed it does
        // not support.
        override fun play(id: UnsignedIntegerFourBytes, speed: String?) {
            if (uri == null) throw AVTransportException(ErrorCode.ACTION_FAILED, "no media")
            remember("Play", TransportState.PLAYING)
        }

        override fun stop(id: UnsignedIntegerFourBytes) = remember("Stop", TransportState.STOPPED, 0)

        // The unit is ignored and every target is read as an h:mm:ss time, so a TRACK_NR seek is
        // not taken as a track number. The transport state stays as it was; only the position
        // moves.
        override fun seek(id: UnsignedIntegerFourBytes, unit: String, target: String) =
            remember("Seek $unit $target", newPositionMs = ModelUtil.fromTimeString(target) * 1000)

        override fun getPositionInfo(id: UnsignedIntegerFourBytes): PositionInfo {
            val time = ModelUtil.toTimeString(positionMillis / 1000)
            return PositionInfo(1, "NOT_IMPLEMENTED", metadata ?: "", uri ?: "", time, time, Int.MAX_VALUE, Int.MAX_VALUE)
        }

        override fun getCurrentInstanceIds() = arrayOf(getDefaultInstanceID())
        override fun getTransportInfo(id: UnsignedIntegerFourBytes) = TransportInfo(state)
        override fun getMediaInfo(id: UnsignedIntegerFourBytes) = MediaInfo(uri, metadata)
        override fun getDeviceCapabilities(id: UnsignedIntegerFourBytes) = DeviceCapabilities(arrayOf(StorageMedium.NETWORK))
        override fun getTransportSettings(id: UnsignedIntegerFourBytes) = TransportSettings()
        // The same three actions are listed whatever the state, while the AVTransport standard
        // lists only the actions that can succeed at that moment.
        override fun getCurrentTransportActions(id: UnsignedIntegerFourBytes) =
            arrayOf(TransportAction.Play, TransportAction.Stop, TransportAction.Seek)

        override fun setNextAVTransportURI(id: UnsignedIntegerFourBytes, uri: String?, metadata: String?) = unsupported()
        override fun pause(id: UnsignedIntegerFourBytes) = unsupported()
        override fun record(id: UnsignedIntegerFourBytes) = unsupported()
        override fun next(id: UnsignedIntegerFourBytes) = unsupported()
        override fun previous(id: UnsignedIntegerFourBytes) = unsupported()
        override fun setPlayMode(id: UnsignedIntegerFourBytes, mode: String?) = unsupported()
        override fun setRecordQualityMode(id: UnsignedIntegerFourBytes, mode: String?) = unsupported()
        private fun unsupported(): Nothing = throw AVTransportException(ErrorCode.OPTIONAL_ACTION)
    }
}

/** Manual run: starts a stand-in TV and keeps it answering until killed. */
fun main() {
    val tv = StandInTv().start()
    println("${tv.name} answering on HTTP port ${tv.httpPort}")
    Thread.currentThread().join()
}
