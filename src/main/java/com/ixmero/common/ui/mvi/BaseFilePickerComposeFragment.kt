/*
 * Gives compose screens an attachment bottom sheet whose rows each start one pick or capture
 * action. showAttachmentDialog inflates and shows the sheet. It then calls setupAttachmentOptions,
 * which binds one click listener for each enabled AttachMode flag and sets row and divider
 * visibility. Each listener dismisses the dialog, and most delegate to one shared PickerUtils,
 * while the avatar rows call HasPhotoCrop callbacks. Activity results, saved state and restored
 * state are all forwarded to that same PickerUtils instance.
 */
package com.ixmero.common.ui.mvi

import javax.inject.Inject
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ixmero.common.R
import com.ixmero.common.databinding.BottomSheetAttachmentsBinding
import com.ixmero.common.ui.DynamicDeliveryActivity
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.common.utils.picker.AttachMode
import com.ixmero.common.utils.picker.PickerUtils
import com.ixmero.data.utils.contentresolver.UriHelper
import com.ixmero.mediaapi.navigation.HasPhotoCrop
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class BaseFilePickerComposeFragment<VMIntent, ViewEvent : BaseComposeView, VM : IBaseViewModel<VMIntent, ViewEvent>> :
    BaseComposeFragment<VMIntent, ViewEvent, VM>() {
    /**
     * Built on the first read of pickerUtils, capturing this fragment and the injected uriHelper;
     * reading pickerUtils before uriHelper is assigned throws UninitializedPropertyAccessException
     * from the lateinit property.
     */
    val pickerUtilsLazy = lazy { PickerUtils(uriHelper, this) }
    @Inject
    lateinit var uriHelper: UriHelper
    /**
     * Delegates to pickerUtilsLazy, so every listener and lifecycle hook in this class shares one
     * PickerUtils instance.
     */
    val pickerUtils: PickerUtils by pickerUtilsLazy

    fun setupAttachmentOptions(
        attachMode: AttachMode,
        viewBinding: BottomSheetAttachmentsBinding,
        bottomSheetDialog: BottomSheetDialog
    ) {
        // Photo and avatar options share the make-photo (optionSix) and choose-photo (optionSeven) rows; when both are enabled, the
        // avatar listener bound later replaces the photo one.
        if (attachMode.makePhoto) bindMakePhotoListener(viewBinding, bottomSheetDialog)
        if (attachMode.choosePhoto.enable) bindChoosePhotoListener(
            viewBinding,
            bottomSheetDialog,
            attachMode.choosePhoto.multiPicker,
            attachMode.choosePhoto.isForDwolla
        )
        if (attachMode.makeAvatar) bindMakeAvatarListener(viewBinding, bottomSheetDialog)
        if (attachMode.chooseAvatar) bindChooseAvatarListener(viewBinding, bottomSheetDialog)
        if (attachMode.makeVideo) bindMakeVideoListener(viewBinding, bottomSheetDialog)
        if (attachMode.chooseVideo.enable) bindChooseVideoListener(
            viewBinding,
            bottomSheetDialog,
            attachMode.chooseVideo.multiPicker
        )
        if (attachMode.scanDocument) bindScanDocumentListener(viewBinding, bottomSheetDialog)
        if (attachMode.chooseDocument) bindChooseDocumentListener(viewBinding, bottomSheetDialog)
        if (attachMode.chooseFile.enable) bindChooseFileListener(
            viewBinding,
            bottomSheetDialog,
            attachMode.chooseFile.multiPicker
        )
        if (attachMode.choosePdf) bindChoosePdfListener(viewBinding, bottomSheetDialog)
        if (attachMode.pickContact) bindPickContactListener(viewBinding, bottomSheetDialog)

        // Only photo and video flags count toward the top group; the avatar flags, choosePdf and
        // pickContact fall in neither group.
        val showTopView = attachMode.makePhoto || attachMode.choosePhoto.enable || attachMode.makeVideo || attachMode.chooseVideo.enable
        val showBottomView = attachMode.scanDocument || attachMode.chooseDocument || attachMode.chooseFile.enable
        val showSeparatorView = attachMode.pickContact

        viewBinding.apply {
            optionSix.setVisible(attachMode.makePhoto || attachMode.makeAvatar)
            optionSeven.setVisible(attachMode.choosePhoto.enable || attachMode.chooseAvatar)
            optionNine.setVisible(attachMode.makeVideo)
            optionFour.setVisible(attachMode.chooseVideo.enable)
            optionOne.setVisible(attachMode.scanDocument)
            optionFive.setVisible(attachMode.chooseDocument)
            optionTwo.setVisible(attachMode.chooseFile.enable)
            optionThree.setVisible(attachMode.choosePdf)
            optionEight.setVisible(attachMode.pickContact)
            // The top divider needs rows in both groups: makePhoto plus chooseFile shows it, while
            // makePhoto alone hides it. The separator likewise needs a bottom-group row, so
            // pickContact with only choosePdf leaves it hidden.
            topView.setVisible(showTopView && showBottomView)
            separatorView.setVisible(showBottomView && showSeparatorView)
        }
    }

    fun bindChooseAvatarListener(
        viewBinding: BottomSheetAttachmentsBinding,
        bottomSheetDialog: BottomSheetDialog
    ) {
        // Dismisses first, then casts this to HasPhotoCrop; a subclass that enables chooseAvatar
        // without implementing HasPhotoCrop gets a ClassCastException on click.
        viewBinding.optionSeven.setOnClickListener {
            bottomSheetDialog.dismiss()
            (this as HasPhotoCrop).onCropCancel()
        }
    }

    fun bindPickContactListener(
        viewBinding: BottomSheetAttachmentsBinding,
        bottomSheetDialog: BottomSheetDialog
    ) {
        viewBinding.optionEight.setOnClickListener {
            pickerUtils.pickContact()
            bottomSheetDialog.dismiss()
    }
    }

    fun bindChooseDocumentListener(
        viewBinding: BottomSheetAttachmentsBinding,
        bottomSheetDialog: BottomSheetDialog
    ) {
        // If the host activity is not a DynamicDeliveryActivity, the safe cast yields null and
        // nothing is launched, but the sheet is still dismissed; otherwise chooseDocument runs
        // inside the block passed to withFeature for DOCUMENT_CROP.
        viewBinding.optionFive.setOnClickListener {
            (activity as? DynamicDeliveryActivity)?.withFeature(DynamicDeliveryActivity.DeliveryFeatures.DOCUMENT_CROP) {
                pickerUtils.chooseDocument()
            }

            bottomSheetDialog.dismiss()
        }
    }

    fun bindChooseFileListener(
        viewBinding: BottomSheetAttachmentsBinding,
        bottomSheetDialog: BottomSheetDialog,
        multiple: Boolean
    ) {
        // The multiple flag from AttachMode.chooseFile picks the plural or single picker, and the
        // dialog closes in either case.
        viewBinding.optionTwo.setOnClickListener {
            if (multiple) pickerUtils.chooseFiles()
            else pickerUtils.chooseFile()

            bottomSheetDialog.dismiss()
        }
    }

    fun bindChoosePdfListener(
        viewBinding: BottomSheetAttachmentsBinding,
        bottomSheetDialog: BottomSheetDialog
    ) {
        viewBinding.optionThree.setOnClickListener {
            pickerUtils.choosePdf()
            bottomSheetDialog.dismiss()
        }
    }

    fun bindChoosePhotoListener(
        viewBinding: BottomSheetAttachmentsBinding,
        bottomSheetDialog: BottomSheetDialog,
        multiple: Boolean,
        isForDwolla: Boolean
    ) {
        viewBinding.optionSeven.setOnClickListener {
            // isForDwolla from AttachMode.choosePhoto is forwarded unchanged to whichever photo
            // picker is chosen.
            if (multiple) pickerUtils.choosePhotos(isForDwolla)
            else pickerUtils.choosePhoto(isForDwolla)

            bottomSheetDialog.dismiss()
        }
    }

    fun bindChooseVideoListener(
        viewBinding: BottomSheetAttachmentsBinding,
        bottomSheetDialog: BottomSheetDialog,
        multiple: Boolean
    ) {
        viewBinding.optionFour.setOnClickListener {
            // Same single-versus-multiple split as the file row, driven by
            // AttachMode.chooseVideo.multiPicker.
            if (multiple) pickerUtils.chooseVideos()
            else pickerUtils.chooseVideo()

            bottomSheetDialog.dismiss()
        }
    }

    fun bindMakeAvatarListener(
        viewBinding: BottomSheetAttachmentsBinding,
        bottomSheetDialog: BottomSheetDialog
    ) {
        // Has the same HasPhotoCrop cast requirement as the choose-avatar row, but this one calls
        // onCropConfirm.
        viewBinding.optionSix.setOnClickListener {
            bottomSheetDialog.dismiss()
            (this as HasPhotoCrop).onCropConfirm()
        }
    }

    fun bindMakePhotoListener(
        viewBinding: BottomSheetAttachmentsBinding,
        bottomSheetDialog: BottomSheetDialog
    ) {
        viewBinding.optionSix.setOnClickListener {
            pickerUtils.makePhoto()

            bottomSheetDialog.dismiss()
        }
    }

    fun bindMakeVideoListener(
        viewBinding: BottomSheetAttachmentsBinding,
        bottomSheetDialog: BottomSheetDialog
    ) {
        viewBinding.optionNine.setOnClickListener {
            pickerUtils.makeVideo()

            bottomSheetDialog.dismiss()
        }
    }

    fun bindScanDocumentListener(
        viewBinding: BottomSheetAttachmentsBinding,
        bottomSheetDialog: BottomSheetDialog
    ) {
        // Gated on the same DOCUMENT_CROP feature and the same activity cast as the
        // choose-document row; scanDocument always receives true here.
        viewBinding.optionOne.setOnClickListener {
            (activity as? DynamicDeliveryActivity)?.withFeature(DynamicDeliveryActivity.DeliveryFeatures.DOCUMENT_CROP) {
                this.pickerUtils.scanDocument(true)
            }

            bottomSheetDialog.dismiss()
        }
    }

    fun showAttachmentDialog(attachMode: AttachMode) {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        // The expansion is posted with zero delay, so it runs on a later turn of the looper rather
        // than inside the show callback; Handler() binds to the looper of the thread that
        // constructs it.
        bottomSheetDialog.setOnShowListener(DialogInterface.OnShowListener { dialog ->
            Handler().postDelayed(
                Runnable { expandBottomSheet(dialog) },
                0
            )
        })

        val viewBinding = BottomSheetAttachmentsBinding.inflate(LayoutInflater.from(context))
        bottomSheetDialog.setContentView(viewBinding.root)
        // Listeners and visibility are applied only after show(), and every call builds a new
        // dialog and binding, so nothing is reused between openings.
        bottomSheetDialog.show()
        setupAttachmentOptions(attachMode, viewBinding, bottomSheetDialog)
    }

    companion object {
        // Opens the sheet fully instead of the default collapsed height.
        private fun expandBottomSheet(dialog: DialogInterface?) {
            // Both non-null assertions throw NullPointerException if the dialog is null or its
            // layout lacks Material's design_bottom_sheet container.
            val bottomSheetDialog = dialog as BottomSheetDialog?
            val bottomsheet =
                bottomSheetDialog!!.findViewById(R.id.design_bottom_sheet) as FrameLayout?
            val behaviour = BottomSheetBehavior.from(bottomsheet!!)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to pickerUtils whatever its requestCode or resultCode, after
        // the superclass has handled it.
        pickerUtils.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is null on first creation and is passed through as is; reading
        // pickerUtils here creates it if needed, so uriHelper must already be injected.
        pickerUtils.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with restoreState in onCreate, so whatever PickerUtils writes into outState comes
        // back to it when the fragment is recreated.
        pickerUtils.saveState(outState)
    }
}
