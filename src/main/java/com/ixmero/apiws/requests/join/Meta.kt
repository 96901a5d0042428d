/*
 * Holds client details that Gson writes under the SerializedName keys, and SocketJoinRequest nests
 * one under "meta". Each value is read once at construction, from the context's label resource,
 * the OS release and DateTimeUtils.
 */
package com.ixmero.apiws.requests.join

import android.content.Context
import android.os.Build
import com.ixmero.data.utils.datetime.DateTimeUtils
import com.google.gson.annotations.SerializedName

class Meta constructor(context: Context) {
    @SerializedName("appname")
    private var appName: String? = context.getString(context.applicationInfo.labelRes)

    @SerializedName("buildversion")
    private var buildVersion: String? = "30000988"

    @SerializedName("appversion")
    private var appVersion: String? = "3.4.7.8"

    @SerializedName("osversion")
    private var osVersion: String? = Build.VERSION.RELEASE

    @SerializedName("timezone")
    private var timezone: String? = DateTimeUtils.timezone()

    /**
     * Stored as an Int, so Gson writes it as a JSON number, not a string.
     */
    @SerializedName("timezone_offset")
    private var timezoneOffset: Int? = DateTimeUtils.timezoneOffset()
}
