package com.ixmero.circles.circle.main.actions.clientactions.mvp.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The professional's client (a kept `Contact`) whose page is shown. */
@Parcelize
data class ClientActionsParams(val contactUuid: String) : Parcelable
