package com.ixmero.data.model.county

/** A US county and the full name of its state. */
data class County(val name: String, val stateName: String)
