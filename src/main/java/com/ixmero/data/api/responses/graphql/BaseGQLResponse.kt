package com.ixmero.data.api.responses.graphql

import com.google.gson.annotations.SerializedName
import com.ixmero.data.api.exception.GraphQlErrorException

/**
 * The errors part of a GraphQL answer. graphQLError is the first error's extensions.code, or
 * null when the answer has no errors.
 */
abstract class BaseGQLResponse {
    @SerializedName("errors")
    val errors: List<GQLResponseError>? = null

    val graphQLError: GraphQlErrorException.GraphQLError?
        get() = errors?.firstOrNull()?.let {
            GraphQlErrorException.GraphQLError.fromCode(it.extensions?.get("code") as? String)
        }
}
