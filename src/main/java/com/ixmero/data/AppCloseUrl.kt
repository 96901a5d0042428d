package com.ixmero.data

import com.ixmero.data.utils.Server

object AppCloseUrl {
    /**
     * Always returns Server.PROD; checkServer accepts any value and does nothing.
     */
    fun getServer(): Server {
        return Server.PROD
    }

    fun checkServer(server: Server) {
        // The server is fixed, so there is nothing to check.
    }
}
