/*
 * Pairs GraphQL document text with optional Variables; null means no variables.
 */
package com.ixmero.data.api.graphql

class GraphQlRequest<T>(
    val query: String,
    val variables: Variables<T>? = null
)
