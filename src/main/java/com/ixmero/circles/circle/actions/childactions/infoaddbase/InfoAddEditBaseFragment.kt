/*
 * Base screen for adding or editing a relative's details, with a list of attachments.
 * onViewCreated sets up the toolbar and attachment widget, then hands the params to
 * RelativeInfoPresenter. The presenter answers through onInfoLoaded, which fills the fields and
 * then binds text watchers that write each edit into presenter.currentInfo(). Attachment picks,
 * removals and edits go to AttachesPresenter, which the relative presenter is given when saving or
 * sharing. Subclasses supply the title and their own setup through getTitleRes and initSubclass.
 */
package com.ixmero.circles.circle.actions.childactions.infoaddbase

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import com.ixmero.circles.circle.actions.childactions.infoaddbase.mvp.RelativeInfoPresenter
import com.ixmero.circlesapi.navigation.params.AddEditRelativeInfoParams
import com.ixmero.common.interfaces.OnPickerListener
import com.ixmero.common.ui.PickerUtils
import com.ixmero.common.ui.components.attaches.AttachmentWidget
import com.ixmero.common.ui.components.attaches.adapter.AttachesAdapterItem
import com.ixmero.common.ui.components.attaches.mvp.AttachesPresenter
import com.ixmero.common.ui.components.attaches.mvp.AttachesViewData
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.WithFamilyNamePickerModel
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.mediaapi.navigation.params.NewImageViewerParams
import com.kbeanie.multipicker.api.entity.ChosenContact
import com.kbeanie.multipicker.api.entity.ChosenFile
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_add_info.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import pandora.ApptentiveHelper
import pandora.ArgumentDelegate
import pandora.AttachPickerLauncher
import pandora.AttachPickerMode
import pandora.AttachesView
import pandora.DialogFactory
import pandora.EmailValidator
import pandora.ErrorLogger
import pandora.FragmentCallbacks
import pandora.ImageViewerTransition
import pandora.IntentUtils
import pandora.LayoutIds2
import pandora.MediaNavigation
import pandora.MediaStringRes
import pandora.NavigationExtras
import pandora.PhoneFormatter
import pandora.PhoneNumberTextWatcher
import pandora.RelativeInfoFields
import pandora.RelativeInfoSavedState
import pandora.RelativeInfoState
import pandora.RelativeInfoView
import pandora.RelativeRepository
import pandora.RelativeStringRes
import pandora.SharePickerConfig
import pandora.TextWatcherUtils

abstract class InfoAddEditBaseFragment : BaseFullScreenFragment(LayoutIds2.fragment_add_info), RelativeInfoView, AttachesView, FragmentCallbacks, OnPickerListener {

    /**
     * Read from the fragment arguments and passed unchanged to presenter.saveRelative in
     * onViewCreated.
     */
    var params: AddEditRelativeInfoParams by ArgumentDelegate()

    @Inject
    lateinit var dataHelper: RelativeRepository

    @Inject
    lateinit var apptentiveHelper: ApptentiveHelper

    @Inject
    lateinit var intentUtils: IntentUtils

    @Inject
    lateinit var mediaNavigate: MediaNavigation

    /**
     * Used both ways: normalize strips the typed phone for storage, and format turns the stored
     * phone into display form in bindRelativeInfo.
     */
    @Inject
    lateinit var validator: PhoneFormatter

    @Inject
    @InjectPresenter
    lateinit var presenter: RelativeInfoPresenter

    @Inject
    @InjectPresenter
    lateinit var attachesPresenter: AttachesPresenter

    /**
     * initSubclass runs last, so a subclass finds the toolbar listener, the attachment widget,
     * edit mode and the title already set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToolbar()
        attaches.setup(this, createAttachmentListener())
        attachesPresenter.setEditMode(true)
        presenter.saveRelative(params)
        appToolbar.setTitle(getTitleRes())
        initSubclass()
    }

    @ProvidePresenter
    fun getAttachesPresenterProvided() = attachesPresenter

    @ProvidePresenter
    fun getRelativeInfoPresenterProvided() = presenter

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @StringRes
    abstract fun getTitleRes(): Int


    /**
     * The close button goes through onBackPressed, so closing also clears the presenter's draft.
     */
    fun setupToolbar() {
        appToolbar.setOnCloseListener(this@InfoAddEditBaseFragment::onBackPressed)
    }

    fun createAttachmentListener(): AttachmentWidget.Listener {
        return object : AttachmentWidget.Listener {

            /**
             * Attachment view data and scroll position are saved before leaving, so restoreState
             * can bring both back when the viewer closes.
             */
            override fun onImageClick(fileName: String, uri: Uri, sourceView: View?) {
                presenter.saveState(attachesPresenter.currentViewData(), svContainer.scrollY)

                val navCmd = mediaNavigate.imageViewerScreen(
                        NewImageViewerParams(fileName, uri)
                )
                // With a source view, the viewer opens with a shared-element transition keyed by
                // the viewer's transition name; without one, it is a plain navigation.
                if (sourceView != null) {
                    val mediaTransition = ImageViewerTransition()
                    val sharedView = NavigationExtras.SharedElement(sourceView, getString(MediaStringRes.image_viewer_dialog_transition_name), mediaTransition)
                    router().navigateWithTransition(navCmd, sharedView)
                } else {
                    router().navigateTo(navCmd)
                }
            }

            override fun onAddClick() {
                AttachPickerLauncher.showPicker(this@InfoAddEditBaseFragment, AttachPickerMode.EVENT)
            }

            override fun onRemoveClick(file: AttachesAdapterItem) {
                attachesPresenter.removeAttach(file)
            }

            override fun onAttachEdited(name: String, path: String) {
                attachesPresenter.editAttach(path, name)
            }
        }

    }

    /**
     * The config holds only this one family model, an empty second list and false; the chosen
     * result goes to presenter.onShareSelected.
     */
    fun showFamilyPicker(data: WithFamilyNamePickerModel) {
        sharePickerWrapper.setup(
                SharePickerConfig(listOf(data), emptyList(), false)
        ) {
            presenter.onShareSelected(it)
        }
    }

    /**
     * The chain ends in ?.show(), so nothing is shown if the factory returns null; either answer
     * passes attachesPresenter so its attachments are saved with the info.
     */
    override fun askShareInfo() {
        DialogFactory.alert(this, RelativeStringRes.would_you_like_to_share_information_with_other_parent, RelativeStringRes.app_name) {
            positiveButton(RelativeStringRes.yes) {
                presenter.saveAndShare(attachesPresenter)
            }
            negativeButton(RelativeStringRes.no) {
                presenter.saveWithoutSharing(attachesPresenter)
            }
        }?.show()
    }

    /**
     * Images and files are added only when their lists are non-empty; videos are never added, only
     * passed along with the rest to checkNotSupportedFileAndShowError.
     */
    override fun onMediaFilesChosen(images: List<ChosenImage>, videos: List<ChosenVideo>, files: List<ChosenFile>) {
        if (images.isNotEmpty()) addAttachedImages(images)
        if (files.isNotEmpty()) onFilesChosen(files)
        checkNotSupportedFileAndShowError(images + files, videos)
    }

    override fun onFilesChosen(files: List<ChosenFile>) {
        attachesPresenter.addFiles(files)
    }

    override fun onContactChosen(relative: ChosenContact) {
        presenter.fillFromContact(relative)
    }

    /**
     * The draft is cleared before the default back handling, so every back press or close throws
     * away unsaved edits.
     */
    override fun onBackPressed(): Boolean {
        presenter.clearDraft()
        return super.onBackPressed()
    }


    //RELATIVE INFO
    fun bindFormListeners() {
        // This only asks for contacts permission; a picked contact arrives later in
        // onContactChosen and is applied by presenter.fillFromContact.
        contactPicker.setOnPickContactListener {
            PickerUtils.requestContactsPermission(this@InfoAddEditBaseFragment)
        }
        tvSave.setOnClickListener {
            // The save runs inside performAction rather than calling presenter.save directly.
            performAction {
                presenter.save(attachesPresenter)
            }
        }
        // Each watcher calls presenter.currentInfo() when the text changes and writes into
        // whatever object it returns, so edits land on the presenter's current info, not on a copy
        // kept here.
        TextWatcherUtils.onTextChanged(etName.editText) {
            RelativeInfoFields.setName(presenter.currentInfo(), it)
        }
        TextWatcherUtils.onTextChanged(etLastName.editText) {
            RelativeInfoFields.setLastName(presenter.currentInfo(), it)
        }
        TextWatcherUtils.onTextChanged(etFirstName.editText) {
            RelativeInfoFields.setFirstName(presenter.currentInfo(), it)
        }
        TextWatcherUtils.onTextChanged(etTeacher.editText) {
            RelativeInfoFields.setTeacher(presenter.currentInfo(), it)
        }
        TextWatcherUtils.onTextChanged(etNameOfTheSchool.editText) {
            RelativeInfoFields.setSchoolName(presenter.currentInfo(), it)
        }
        TextWatcherUtils.onTextChanged(etOccupation.editText) {
            RelativeInfoFields.setOccupation(presenter.currentInfo(), it)
        }

        TextWatcherUtils.onTextChanged(etPhoneNumber.editText) {
            // The stored phone is the normalized form, while the text box keeps the formatted form
            // shown by the watcher added below.
            RelativeInfoFields.setPhone(presenter.currentInfo(), validator.normalize(it))
        }
        TextWatcherUtils.onTextChanged(etEmail.editText) {
            RelativeInfoFields.setEmail(presenter.currentInfo(), it)
        }
        TextWatcherUtils.onTextChanged(etAddress.editText) {
            RelativeInfoFields.setAddress(presenter.currentInfo(), it)
        }
        TextWatcherUtils.onTextChanged(etMemo.editText) {
            RelativeInfoFields.setMemo(presenter.currentInfo(), it)
        }
        // This second watcher on the phone box formats what the user types using the same
        // validator.
        etPhoneNumber.editText.addTextChangedListener(PhoneNumberTextWatcher(etPhoneNumber.editText, validator))
    }

    /**
     * Only the view is written here; no model field changes, and onInfoLoaded binds the text
     * watchers afterwards.
     */
    fun bindRelativeInfo(data: RelativeInfoState) {
        val info = data.info
        etName.setText(RelativeInfoFields.getName(info))
        etFirstName.setText(RelativeInfoFields.getFirstName(info))
        etLastName.setText(RelativeInfoFields.getLastName(info))
        etTeacher.setText(RelativeInfoFields.getTeacher(info))
        etNameOfTheSchool.setText(RelativeInfoFields.getSchoolName(info))
        etOccupation.setText(RelativeInfoFields.getOccupation(info))
        // The raw phone is set first and stays if formatting throws; a non-blank phone is then
        // replaced with its formatted form, and a blank one is left as is.
        etPhoneNumber.setText(RelativeInfoFields.getPhone(info))
        if (RelativeInfoFields.getPhone(info).isNotBlank()) {
            try {
                etPhoneNumber.setText(validator.format(RelativeInfoFields.getPhone(info)))
            } catch (e: Throwable) {
                ErrorLogger.error(e)
            }
        }
        etEmail.setText(RelativeInfoFields.getEmail(info))
        etAddress.setText(RelativeInfoFields.getAddress(info))
        etMemo.setText(RelativeInfoFields.getMemo(info))
        // New records show the add label; existing ones show save.
        tvSave.setText(if (data.isNew) RelativeStringRes.add else RelativeStringRes.save)

        etEmail.addValidator(
                EmailValidator()
        )
    }

    /**
     * Fields are filled before the watchers exist, so the initial setText calls do not write back
     * into the presenter's info.
     */
    override fun onInfoLoaded(data: RelativeInfoState) {
        bindRelativeInfo(data)
        bindFormListeners()
    }

    override fun showAppMessage(message: String) {
        // Nothing is engaged when the fragment has no activity.
        activity?.let {
            apptentiveHelper.engage(it, message)
        }
    }

    /**
     * The saved family model is shown in the share picker again; full attachment view data wins
     * over the plain attaches list, and a null scroll position becomes 0.
     */
    override fun restoreState(data: RelativeInfoSavedState) {
        showFamilyPicker(data.familyPickerModel)
        val file = data.attachesViewData
        if (file != null) {
            attachesPresenter.restoreViewData(file)
        } else {
            attachesPresenter.restoreAttaches(data.attaches)
        }

        svContainer.scrollY = data.scrollY ?: 0
    }

    override fun showAttaches(data: AttachesViewData) {
        attaches.bind(data)
    }

    override fun onAttachmentAdded(uri: Uri, subId: String) {
        // Opens the newly added attachment through intentUtils, using its uri and subId.
        attaches.open(intentUtils, uri, subId)
    }

    fun addAttachedImages(files: List<ChosenImage>) {
        // Images go through the same addFiles call as other files.
        attachesPresenter.addFiles(files)
    }

    /**
     * Called at the end of onViewCreated, after the base setup is done.
     */
    abstract fun initSubclass()
}
