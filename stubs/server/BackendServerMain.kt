// Starts the stand-in for the app maker's backend server (BackendServer) on a loopback port and prints its base URL.
package server

fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toInt() ?: System.getProperty("backend.port")?.toInt() ?: 0
    val server = BackendServer()
    server.start(port)
    Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
    println(server.baseUrl)
    Thread.currentThread().join()
}
