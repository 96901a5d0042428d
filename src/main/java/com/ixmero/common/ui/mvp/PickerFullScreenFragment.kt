/*
 * Lets a full-screen Moxy screen attach files. openPicker builds a bottom sheet whose rows are
 * each shown or hidden by one AttachMode flag and each start one PickerUtils action. The picker
 * activity's result comes back through onActivityResult into PickerUtils, which reports to the
 * screen's OnPickerListener members. PickerUtils also carries its own state across recreation
 * through onSaveInstanceState and onCreate.
 */
package com.ixmero.common.ui.mvp

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixmero.common.databinding.BottomSheetAttachmentsBinding
import com.ixmero.common.ui.DynamicDeliveryActivity
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.common.utils.picker.AttachMode
import com.ixmero.common.utils.picker.OnPickerListener
import com.ixmero.common.utils.picker.PickerUtils
import com.ixmero.data.utils.contentresolver.UriHelper

/**
 * A full-screen Moxy screen that attaches files: [openPicker] shows the sources the mode allows
 * and the pick comes back to the screen's [OnPickerListener] members.
 */
abstract class PickerFullScreenFragment(@LayoutRes layoutRes: Int = 0) : BaseFullScreenFragment(layoutRes), OnPickerListener {

    /**
     * Lazy because requireContext throws before the fragment is attached, so the first use must
     * come after attach; the application context keeps the helper off the activity, and this
     * fragment is its listener.
     */
    val pickerUtils by lazy { PickerUtils(UriHelper(requireContext().applicationContext), this) }

    fun openPicker(attachMode: AttachMode) {
        // A new dialog and binding are built on every call; nothing is kept between openings.
        val dialog = BottomSheetDialog(requireContext())
        val sheet = BottomSheetAttachmentsBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(sheet.root)
        // Each entry pairs a row with its visibility flag and the action it starts; hidden rows
        // also get a listener but cannot be tapped.
        val rows = listOf(
            sheet.optionSix to (attachMode.makePhoto to { pickerUtils.makePhoto() }),
            sheet.optionSeven to (attachMode.choosePhoto.enable to {
                if (attachMode.choosePhoto.multiPicker) pickerUtils.choosePhotos(attachMode.choosePhoto.isForDwolla)
                else pickerUtils.choosePhoto(attachMode.choosePhoto.isForDwolla)
            }),
            sheet.optionNine to (attachMode.makeVideo to { pickerUtils.makeVideo() }),
            sheet.optionFour to (attachMode.chooseVideo.enable to {
                if (attachMode.chooseVideo.multiPicker) pickerUtils.chooseVideos() else pickerUtils.chooseVideo()
            }),
            sheet.optionOne to (attachMode.scanDocument to { withDocumentCrop { pickerUtils.scanDocument(true) } }),
            sheet.optionFive to (attachMode.chooseDocument to { withDocumentCrop { pickerUtils.chooseDocument() } }),
            sheet.optionTwo to (attachMode.chooseFile.enable to {
                if (attachMode.chooseFile.multiPicker) pickerUtils.chooseFiles() else pickerUtils.chooseFile()
            }),
            sheet.optionThree to (attachMode.choosePdf to { pickerUtils.choosePdf() }),
            sheet.optionEight to (attachMode.pickContact to { pickerUtils.pickContact() }),
        )
        // The sheet is dismissed before the action runs, so it is already gone when the picker or
        // the feature request starts.
        rows.forEach { (row, option) ->
            row.setVisible(option.first)
            row.setOnClickListener {
                dialog.dismiss()
                option.second()
            }
        }
        // The top divider appears only when both groups have a row: with makePhoto and choosePdf
        // alone, media is true but documents is false, since choosePdf is not in that group, so no
        // divider is shown.
        val media = attachMode.makePhoto || attachMode.choosePhoto.enable || attachMode.makeVideo || attachMode.chooseVideo.enable
        val documents = attachMode.scanDocument || attachMode.chooseDocument || attachMode.chooseFile.enable
        sheet.topView.setVisible(media && documents)
        // The lower divider appears only when a document row sits above the contact row.
        sheet.separatorView.setVisible(documents && attachMode.pickContact)
        dialog.show()
    }

    /** Documents go through the crop, a feature delivered on demand; outside such a host nothing starts. */
    private fun withDocumentCrop(action: () -> Unit) {
        (activity as? DynamicDeliveryActivity)?.withFeature(DynamicDeliveryActivity.DeliveryFeatures.DOCUMENT_CROP) { action() }
    }

    /**
     * Every result goes to PickerUtils after super; it matches the request codes it issued itself.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        pickerUtils.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * savedInstanceState is null on first creation and is handed over as is.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pickerUtils.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        pickerUtils.saveState(outState)
    }
}
