/*
 * A rating with two values; it has no SerializedName, so Gson writes each constant by its name.
 */
package com.ixmero.data.api.requests.graphql

enum class SuggestionRating {
    POSITIVE,
    NEGATIVE
}
