package com.ixmero.documentcrop

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The photo the document crop screen opens. */
@Parcelize
data class DocumentCropParams(val uri: Uri) : Parcelable
