/*
 * Runs one process-wide HTTP file server. start opens the socket once and accepts on a daemon
 * thread, serving each connection on its own daemon thread. serve reads the request line and
 * headers, maps the path under external storage and rejects anything else. It then works out a
 * single byte range, writes the headers and streams the bytes. Every response closes its
 * connection.
 */
package app.screening

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import logging.AppLogger
import java.io.File
import java.io.RandomAccessFile
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread

/**
 * Serves external storage over HTTP (GET/HEAD, byte ranges) so a TV can fetch local media; the
 * port is the manifest's meta-data FILE_SERVER_PORT (0: any free port).
 */
object LocalFileServer {

    private var server: ServerSocket? = null

    /** Starts once; answers the port. */
    @Synchronized
    fun start(ctx: Context): Int {
        // Repeated calls return the port of the running socket.
        server?.let { return it.localPort }
        val info = ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
        // Bundle.getInt gives 0 when the key is absent, which binds any free port.
        val socket = ServerSocket(info.metaData.getInt("FILE_SERVER_PORT")).also { server = it }
        thread(isDaemon = true, name = "file-server") {
            while (!socket.isClosed) {
                // Once accept fails, for example when the socket is closed, the loop ends.
                val client = runCatching { socket.accept() }.getOrNull() ?: break
                // use closes the client after each response. Failures are only logged.
                thread(isDaemon = true) { client.use { runCatching { serve(it, Environment.getExternalStorageDirectory().canonicalFile) }.onFailure { e -> AppLogger.warn("file server: $e") } } }
            }
        }
        return socket.localPort
    }

    private fun serve(client: Socket, root: File) {
        val input = client.getInputStream().bufferedReader()
        // Tokens are method, path and version; a connection that sends nothing gets no reply.
        val request = input.readLine()?.split(" ") ?: return
        var range: String? = null
        // Reads headers until the blank line and keeps only Range; a request body is not read.
        while (true) {
            val line = input.readLine() ?: break
            if (line.isEmpty()) break
            if (line.startsWith("Range:", true)) range = line.substringAfter(':').trim()
        }
        val out = client.getOutputStream()
        // The query string is dropped and the path decoded. canonicalFile resolves ".." so the
        // prefix check that follows compares real paths.
        val file = File(root, Uri.decode(request.getOrNull(1)?.substringBefore('?') ?: "/")).canonicalFile
        // A wrong method, a path outside root and a missing or non-regular file all get the same
        // 404.
        if (request[0] != "GET" && request[0] != "HEAD" || !file.path.startsWith(root.path) || !file.isFile) {
            out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
            return
        }
        val length = file.length()
        var from = 0L
        var to = length - 1
        // Handles a single range only. "bytes=0-1,5-6" splits into three parts, so it is ignored
        // and the whole file is sent with 200.
        val spec = range?.removePrefix("bytes=")?.split("-")?.takeIf { it.size == 2 }
        if (spec != null) {
            if (spec[0].isEmpty()) {
                // Suffix form: "bytes=-500" on a 2000-byte file gives bytes 1500 to 1999.
                from = maxOf(0L, length - (spec[1].toLongOrNull() ?: 0L))
            } else {
                // "bytes=100-" leaves the end at length - 1. An unparsable start falls back to 0.
                from = spec[0].toLongOrNull() ?: 0L
                spec[1].toLongOrNull()?.let { to = minOf(it, length - 1) }
            }
        }
        // For example "bytes=5000-" on a 2000-byte file gives from 5000, past to 1999, so the
        // answer is 416.
        if (spec != null && from > to) {
            out.write("HTTP/1.1 416 Range Not Satisfiable\r\nContent-Range: bytes */$length\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
            return
        }
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "application/octet-stream"
        val status = if (spec != null) "206 Partial Content" else "200 OK"
        val head = StringBuilder("HTTP/1.1 $status\r\nContent-Type: $type\r\nAccept-Ranges: bytes\r\n")
            .append("Content-Length: ${to - from + 1}\r\nConnection: close\r\n")
        if (spec != null) head.append("Content-Range: bytes $from-$to/$length\r\n")
        out.write(head.append("\r\n").toString().toByteArray())
        // HEAD gets the same headers, with no body.
        if (request[0] == "HEAD") return
        RandomAccessFile(file, "r").use { raf ->
            raf.seek(from)
            val buffer = ByteArray(64 * 1024)
            var left = to - from + 1
            while (left > 0) {
                // Never reads past the range. Running out of file early ends the loop short.
                val n = raf.read(buffer, 0, minOf(left, buffer.size.toLong()).toInt())
                if (n < 0) break
                out.write(buffer, 0, n)
                left -= n
            }
        }
        out.flush()
    }
}
