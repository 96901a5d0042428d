/*
 * Holds one date label and the time strings listed beneath it.
 */
package com.ixmero.settings.pages.logapp.adapter

data class LogAppAdapterItem(val date: String, val listTime: List<String>)
