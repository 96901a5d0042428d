/*
 * Two-valued enum that selects the Child or Pet variant of a flow.
 */
package com.ixmero.parentingtimeapi.navigation.params

enum class Flow {
    Child,
    Pet
}
