/*
 * Runs one of two jobs chosen by mode: 0 calls g(false) on a DefaultTimeBar, and any other value
 * runs a MuxerManager's streaming server. The server waits for the codec config and opens a
 * ServerSocket on the manager's port. It then accepts clients in a loop, starting one MuxerThread
 * per connection and adding it to the manager's threads list. The loop ends when the thread is
 * interrupted or the server socket closes.
 */
package app.stream

import com.google.android.exoplayer2.ui.DefaultTimeBar
import muxer.MuxerManager
import muxer.MuxerThread
import java.io.IOException
import java.net.ServerSocket
import java.net.SocketException
import java.util.concurrent.TimeUnit

class StreamRunnable(val target: Any?, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> (target as DefaultTimeBar).g(false)
            else -> {
                val muxerManager = target as MuxerManager
                try {
                    // wait up to five seconds for the codec config to arrive
                    if (muxerManager.sps == null || muxerManager.pps == null) {
                        // Draining first means the wait ends only on a new release, not a stale
                        // permit; tryAcquire's result is unchecked, so the null test below
                        // decides.
                        muxerManager.semaphore.drainPermits()
                        muxerManager.semaphore.tryAcquire(5000, TimeUnit.MILLISECONDS)
                    }
                    if (muxerManager.sps == null || muxerManager.pps == null) {
                        muxerManager.logger.error("sps or pps is null")
                        return
                    }
                    // A bind failure, such as a port already in use, lands in the IOException
                    // handler and ends the run.
                    muxerManager.serverSocket = ServerSocket(muxerManager.port)
                } catch (e: IOException) {
                    muxerManager.logger.error("Server creation failed")
                    return
                }
                muxerManager.serverName()
                while (!Thread.interrupted()) {
                    try {
                        // accept blocks until a client connects; Thread.interrupted also clears
                        // the flag each time it is checked.
                        val socket = muxerManager.serverSocket?.accept() ?: continue
                        val hostAddress = socket.getInetAddress().getHostAddress()
                        if (hostAddress != null) {
                            val serverName = muxerManager.serverName()
                            val port = muxerManager.port
                            val logger = muxerManager.logger
                            val muxerThread = MuxerThread(socket, serverName, port, logger, hostAddress, muxerManager.sps, muxerManager.pps, muxerManager.vps, muxerManager.frameRate, muxerManager.useHevc, muxerManager)
                            muxerThread.config.callback = muxerManager.listener
                            muxerThread.start()
                            synchronized(muxerManager.threads) {
                                muxerManager.threads.add(muxerThread)
                            }
                        } else {
                            if (!socket.isClosed()) {
                                socket.close()
                            }
                        }
                    } catch (e: SocketException) {
                        // the server socket was closed, stop accepting clients
                        break
                    } catch (e: IOException) {
                    }
                }
            }
        }
    }
}
