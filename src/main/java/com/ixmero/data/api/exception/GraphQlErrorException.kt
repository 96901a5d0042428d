/*
 * Wraps a GraphQLError in an ApiException whose code is the entry's ordinal, so reordering the
 * entries changes the codes. fromCode needs an exact, case-sensitive name match and returns
 * UNEXPECTED_ERROR for null or unmatched strings.
 */
package com.ixmero.data.api.exception

class GraphQlErrorException(
    message: String,
    val error: GraphQLError
) : ApiException(
    message, error.ordinal
) {
    enum class GraphQLError() {
        TONE_METER_PREDICT_FAILED,
        TONE_METER_SUGGEST_FAILED,
        TONE_METER_FEEDBACK_FAILED,
        TONE_METER_UPDATE_SETTINGS_FAILED,
        UNEXPECTED_ERROR,

        /** An existing paid subscription was found. */
        PAID_SUBSCRIPTION_EXISTS;

        companion object {
            fun fromCode(code: String?): GraphQLError {
                return GraphQLError.entries.firstOrNull { it.name == code } ?: UNEXPECTED_ERROR
            }
        }
    }
}
