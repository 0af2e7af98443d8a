// Part of the replacement of the DLNA control-point library com.ykbjson.lib.screening (not served): the org.jupnp
// configuration it runs on. HTTP goes through OkHttp (jupnp's own client needs Jetty); a control point serves nothing.
package com.ykbjson.lib.screening

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.jupnp.DefaultUpnpServiceConfiguration
import org.jupnp.model.message.StreamRequestMessage
import org.jupnp.model.message.StreamResponseMessage
import org.jupnp.model.message.UpnpHeaders
import org.jupnp.model.message.UpnpMessage
import org.jupnp.model.message.UpnpResponse
import org.jupnp.transport.impl.jetty.StreamClientConfigurationImpl
import org.jupnp.transport.spi.NetworkAddressFactory
import org.jupnp.transport.spi.StreamClient
import org.jupnp.transport.spi.StreamClientConfiguration
import org.jupnp.transport.spi.StreamServer
import java.io.IOException
import java.util.concurrent.TimeUnit

open class UpnpConfiguration(streamListenPort: Int = 0) : DefaultUpnpServiceConfiguration(streamListenPort, 0, false) {

    override fun createStreamClient(): StreamClient<*> =
        OkHttpStreamClient(StreamClientConfigurationImpl(syncProtocolExecutorService))

    override fun createStreamServer(networkAddressFactory: NetworkAddressFactory): StreamServer<*>? = null
}

class OkHttpStreamClient(private val config: StreamClientConfiguration) : StreamClient<StreamClientConfiguration> {
    private val client = OkHttpClient.Builder().callTimeout(config.timeoutSeconds.toLong(), TimeUnit.SECONDS).build()

    override fun sendRequest(request: StreamRequestMessage): StreamResponseMessage? {
        val builder = Request.Builder().url(request.uri.toString())
        for ((name, values) in request.headers) {
            // OkHttp writes these from the body
            if (name.equals("Content-Type", true) || name.equals("Content-Length", true)) continue
            values.forEach { builder.addHeader(name, it) }
        }
        val body = if (request.hasBody())
            request.bodyBytes.toRequestBody(request.contentTypeHeader?.string?.toMediaTypeOrNull()) else null
        builder.method(request.operation.httpMethodName, body)
        return try {
            client.newCall(builder.build()).execute().use { response ->
                StreamResponseMessage(UpnpResponse(response.code, response.message)).apply {
                    headers = UpnpHeaders(response.headers.toMultimap())
                    val bytes = response.body?.bytes()
                    if (bytes != null && bytes.isNotEmpty()) {
                        if (isContentTypeMissingOrText) setBodyCharacters(bytes) else setBody(UpnpMessage.BodyType.BYTES, bytes)
                    }
                }
            }
        } catch (e: IOException) {
            null
        }
    }

    override fun stop() = client.dispatcher.executorService.shutdown()

    override fun getConfiguration() = config
}
