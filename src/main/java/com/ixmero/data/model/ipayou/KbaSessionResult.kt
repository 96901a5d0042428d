package com.ixmero.data.model.ipayou

import com.google.gson.annotations.SerializedName

/** The answers the user picked, one per question, for the session [sessionId]. */
data class KbaSessionResult(
    @SerializedName("session_id") val sessionId: String? = null,
    @SerializedName("answers") val answers: List<Answers> = emptyList(),
) {
    data class Answers(
        @SerializedName("question_id") val questionId: String,
        @SerializedName("answer_id") val answerId: String,
    )
}
