/*
 * Gson reads the session into nested Question and Answer lists whose ids a KbaSessionResult sends
 * back.
 */
package com.ixmero.data.model.ipayou

import com.google.gson.annotations.SerializedName

/** A knowledge-based identity check: questions with their answer choices. */
data class KbaSession(
    @SerializedName("session_id") val sessionId: String? = null,
    @SerializedName("questions") val questions: List<Question> = emptyList(),
) {
    /**
     * id is what KbaSessionResult.Answers.questionId echoes.
     */
    data class Question(
        @SerializedName("id") val id: String,
        @SerializedName("text") val text: String? = null,
        @SerializedName("answers") val answers: List<Answer> = emptyList(),
    )

    /**
     * id is what the picked answer sends as answerId.
     */
    data class Answer(
        @SerializedName("id") val id: String,
        @SerializedName("text") val text: String? = null,
    )
}
