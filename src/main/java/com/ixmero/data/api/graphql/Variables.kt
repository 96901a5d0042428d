/*
 * Holds one input value for a request's $input variable, null by default.
 */
package com.ixmero.data.api.graphql

data class Variables<T>(
    val input: T? = null,
)
