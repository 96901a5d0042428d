/*
 * Builds the join body for the socket: construction snapshots the tokens, fid and private GUID
 * from PrefUserInfo and creates a new Meta, and Gson writes them under the annotated keys.
 */
package com.ixmero.apiws.requests.join

import android.content.Context
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.google.gson.annotations.SerializedName

class SocketJoinRequest constructor(context: Context) {
    /**
     * Constant true, sent with every join request.
     */
    @SerializedName("reply")
    private val reply: Boolean = true

    @SerializedName("access_token")
    private var accessToken: String? = PrefUserInfo.accessToken()

    @SerializedName("session_token")
    private var sessionToken: String? = PrefUserInfo.sessionToken()

    @SerializedName("api_version")
    private var apiVersion: String? = "1.2.0"

    @SerializedName("meta")
    private var meta: Meta? = Meta(context)

    @SerializedName("fid")
    private var fid: String? = PrefUserInfo.fid()

    @SerializedName("private_guid")
    private var privateGuid: String? = PrefUserInfo.privateGuid()
}
