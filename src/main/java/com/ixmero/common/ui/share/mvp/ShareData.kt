package com.ixmero.common.ui.share.mvp

import com.ixmero.common.ui.components.relatives.newrelativepicker.model.WithFamilyNamePickerModel
import com.ixmero.data.entity.event.Event
import com.ixmero.data.entity.expense.Expense
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.entity.request.Request

/** What the share screen shows: the record, who it is shared with, and the people to pick from. */
class ShareData {
    var request: Request? = null
    var event: Event? = null
    var expense: Expense? = null
    var ownerId: String? = null
    var relatives: List<Relative>? = null
    var emails: List<String>? = null
    var pickerModels: List<WithFamilyNamePickerModel>? = null
}
