package com.ixmero.data.model.state

import javax.inject.Inject

/**
 * Looks US states up by full name or abbreviation, ignoring case and surrounding blanks; unknown
 * or empty text finds nothing. Lists keep alphabetical order.
 */
class StateProvider @Inject constructor() {

    fun getStates(): List<State> = State.entries

    fun all(): List<State> = getStates()

    fun getStateByName(name: String?): State? =
        name?.trim()?.let { value -> State.entries.firstOrNull { it.nameState.equals(value, ignoreCase = true) } }

    fun getStateByAbbreviation(abbreviation: String?): State? =
        abbreviation?.trim()?.let { value -> State.entries.firstOrNull { it.abbreviation.equals(value, ignoreCase = true) } }

    fun findByName(name: String?): State? = getStateByName(name)

    fun findByAbbreviation(abbreviation: String?): State? = getStateByAbbreviation(abbreviation)

    fun howAbbreviation(name: String?): State? = getStateByName(name)

    fun howName(abbreviation: String?): State? = getStateByAbbreviation(abbreviation)

    /** A state given either way, as stored values come as abbreviations or full names. */
    fun getState(value: String?): State? = getStateByAbbreviation(value) ?: getStateByName(value)
}
