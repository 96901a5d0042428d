/*
 * Carries everything one render call draws on the edit-range screen: the title, child and pet
 * pickers, the zoned start and end of the range, family identifier and flow.
 */
package com.ixmero.parentingtime.parentdayranges.edit.mvp.model

import com.ixmero.common.ui.components.relatives.newrelativepicker.model.NoFamilyNamePickerModel
import com.ixmero.parentingtimeapi.navigation.params.Flow
import org.threeten.bp.ZonedDateTime

data class ParentDayRangesEditViewModel(
    val title: String,
    val childPickerModel: NoFamilyNamePickerModel,
    val petPickerModel: NoFamilyNamePickerModel,
    val startDateTime: ZonedDateTime,
    val endDateTime: ZonedDateTime,
    val familyUuid: String,
    val flow: Flow
)
