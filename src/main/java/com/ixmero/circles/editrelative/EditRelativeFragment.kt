/*
 * Shows a full-screen form for adding or editing a relative: name, gender, birth date and avatar,
 * with save, delete and close actions. The fragment's params go to the Moxy presenter in onCreate.
 * The presenter answers through showRelative, which fills the fields and binds listeners that
 * forward each edit to its presenter setter. Choosing an avatar opens the photo crop screen under
 * this class's simple name, and onStart reads the result stored under that same key.
 * showInviteDialog lets the user share an invite link, and showAlerts passes presenter alerts to
 * the dialog helper.
 */
package com.ixmero.circles.editrelative

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.ixmero.circles.editrelative.mvp.EditRelativePresenter
import com.ixmero.circlesapi.navigation.params.EditRelativeParams
import com.ixmero.common.ui.components.picker.genderpicker.GenderPickerLayout
import com.ixmero.common.ui.components.text.FloatingEditText
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.data.entity.relative.Relative
import com.ixmero.mediaapi.navigation.params.PhotoCropParams
import com.ixmero.mediaapi.navigation.params.PhotoCropResult

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import pandora.AlertDialogHelper
import pandora.ApptentiveHelper
import pandora.BirthDate
import pandora.DatePickerDialogs
import pandora.DateFormat
import pandora.DateUtils
import pandora.DialogFactory
import pandora.EditMode
import pandora.EditRelativeView
import pandora.FirebaseAnalyticsHelper
import pandora.FragmentArgument
import pandora.GlideRequests
import pandora.Gender
import pandora.HowYouKnowView
import pandora.ImageUrl
import pandora.IntentLauncher
import pandora.IntentUtils
import pandora.LayoutIds2
import pandora.MediaNavigate
import pandora.PhotoPicker
import pandora.PhotoPickerType
import pandora.PhotoSourcePickerView
import pandora.RelationType
import pandora.RelativeStringRes
import pandora.RelativeViewState
import pandora.RequestOptions
import pandora.SharedFragmentsResult
import pandora.TextWatcherUtils
import pandora.TransitionFactory
import pandora.TransitionManagerUtils
import pandora.ViewClickUtils
import pandora.ViewIds2
import pandora.ViewUtils
import pandora.AlertItem

class EditRelativeFragment :
    BaseFullScreenFragment(LayoutIds2.fragment_edit_relative),
    EditRelativeView,
    HowYouKnowView,
    PhotoSourcePickerView {

    companion object {
        fun newInstance(params: EditRelativeParams) = EditRelativeFragment().apply {
            this.params = params
        }
    }

    /**
     * newInstance is the only shown code that sets this. Nearly every method reads it, and
     * params.relative being non-null is what marks edit mode rather than add mode.
     */
    private var params: EditRelativeParams by FragmentArgument()

    @InjectPresenter
    lateinit var presenter: EditRelativePresenter

    lateinit var alertDialogs: AlertDialogHelper

    lateinit var apptentiveHelper: ApptentiveHelper

    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    lateinit var sharedFragmentsResult: SharedFragmentsResult

    lateinit var mediaNavigate: MediaNavigate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every creation, including recreation, so the presenter always gets the
        // current params.
        presenter.setParams(params)
    }

    lateinit var intentUtils: IntentUtils

    /**
     * Only the first stored result is used, and only when it is a PhotoCropResult with a non-null
     * path; any other result type is ignored.
     */
    override fun onStart() {
        super.onStart()
        // Picks up the avatar returned by the photo crop screen
        sharedFragmentsResult.getResults(EditRelativeFragment::class.java.simpleName).firstOrNull()?.also { data ->
            when (data) {
                is PhotoCropResult -> data.path?.let { path -> showAvatar(path) }
            }
        }
    }

    override fun showRelative(state: RelativeViewState) {
        // Listeners are bound again on each call, so the date picker and delete handlers use the
        // state from the latest showRelative call.
        bindListeners(state)

        // The name field is switched to NOT_EDITABLE here but is never switched back when a later
        // state is editable.
        if (!state.editable) {
            requireView().findViewById<FloatingEditText>(ViewIds2.etName)!!.setEditMode(EditMode.NOT_EDITABLE)
        }

        state.relative.name?.also { name ->
            requireView().findViewById<FloatingEditText>(ViewIds2.etName)!!.setText(name)
        }

        state.relative.gender?.also { gender ->
            requireView().findViewById<GenderPickerLayout>(ViewIds2.gpGender)!!.let { genderView ->
                genderView.setChecked(gender)
            }
        }

        // The birth field is always set, to an empty string when there is no birth date, so a
        // stale date from an earlier state is cleared.
        requireView().findViewById<FloatingEditText>(ViewIds2.etBirth)!!.editText.setText(state.relative.birthDate?.let { birthDate -> DateUtils.formatDate(birthDate, DateFormat.Companion.dayMonthYear()) } ?: "")

        state.relative.avatar?.also { avatarUrl ->
            showAvatar(avatarUrl)
        }

        requireView().findViewById<TextView>(ViewIds2.tvDelete)!!.setText(
            when {
                // A child, or a relative with no user, gets a delete label: delete_contact when
                // the passed-in relative is PROFESSIONAL, plain delete otherwise. Any other
                // relative gets disconnect, e.g. a PARENT with a user.
                state.relative.type == RelationType.CHILD || state.relative.user == null -> if (params.relative?.type == RelationType.PROFESSIONAL) {
                    RelativeStringRes.delete_contact
                } else {
                    RelativeStringRes.delete
                }
                else ->
                    RelativeStringRes.disconnect
            }
        )

        ViewUtils.setVisible(requireView().findViewById<TextView>(ViewIds2.tvSave)!!, state.editable)
        ViewUtils.setVisible(requireView().findViewById<ImageView>(ViewIds2.ivEdit)!!, state.editable)

        // Delete only makes sense for an existing relative, so it is hidden in add mode.
        ViewUtils.setVisible(requireView().findViewById<TextView>(ViewIds2.tvDelete)!!, params.relative != null)
    }

    override fun showAlerts(list: List<AlertItem>) {
        alertDialogs.show(requireActivity(), list)
    }

    override fun launchCamera() {
        // The key passed to the crop screen must match the key onStart looks up, or the cropped
        // avatar is never shown.
        router.navigateTo(
            mediaNavigate.photoCropScreen(
                PhotoCropParams(this::class.java.simpleName, PhotoCropParams.Source.CAMERA)
            )
        )
    }

    override fun launchGallery() {
        router.navigateTo(
            mediaNavigate.photoCropScreen(
                PhotoCropParams(this::class.java.simpleName, PhotoCropParams.Source.GALLERY)
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This visibility depends only on params, not on presenter state, so it can be set before
        // showRelative runs.
        bindDateAndGenderFields()
        bindCloseButton()
    }

    private fun bindCloseButton() {
        requireView().findViewById<ImageView>(ViewIds2.ivClose).setOnClickListener {
            router.exit()
        }
    }

    // Birth date and gender are only shown for a child
    private fun bindDateAndGenderFields() {
        requireView().findViewById<FloatingEditText>(ViewIds2.etBirth)!!.let { birth ->
            ViewUtils.setVisible(birth, isChildRelative())
        }
        requireView().findViewById<FloatingEditText>(ViewIds2.etGender)!!.let { gender ->
            ViewUtils.setVisible(gender, isChildRelative())
        }
    }

    private fun isChildRelative(): Boolean {
        // The existing relative's type decides in edit mode, and params.relationType decides in
        // add mode. For example, a null relative with relationType CHILD gives true.
        return params.relative?.type == RelationType.CHILD || params.relationType == RelationType.CHILD
    }

    override fun showInviteDialog(link: String, relationType: RelationType) {
        // Adding a child records an engagement event and an analytics event before the dialog
        // opens.
        if (relationType == RelationType.CHILD) {
            activity?.also { apptentiveHelper.engage(it, "Child added") }
            firebaseAnalyticsHelper.logEvent("family_add_child", null)
        }
        DialogFactory.createDialog(
            this,
            RelativeStringRes.the_link_to_establish_connection_with_recipient,
            RelativeStringRes.app_name
        ) {
            positiveButton(RelativeStringRes.send) {
                // A PARENT gets the co-parent text and every other type gets the third-party text.
                // The link is passed as the format argument of either one.
                val inviteMessage = when (relationType) {
                    RelationType.PARENT -> RelativeStringRes.invite_co_parent_message
                    else -> RelativeStringRes.invite_third_party_message
                }

                IntentLauncher.launch(
                    intentUtils.createShareIntent(
                        getString(RelativeStringRes.invite_message_subject),
                        getString(inviteMessage, link)
                    ),
                    context
                )

                // Both buttons call exit(), so the same step follows whether the link is shared or
                // cancelled.
                exit()
            }
            negativeButton(RelativeStringRes.cancel) {
                exit()
            }
        }?.show()
    }

    @ProvidePresenter
    fun createPresenter() = presenter

    private fun bindListeners(state: RelativeViewState) {
        requireView().findViewById<GenderPickerLayout>(ViewIds2.gpGender).setOnCheckedListener { gender: Gender ->
            requireView().findViewById<LinearLayout>(ViewIds2.llFields).apply {
                // The delayed transition animates the field list as the gender text and picker
                // layout change.
                TransitionManagerUtils.beginDelayedTransition(this, TransitionFactory.createTransition())
            }
            requireView().findViewById<FloatingEditText>(ViewIds2.etGender)!!.apply {
                // The field shows the localized title of the checked gender, while the presenter
                // gets the Gender value itself.
                setText(getString(gender.titleRes))
            }
            presenter.setGender(gender)
        }

        // Tapping the gender field hides the keyboard and reveals the picker, animating the list
        // around it.
        requireView().findViewById<FloatingEditText>(ViewIds2.etGender)!!.setOnClickListener {
            requireView().findViewById<LinearLayout>(ViewIds2.llFields).apply {
                TransitionManagerUtils.beginDelayedTransition(this, TransitionFactory.createTransition())
            }
            hideKeyboard()
            requireView().findViewById<GenderPickerLayout>(ViewIds2.gpGender)!!.let { genderView ->
                ViewUtils.show(genderView)
            }
        }

        // Every text change, including an empty name, goes straight to the presenter.
        TextWatcherUtils.afterTextChanged(requireView().findViewById<FloatingEditText>(ViewIds2.etName)!!.editText) { name: String ->
            presenter.setName(name)
        }

        requireView().findViewById<FloatingEditText>(ViewIds2.etBirth)!!.let { birth ->
            ViewClickUtils.setOnDebouncedClickListener(birth) {
                // The picker opens on the birth date from the bound state, not on a date picked
                // since. The chosen date is sent to the presenter and also written to the field in
                // day-month-year form.
                DatePickerDialogs.showDatePicker(this@EditRelativeFragment, state.relative.birthDate) { date: BirthDate ->
                    presenter.setBirthDate(date)
                    requireView().findViewById<FloatingEditText>(ViewIds2.etBirth)!!.let { birth ->
                        birth.setText(DateUtils.formatDate(date, DateFormat.Companion.dayMonthYear()))
                    }
                }
            }
        }

        requireView().findViewById<TextView>(ViewIds2.tvSave)!!.let { save ->
            ViewClickUtils.setOnDebouncedClickListener(save) {
                hideKeyboard()
                when {
                    // An existing relative is updated and a new one is added; no other branch
                    // exists.
                    params.relative != null -> presenter.updateRelative()
                    else -> presenter.addRelative()
                }
            }
        }

        requireView().findViewById<TextView>(ViewIds2.tvDelete)!!.let { delete ->
            ViewClickUtils.setOnDebouncedClickListener(delete) {
                deleteRelative(state.relative)
            }
        }

        // Avatar listeners are attached only for editable states and are not removed if a later
        // state is not editable.
        if (state.editable) {
            requireView().findViewById<ImageView>(ViewIds2.ivAvatar)!!.let { avatar ->
                ViewClickUtils.setOnDebouncedClickListener(avatar) {
                    pickAvatar()
                }
            }
            requireView().findViewById<ImageView>(ViewIds2.ivEdit)!!.let { edit ->
                ViewClickUtils.setOnDebouncedClickListener(edit) {
                    pickAvatar()
                }
            }
        }
    }

    private fun showAvatar(avatarUrl: String?) {
        // A null or blank URL leaves both the presenter and the image untouched.
        if (!avatarUrl.isNullOrBlank()) {
            // The presenter gets the URL before the image loads, so a crop result reaches it
            // through this same path.
            presenter.setAvatar(avatarUrl)
            // The current image stays as placeholder while the new avatar loads
            GlideRequests.with(requireView().findViewById<ImageView>(ViewIds2.ivAvatar))
                .load(ImageUrl(avatarUrl))
                .apply(
                    RequestOptions()
                        .placeholder(requireView().findViewById<ImageView>(ViewIds2.ivAvatar)!!.drawable)
                        .dontAnimate()
                )
                .into(requireView().findViewById(ViewIds2.ivAvatar))
        }
    }

    private fun pickAvatar() {
        // The chosen source comes back through launchCamera or launchGallery, which open the crop
        // screen.
        PhotoPicker.showPhotoSourcePicker(this, PhotoPickerType.AVATAR)
    }

    private fun deleteRelative(relative: Relative) {
        (when {
            // The checks run in order, so PROFESSIONAL wins first. Next, a non-child with a userId
            // gets the disconnect wording with the name, e.g. a PARENT with a userId. Everyone
            // else gets the delete wording with the name.
            relative.type == RelationType.PROFESSIONAL -> getString(RelativeStringRes.sure_delete_contact)
            relative.type != RelationType.CHILD && relative.userId != null -> getString(RelativeStringRes.circles_sure_disconnect_relative, relative.name)
            else -> getString(RelativeStringRes.circles_sure_delete_relative, relative.name)
        }).also { message ->
            DialogFactory.createTextDialog(
                this,
                message,
                getString(RelativeStringRes.app_name)
            ) {
                yesButton {
                    // Only confirming reaches the presenter. The no button closes the dialog and
                    // does nothing else.
                    presenter.deleteRelative()
                }
                noButton {
                }
            }?.show()
        }
    }
}
