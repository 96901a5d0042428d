/*
 * Bundles the data used to resubmit a request: the request being edited alongside the initial one,
 * optional calendar, name, child, pet and share pickers, share emails, a currency-picker flag and
 * recipient display parameters.
 */
package com.ixmero.requests.resubmit.mvp.model

import com.ixmero.common.ui.components.relatives.newrelativepicker.model.NoFamilyNamePickerModel
import com.ixmero.common.ui.components.usercalendarpicker.adapter.UserCalendarPickerItem
import com.ixmero.common.ui.components.valueviewer.ValueParamsModel
import com.ixmero.data.entity.request.Request

/**
 * Only currentRequest is a var, so it can be reassigned while initialRequest keeps the starting
 * values. Data-class equality and copy cover every field.
 */
data class RequestResubmitViewModel (
        var currentRequest: Request,
        val selectedCalendar: UserCalendarPickerItem?,
        val myName: String?, val childPickerModel: NoFamilyNamePickerModel?,
        val petPickerModel: NoFamilyNamePickerModel?,
        val sharePickerModels: List<NoFamilyNamePickerModel>?,
        val shareToEmails: List<String>?,
        val enableCurrencyPicker: Boolean,
        val recipientModel: ValueParamsModel,
        val initialRequest: Request
)
