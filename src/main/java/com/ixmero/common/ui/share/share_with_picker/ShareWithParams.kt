package com.ixmero.common.ui.share.share_with_picker

import android.os.Parcelable
import com.ixmero.common.ui.share.params.ShareObjType
import kotlinx.parcelize.Parcelize

/**
 * The share-with picker's input: who the record goes to now ([model]), the kind of record (the e-mail check is told it)
 * and the fragment-result key the new pick is handed back under.
 */
@Parcelize
data class ShareWithParams(
    val model: ShareWithModel,
    val shareObjType: ShareObjType,
    val requestKey: String,
) : Parcelable
