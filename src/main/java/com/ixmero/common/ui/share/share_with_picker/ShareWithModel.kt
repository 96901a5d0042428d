package com.ixmero.common.ui.share.share_with_picker

import android.os.Parcelable
import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.PickerItem
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.WithFamilyNamePickerModel
import kotlinx.parcelize.Parcelize

/** Who a record goes to: one picker line per circle and the e-mail addresses typed in. */
@Parcelize
data class ShareWithModel(
    val models: List<WithFamilyNamePickerModel>,
    val emails: List<String>? = null
) : Parcelable {

    /** The people picked in every circle. */
    val items: List<PickerItem>
        get() = models.flatMap { it.items }.filter { it.selected }

    fun isShareable() = items.isNotEmpty() || !emails.isNullOrEmpty()
}
