package com.ixmero.circles.profile.editprofessional.howyouknow.mvp.model

import android.content.Context
import androidx.annotation.StringRes
import com.ixmero.circles.R

/** An answer to "how did you hear about us": one of the listed sources, or the user's own words. */
internal sealed class Choice {

    /** The text the profile shows and saves. */
    abstract fun getText(context: Context): String

    data class Default(@StringRes val textRes: Int) : Choice() {
        override fun getText(context: Context) = context.getString(textRes)
    }

    data class Custom(val text: String) : Choice() {
        override fun getText(context: Context) = text
    }

    companion object {
        /** The listed sources, labelled as the profile's referral field labels them. */
        fun defaults(): List<Choice> =
            listOf(R.string.X2, R.string.Y2, R.string.W2, R.string.Z2, R.string.b3, R.string.V2).map(::Default)

        /** A saved answer back as its choice: a listed source's text is that source, any other text is custom. */
        fun fromMessage(message: String, context: Context): Choice =
            defaults().firstOrNull { it.getText(context) == message } ?: Custom(message)
    }
}
