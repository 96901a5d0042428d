/*
 * Holds the state of a child-info form: the record, its initial attachments, the share picker and
 * the share model. It also holds a scroll position and a saved attachment, which start as null and
 * can be changed after construction.
 */
package com.ixmero.circles.relative.info.child.base.addedit.mvp.model

import com.ixmero.common.ui.components.attaches.mvp.AttachesViewData
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.WithFamilyNamePickerModel
import com.ixmero.common.ui.share.share_with_picker.ShareWithModel
import com.ixmero.data.entity.relative.relativeinfo.RelativeInfo

data class ChildInfoWidgetViewData(
    val relativeInfo: RelativeInfo,
    val initialAttachments: List<*>?,
    val sharePickerModel: WithFamilyNamePickerModel,
    var shareModel: ShareWithModel?,
    var scrollY: Int? = null,
    var savedAttachment: AttachesViewData? = null
)
