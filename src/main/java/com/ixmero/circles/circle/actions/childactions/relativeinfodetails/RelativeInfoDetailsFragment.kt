/*
 * Shows one relative-info record in read-only form and lets the user edit, delete or open its
 * attachments. newInstance stores the params, and onStart asks the presenter to load the details
 * for them. showState then fills the toolbar mode, the field texts and the visibility, and passes
 * the attachments to attachesPresenter, whose view data comes back through showAttaches. The
 * toolbar action opens a bottom menu, and the chosen item returns through onMenuItemSelected.
 * Picker callbacks forward chosen images and files to the same attachesPresenter.
 */
package com.ixmero.circles.circle.actions.childactions.relativeinfodetails

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.ixmero.circles.circle.actions.childactions.relativeinfodetails.mvp.RelativeInfoDetailsPresenter
import com.ixmero.circlesapi.navigation.params.AddEditRelativeInfoParams
import com.ixmero.common.interfaces.OnPickerListener
import com.ixmero.common.ui.components.attaches.AttachmentWidget
import com.ixmero.common.ui.components.attaches.adapter.AttachesAdapterItem
import com.ixmero.common.ui.components.attaches.mvp.AttachesPresenter
import com.ixmero.common.ui.components.attaches.mvp.AttachesViewData
import com.ixmero.common.ui.components.picker.bottomsheetpicker.BottomMenuPickerItem
import com.ixmero.common.ui.components.picker.bottomsheetpicker.BottomMenuPickerParams
import com.ixmero.common.ui.components.toolbar.AppToolbar
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.mediaapi.navigation.params.NewImageViewerParams
import com.kbeanie.multipicker.api.entity.ChosenContact
import com.kbeanie.multipicker.api.entity.ChosenFile
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_relative_info_details.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import pandora.AttachmentSourceListener
import pandora.Analytics
import pandora.BottomSheetPicker
import pandora.ChildActionsConfig
import pandora.CirclesNavigator
import pandora.Drawables
import pandora.DialogFactory
import pandora.ErrorLogger
import pandora.EventType
import pandora.HowYouKnowView
import pandora.ImageViewerTransition
import pandora.IntentUtils
import pandora.LayoutIds2
import pandora.MediaNavigator
import pandora.MediaStringRes
import pandora.MenuClickListener
import pandora.ObservableProperty
import pandora.PhoneFormatter
import pandora.RelativeInfoDetailsState
import pandora.RelativeInfoDetailsView
import pandora.RelativeStringRes
import pandora.TransitionOptions
import pandora.address
import pandora.email
import pandora.hide
import pandora.memo
import pandora.name
import pandora.phone
import pandora.schoolName
import pandora.setHidden
import pandora.setVisible
import pandora.show

class RelativeInfoDetailsFragment :
    BaseFullScreenFragment(LayoutIds2.fragment_relative_info_details),
    HowYouKnowView,
    RelativeInfoDetailsView,
    MenuClickListener,
    AttachmentSourceListener,
    OnPickerListener {



    /**
     * Injected and also returned to Moxy by provideRelativeInfoPresenter, so injection must finish
     * before Moxy asks for the presenter.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: RelativeInfoDetailsPresenter

    lateinit var circlesNavigate: CirclesNavigator
    lateinit var validator: PhoneFormatter
    lateinit var mediaNavigate: MediaNavigator


    lateinit var intentUtils: IntentUtils

    lateinit var relativeInfoUtils: ChildActionsConfig

    /**
     * Read by onStart, openEditScreen, updateFieldVisibility and setupAttaches, so it must be set
     * before the view is created; newInstance does this.
     */
    var params by ObservableProperty<AddEditRelativeInfoParams>()

    companion object {
        // The only path shown that creates the fragment with params set.
        fun newInstance(params: AddEditRelativeInfoParams): RelativeInfoDetailsFragment {
            return RelativeInfoDetailsFragment()
                .apply {
                    this.params = params
                }
        }
    }

    private fun openEditScreen() {
        // Uses the same type strings as updateFieldVisibility; any other type opens no screen.
        when(params.type){
            "education" -> navigationRouter.open(circlesNavigate.educationScreen(params))
            "medical" -> navigationRouter.open(circlesNavigate.medicalScreen(params))
            "child_care" -> navigationRouter.open(circlesNavigate.childCareScreen(params))
            "extra" -> navigationRouter.open(circlesNavigate.extraScreen(params))
        }
    }

    override fun onMenuItemSelected(id: Int) {
        // The ids are the string resource ids given to the items in showBottomMenu; any other id
        // is ignored.
        when(id){
            RelativeStringRes.delete -> showDeleteConfirmation()
            RelativeStringRes.edit -> openEditScreen()
        }
    }

    /**
     * Calls the OnPickerListener default implementation explicitly by naming that supertype.
     */
    override fun onContactChosen(contact: ChosenContact) =
        super<OnPickerListener>.onContactChosen(contact)

    override fun checkNotSupportedFileAndShowError(
        supported: List<ChosenFile>,
        notSupported: List<ChosenFile>
    ) = super<OnPickerListener>.checkNotSupportedFileAndShowError(supported, notSupported)

    /**
     * Images and files go to attachesPresenter and videos count as unsupported. For example, 2
     * images, 1 video and 0 files attach the 2 images, skip onFilesChosen and report 2 supported
     * against 1 unsupported.
     */
    override fun onMediaFilesChosen(
        images: List<ChosenImage>,
        videos: List<ChosenVideo>,
        files: List<ChosenFile>
    ) {
        if (images.isNotEmpty())
            attachImages(images)
        if (files.isNotEmpty())
            onFilesChosen(files)
        checkNotSupportedFileAndShowError(images + files, videos)
    }

    private fun attachImages(images: List<ChosenImage>) {
        attachesPresenter.addFiles(images)
    }

    /**
     * Shares the attachment list with the widget; setupAttaches turns off editing.
     */
    @Inject
    @InjectPresenter
    lateinit var attachesPresenter: AttachesPresenter

    @ProvidePresenter
    fun provideAttachesPresenter() = attachesPresenter

    @ProvidePresenter
    fun provideRelativeInfoPresenter() = presenter

    override fun onFilesChosen(files: List<ChosenFile>) {
        attachesPresenter.addFiles(files)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the data is reloaded each time the fragment becomes visible
        // again, such as after returning from an edit screen.
        presenter.loadInfoDetails(params)
    }

    /**
     * Based on params type setup reveal components
     **/
    private fun updateFieldVisibility() {
        // Education shows every field. Medical shows the contact fields only when subType is
        // "doctor". Extra hides them all. Any other type, child_care included, shows the contact
        // fields but hides the school name.
        when(params.type){
            "education" -> {
                etNameOfTheSchool.show()
                tvSubtitle.show()
                tvPhoneNumber.show()
                ivCall.show()
                etEmail.show()
                etAddress.show()
            }
            "medical" -> {
                etNameOfTheSchool.hide()
                tvSubtitle.setHidden(params.subType != "doctor")
                tvPhoneNumber.setHidden(params.subType != "doctor")
                ivCall.setHidden(params.subType != "doctor")
                etEmail.setHidden(params.subType != "doctor")
                etAddress.setHidden(params.subType != "doctor")
            }
            "extra" -> {
                etNameOfTheSchool.hide()
                tvSubtitle.hide()
                tvPhoneNumber.hide()
                ivCall.hide()
                etEmail.hide()
                etAddress.hide()
            }
            else -> {
                etNameOfTheSchool.hide()
                tvSubtitle.show()
                tvPhoneNumber.show()
                ivCall.show()
                etEmail.show()
                etAddress.show()
            }
        }
    }

    /**
     * Takes a loaded state and renders all of it; the toolbar menu is offered only when the record
     * is editable.
     */
    override fun showState(state: RelativeInfoDetailsState) {
        appToolbar.setActionMode(if (state.isEditable) AppToolbar.ActionMode.MENU else AppToolbar.ActionMode.NONE)
        // Applies the type-based visibility first, so the blank checks below, which run later, set
        // the final visibility of the subtitle, email, address, memo and school name.
        updateFieldVisibility()
        tvName.text = state.info.name().capitalize()
        tvSubtitle.text = relativeInfoUtils.subtitle(state.info)
        // The raw number is set first so it stays shown if formatting throws; the exception is
        // only logged.
        tvPhoneNumber.text = state.info.phone()
        // A blank number hides both the number and the call button, even where the type showed
        // them.
        if(state.info.phone().isNotBlank()){
            try {
                tvPhoneNumber.text = validator.format(state.info.phone())
            } catch (exception: Throwable) {
                ErrorLogger.log(exception)
            }
        } else {
            tvPhoneNumber.hide()
            ivCall.hide()
        }

        etEmail.setText(state.info.email())
        etAddress.setText(state.info.address())
        etMemo.setText(state.info.memo())
        etNameOfTheSchool.setText(state.info.schoolName())

        tvSubtitle.setHidden(relativeInfoUtils.subtitle(state.info).isBlank())
        etEmail.setHidden(state.info.email().isBlank())
        etAddress.setHidden(state.info.address().isBlank())
        etMemo.setHidden(state.info.memo().isBlank())
        etNameOfTheSchool.setHidden(state.info.schoolName().isBlank())

        // The attachments go to the presenter, which renders them back through showAttaches.
        attachesPresenter.setAttaches(state.info.attaches)
        vvShareWith.setValueViewParamsModel(state.shareWith)
        vvShareWith.setVisible(state.shareWith.isVisible)
    }

    private fun setupListeners() {
        appToolbar.setOnCloseListener {
            exit()
        }
        appToolbar.setOnActionListener {
            showBottomMenu()
        }

        // Takes the number from the presenter's current info rather than from the last rendered
        // state, and opens it as a tel: URI with ACTION_VIEW.
        ivCall.setOnClickListener {
            val intent =  Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("tel:${presenter.getInfo()?.phone()}")
            }
            context?.startActivity(intent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The attachment widget is set up before the listeners, and both run after the view
        // exists.
        setupAttaches()
        setupListeners()
    }

    /**
     * Add clicks are only tracked in analytics; name edits and removals are forwarded to
     * attachesPresenter.
     */
    private fun createAttachmentListener() = object : AttachmentWidget.Listener {
        override fun onAddClicked() {
            Analytics.trackHealth(
                this@RelativeInfoDetailsFragment,
                EventType.EVENT
            )
        }

        override fun onAttachNameChanged(id: String, text: String) {
            attachesPresenter.updateAttachName(text, id)
        }

        override fun onAttachRemoved(attach: AttachesAdapterItem) {
            attachesPresenter.removeAttach(attach)
        }

        override fun onAttachClicked(name: String, path: Uri, view: View?) {
            val imageViewerParams = NewImageViewerParams(name, path)
            val screen = mediaNavigate.createImageViewer(imageViewerParams)

            // With a source view, the image viewer opens with a shared-element transition named
            // from the media string resource; without one, it opens without a transition.
            if (view != null) {
                val sharedElementTransition = ImageViewerTransition()

                val transitionName = getString(MediaStringRes.image_viewer_dialog_transition_name)

                val transitionOptions =
                    TransitionOptions.Builder(view, transitionName, sharedElementTransition)
                navigationRouter.openWithTransition(screen, transitionOptions)
            } else {
                navigationRouter.open(screen)
            }
        }
    }

    private fun setupAttaches() {
        // Sets the widget to read-only and applies the field visibility by type before any state
        // arrives, which needs params to be already set.
        attaches.setup(this, createAttachmentListener())
        attachesPresenter.setEditable(false)
        updateFieldVisibility()
    }

    override fun showAttaches(attachesViewData: AttachesViewData) {
        attaches.render(attachesViewData)
    }

    /**
     * Opens the chosen attachment through intentUtils.
     */
    override fun onAttachmentSourceSelected(uri: Uri, name: String) {
        attaches.openFile(intentUtils, uri, name)
    }

    private fun showDeleteConfirmation(){
        // Only the positive button acts, deleting through the presenter; the negative button runs
        // an empty body.
        val alert = DialogFactory.create(
            this,
            RelativeStringRes.sure_delete_relative_data,
            RelativeStringRes.app_name,
            setup = {
                setPositiveButton{
                    presenter.deleteRelativeInfo()
                }
                setNegativeButton {

                }
            }
        )
        // create may return null, and in that case no dialog is shown.
        alert?.show()
    }

    private fun showBottomMenu() {
        // The item ids match the cases in onMenuItemSelected, which receives the user's choice.
        BottomSheetPicker.show(
            this,
            BottomMenuPickerParams(
                items = listOf(
                    BottomMenuPickerItem(
                        id = RelativeStringRes.edit,
                        icon = Drawables.ic_edit
                    ),
                    BottomMenuPickerItem(
                        id = RelativeStringRes.delete,
                        icon = Drawables.ic_delete
                    )
                )
            )
        )
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }


}
