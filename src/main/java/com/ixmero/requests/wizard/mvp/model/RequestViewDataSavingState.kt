/*
 * Packs the wizard's current request, the optional view data for each step and the attachments,
 * together with the initial request, into one Parcelable snapshot that is saved and restored as a
 * single value.
 */
package com.ixmero.requests.wizard.mvp.model

import android.os.Parcelable
import com.ixmero.common.ui.components.attaches.mvp.AttachesViewData
import com.ixmero.data.entity.request.Request
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, so every property type here must itself be parcelable; a
 * null step value is written and read back as null.
 */
@Parcelize
data class RequestViewDataSavingState(
    val request: Request,
    val title: RequestTitleScreenViewData?,
    val who: RequestWhoScreenViewData?,
    val child: RequestChildScreenViewData?,
    val amount: RequestAmountScreenViewData?,
    val details: RequestDetailsScreenViewData?,
    val attaches: AttachesViewData?,
    val initialRequest: Request
) : Parcelable
