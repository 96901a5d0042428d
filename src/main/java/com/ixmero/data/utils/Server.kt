package com.ixmero.data.utils

/**
 * The backend the app talks to. No address is built in: the base URL is a setting, read from the
 * system property ixmero.server.url or set at run time with [baseUrl] (tests point it at their local
 * stand-in). REST paths are relative to [restUrl], GraphQL is posted to [graphQlUrl] and the
 * WebSocket connects to [wsUrl].
 */
enum class Server {
    PROD;

    var baseUrl: String? = System.getProperty("ixmero.server.url")

    val restUrl: String
        get() = requireNotNull(baseUrl) { "No backend address: set Server.$name.baseUrl or -Dixmero.server.url" }
            .let { if (it.endsWith("/")) it else "$it/" }

    val graphQlUrl: String
        get() = restUrl

    val wsUrl: String
        get() = restUrl.replaceFirst("http", "ws") + "ws"
}
