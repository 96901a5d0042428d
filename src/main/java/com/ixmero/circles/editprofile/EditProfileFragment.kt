/*
 * Runs a profile form: the presenter pushes a stored profile in through showProfile, and
 * collectProfileData reads every field back into an EditProfileData for saving or caching. Views
 * are reached through findView, which keeps them in viewCache until onDestroyView clears it, so
 * lookups belong between onViewCreated and onDestroyView. Picking a country reshapes the state and
 * zip fields and re-caches the form. A new avatar comes from a crop screen whose result is read
 * from sharedFragmentsResult in onStart. On exit the fragment unregisters its two navigation
 * events and then sends one of them, chosen by params.mode.
 */
package com.ixmero.circles.editprofile

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.SwitchCompat
import com.ixmero.circles.editprofile.mvp.EditProfilePresenter
import com.ixmero.circlesapi.navigation.params.EditProfileParams
import com.ixmero.common.ui.components.countrycode.SelectCountryCodeDialogFragment
import com.ixmero.common.ui.components.picker.PickerDialogFragment
import com.ixmero.common.ui.components.picker.genderpicker.GenderPickerLayout
import com.ixmero.common.ui.components.text.FloatingEditText
import com.ixmero.common.ui.components.toolbar.AppToolbar
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.mediaapi.navigation.params.PhotoCropParams
import com.ixmero.mediaapi.navigation.params.PhotoCropResult
import java.util.Locale
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import pandora.ApptentiveHelper
import pandora.ArgumentDelegate
import pandora.CirclesNavigator
import pandora.DialogFactory
import pandora.EditMode
import pandora.EditProfileData
import pandora.EditProfileView
import pandora.FirebaseAnalyticsHelper
import pandora.ImageLoader
import pandora.ImageOptions
import pandora.ImageUrl
import pandora.LayoutIds2
import pandora.MediaNavigator
import pandora.MixpanelHelper
import pandora.NavigationEvent
import pandora.NavigationHandler
import pandora.PhotoPicker
import pandora.PhotoPickerHost
import pandora.PhotoSourceListener
import pandora.PhotoType
import pandora.PickerItem
import pandora.RefreshableHost
import pandora.RelativeStringRes
import pandora.SharedFragmentsResult
import pandora.TextWatcherUtils
import pandora.TransitionFactory
import pandora.TransitionLauncher
import pandora.ViewIds2
import pandora.displayIf
import pandora.isHidden
import pandora.setOnSingleClickListener
import pandora.show
import pandora.showIf

/**
 * Serves as the presenter's view and as the listener and host for the photo source dialog; every
 * mode check reads params.
 */
class EditProfileFragment : BaseFullScreenFragment(LayoutIds2.fragment_edit_profile), EditProfileView, PhotoSourceListener, PhotoPickerHost {
    companion object {
        /**
         * Build the fragment through this factory, since applyModeToViews, updateWarning and exit
         * all read params.
         */
        fun newInstance(params: EditProfileParams) = EditProfileFragment().apply {
            this.params = params
        }
    }

    lateinit var baseHelper: CirclesNavigator

    lateinit var mixpanelHelper: MixpanelHelper

    lateinit var apptentiveHelper: ApptentiveHelper

    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    lateinit var sharedFragmentsResult: SharedFragmentsResult

    lateinit var mediaNavigate: MediaNavigator

    lateinit var navigationHandler: NavigationHandler

    /**
     * Injected, then handed to Moxy through createPresenter, so Moxy binds this same instance
     * instead of building one.
     */
    @Inject @InjectPresenter lateinit var presenter: EditProfilePresenter

    /**
     * Last avatar URL or cropped image path shown; collectProfileData sends null as an empty
     * string.
     */
    private var avatarUrl: String? = null

    /**
     * Dial-code country picked in the code picker or loaded by showProfile; empty falls back to
     * "US" in getCountryCodeOrDefault.
     */
    private var countryCode: String = ""

    private var params: EditProfileParams by ArgumentDelegate()

    // Caches looked-up views until the view is destroyed.
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Does nothing when the activity is not a RefreshableHost.
     */
    override fun refreshHost() {
        val activity = activity as? RefreshableHost
        activity?.refresh(true)
    }

    /**
     * Apptentive is engaged only while an activity is attached; the Firebase event is logged
     * either way, then exit sends the navigation result.
     */
    override fun onProfileCompleted() {
        activity?.let { apptentiveHelper.engage(it, "Profile completed") }
        firebaseAnalyticsHelper.logEvent("account_profile_complete", null)
        exit()
    }

    private fun getCountryCodeOrDefault() = countryCode.ifEmpty { "US" }

    /**
     * Email is lowercased with Locale.ROOT so the result does not vary with device language. The
     * phone is the presenter's dial code joined directly to the trimmed local number: if
     * getPhoneCode returned "1" and the field held "5551234", the value is "15551234"; a blank
     * field gives "" rather than a bare code. The warning flag is read from the warning view's
     * visibility, so it mirrors what updateWarning last set.
     */
    private fun collectProfileData() = EditProfileData(
        name = findView<FloatingEditText>(ViewIds2.etName).text.toString().trim(),
        surname = findView<FloatingEditText>(ViewIds2.etSurname).text.toString().trim(),
        avatarUrl = avatarUrl ?: "",
        gender = presenter.parseGender(findView<FloatingEditText>(ViewIds2.etGender).text.toString()),
        email = findView<FloatingEditText>(ViewIds2.etEmail).text.toString().lowercase(Locale.ROOT).trim(),
        isEmailEditable = findView<FloatingEditText>(ViewIds2.etEmail).isEditable(),
        countryCode = getCountryCodeOrDefault(),
        phoneNumber =
            if (findView<AppCompatEditText>(ViewIds2.etPhone).text.toString().trim().isNotEmpty()) {
                "${presenter.getPhoneCode(getCountryCodeOrDefault())}${
                    findView<AppCompatEditText>(
                        ViewIds2.etPhone
                    ).text.toString().trim()
                }"
            } else {
                ""
            },
        country = presenter.getCountryCode(findView<FloatingEditText>(ViewIds2.etCountry).text.toString()),
        state = presenter.getStateCode(findView<FloatingEditText>(ViewIds2.etState).text.toString()),
        city = findView<FloatingEditText>(ViewIds2.etCity).text.toString().trim(),
        zipCode = findView<FloatingEditText>(ViewIds2.etZipCode).text.toString().trim(),
        visibleInSearch = findView<SwitchCompat>(ViewIds2.swVisibleInSearch).isChecked,
        isFullAccessProfileWarningDisplayed = !findView<TextView>(ViewIds2.tvCompleteProfileWarning).isHidden()
    )

    /**
     * With completeProfile the screen gets its own title, shows sign-up and skip, and drops the
     * toolbar action; otherwise the toolbar shows a text button that saves.
     */
    private fun applyModeToViews() {
        findView<TextView>(ViewIds2.tvTitle).setText(
            if (params.completeProfile) {
                RelativeStringRes.complete_your_profile
            } else {
                RelativeStringRes.edit_profile_title
            }
        )
        findView<Button>(ViewIds2.btnSignUp).showIf(params.completeProfile)
        findView<TextView>(ViewIds2.tvSkip).showIf(params.completeProfile)
        // Re-enabled each time the view is built, whatever the mode.
        findView<Button>(ViewIds2.btnSignUp).isEnabled = true
        findView<AppToolbar>(ViewIds2.appToolbar).setActionMode(if (params.completeProfile) AppToolbar.ActionType.NONE else AppToolbar.ActionType.TEXT_BUTTON)
    }

    private fun applyCountryChange(countryCode: String) {
        // Leaving early when the field already shows this country keeps the zip, the state and the
        // cache untouched if nothing changed.
        if (findView<FloatingEditText>(ViewIds2.etCountry).text == presenter.getCountryName(countryCode)) return

        findView<FloatingEditText>(ViewIds2.etCountry).setText(presenter.getCountryName(countryCode))

        // Starts a transition on the root so the state field showing or hiding is animated.
        beginTransition()
        findView<FloatingEditText>(ViewIds2.etState).showIf(presenter.hasStates(countryCode))

        // Countries with states get a numeric zip of at most 5 characters, others free text up to
        // 15. Switching to a country with states while the zip holds "SW1A 1AA" (8 characters)
        // clears it, since 8 > 5.
        val maxLen = if (presenter.hasStates(countryCode)) 5 else 15
        val etZipCode = findView<FloatingEditText>(ViewIds2.etZipCode)
        if (etZipCode.text.length > maxLen) etZipCode.setText("")
        etZipCode.editText.filters = arrayOf(InputFilter.LengthFilter(maxLen))
        etZipCode.setInputType(if (presenter.hasStates(countryCode)) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT)

        // A state value makes no sense for a country without states, so it is wiped.
        if (!presenter.hasStates(countryCode)) {
            findView<FloatingEditText>(ViewIds2.etState).setText("")
        }
        // Caches the form as it stands after the country change.
        presenter.cacheProfile(collectProfileData())
    }

    /**
     * Called by the presenter binder's providePresenter.
     */
    @ProvidePresenter
    fun createPresenter() = presenter

    private fun loadAvatar(url: String?) {
        // Stored before loading so collectProfileData sees the new URL at once; a null URL loads
        // an empty ImageUrl.
        avatarUrl = url
        ImageLoader.with(findView<ImageView>(ViewIds2.ivAvatar)).load(ImageUrl(url ?: "")).apply(ImageOptions().image(findView<ImageView>(ViewIds2.ivAvatar).drawable).crop()).into(findView<ImageView>(ViewIds2.ivAvatar))
    }

    private fun launchAvatarPicker() {
        PhotoPicker.showSourceDialog(this, PhotoType.AVATAR)
    }

    private fun showCountryCodePicker() {
        // Changes only the stored code and the "+code" label; the phone digits stay as typed and
        // nothing is cached here.
        SelectCountryCodeDialogFragment.newInstance { countryCode ->
            this.countryCode = countryCode
            findView<TextView>(ViewIds2.tvCodesPhone).setText("+${presenter.getPhoneCode(countryCode)}")
        }.showDialog(childFragmentManager)
    }

    private fun updateWarning(isWarningDisplayed: Boolean) {
        val tvCompleteProfileWarning = findView<TextView>(ViewIds2.tvCompleteProfileWarning)
        // The warning is shown whenever the mode is FOR_REGISTER, otherwise only when the profile
        // asks for it; the title is shown only while the warning is hidden, so the two never show
        // together.
        tvCompleteProfileWarning.displayIf(params.mode == EditProfileParams.Mode.FOR_REGISTER || isWarningDisplayed)
        findView<TextView>(ViewIds2.tvTitle).displayIf(tvCompleteProfileWarning.isHidden())
        // FOR_INVITE gets the connect message; every other mode gets the full-access message.
        tvCompleteProfileWarning.setText(
            when (params.mode) {
                EditProfileParams.Mode.FOR_INVITE -> RelativeStringRes.please_complete_your_profile_to_connect
                else -> RelativeStringRes.please_complete_your_profile_to_access_all_features
            }
        )
    }

    /**
     * The OK handler is empty; the switch stays on after the alert.
     */
    private fun showVisibleInSearchDialog() {
        DialogFactory.createAlert(
            this,
            RelativeStringRes.by_choosing_to_be_visible_in_search,
            RelativeStringRes.app_name
        ) {
            it.okButton(it) { }
        }?.show()
    }

    private fun beginTransition() {
        TransitionLauncher.begin(findView<LinearLayout>(ViewIds2.llRoot), TransitionFactory.create())
    }

    override fun onCameraSelected() {
        // The crop request carries this class's simple name as its key, the same key onStart reads
        // the result under.
        navigationRouter().navigateTo(mediaNavigate.photoCropScreen(PhotoCropParams(EditProfileFragment::class.java.simpleName, PhotoCropParams.Source.CAMERA)))
    }

    override fun onGallerySelected() {
        navigationRouter().navigateTo(mediaNavigate.photoCropScreen(PhotoCropParams(EditProfileFragment::class.java.simpleName, PhotoCropParams.Source.GALLERY)))
    }

    override fun showStatePicker(countries: List<PickerItem>) {
        // Takes the first picked item; an empty pick clears the state, then the form is re-cached.
        PickerDialogFragment.newInstance(countries) {
            findView<FloatingEditText>(ViewIds2.etState).setText(it.firstOrNull()?.title ?: "")
            presenter.cacheProfile(collectProfileData())
        }.showDialog(childFragmentManager)
    }

    override fun exit() {
        // Drops both events registered in onViewCreated before sending one.
        navigationHandler.unregister(listOf(NavigationEvent.FILL_PROFILE_ON_INVITE, NavigationEvent.FILL_PROFILE_ON_REGISTER))
        // FOR_REGISTER sends FILL_PROFILE_ON_REGISTER; every other mode sends
        // FILL_PROFILE_ON_INVITE.
        val navigationResult = if (params.mode == EditProfileParams.Mode.FOR_REGISTER) {
            NavigationEvent.FILL_PROFILE_ON_REGISTER
        } else {
            NavigationEvent.FILL_PROFILE_ON_INVITE
        }
        navigationHandler.send(navigationResult)
        super.exit()
    }

    override fun showProfile(profile: EditProfileData) {
        // Set first so the profile snapshot cached inside applyCountryChange already carries the
        // loaded dial-code country.
        countryCode = profile.countryCode
        findView<FloatingEditText>(ViewIds2.etName).setText(profile.name)
        findView<FloatingEditText>(ViewIds2.etSurname).setText(profile.surname)
        findView<FloatingEditText>(ViewIds2.etGender).setText(profile.gender?.let { getString(it.titleRes) } ?: "")
        loadAvatar(profile.avatarUrl)
        profile.gender?.let { gender -> findView<GenderPickerLayout>(ViewIds2.gpGender).setChecked(gender) }
        findView<FloatingEditText>(ViewIds2.etEmail).setText(profile.email)
        findView<FloatingEditText>(ViewIds2.etEmail).setEditMode(if (profile.isEmailEditable) EditMode.EDITABLE else EditMode.NOT_EDITABLE)
        findView<TextView>(ViewIds2.tvCodesPhone).setText("+${presenter.getPhoneCode(profile.countryCode)}")
        findView<AppCompatEditText>(ViewIds2.etPhone).setText(presenter.formatLocalPhone(profile.phoneNumber, profile.countryCode))
        // Runs before state and zip are filled, because a country change may clear both; filling
        // them afterwards keeps the loaded values.
        applyCountryChange(profile.country)
        findView<FloatingEditText>(ViewIds2.etState).setText(presenter.getStateName(profile.state))
        findView<FloatingEditText>(ViewIds2.etCity).setText(profile.city)
        findView<FloatingEditText>(ViewIds2.etZipCode).setText(profile.zipCode)
        findView<SwitchCompat>(ViewIds2.swVisibleInSearch).setChecked(profile.visibleInSearch)
        updateWarning(profile.isFullAccessProfileWarningDisplayed)
    }

    override fun showCountryPicker(countries: List<PickerItem>) {
        PickerDialogFragment.newInstance(countries) {
            // Maps the picked title back to a country code; an empty pick passes an empty title.
            applyCountryChange(presenter.getCountryCode(it.firstOrNull()?.title ?: ""))
        }.showDialog(childFragmentManager)
    }

    private fun bindListeners() {
        // The toolbar action and the sign-up button both save, each reading the form at click
        // time.
        findView<AppToolbar>(ViewIds2.appToolbar).setOnActionListener { runGuarded { presenter.saveProfile(collectProfileData()) } }
        findView<AppToolbar>(ViewIds2.appToolbar).setOnCloseListener { presenter.onCloseClick() }
        findView<Button>(ViewIds2.btnSignUp).setOnSingleClickListener { runGuarded { presenter.saveProfile(collectProfileData()) } }
        findView<TextView>(ViewIds2.tvSkip).setOnSingleClickListener {
            runGuarded {
                mixpanelHelper.track("Profile skipped", null)
                presenter.onCloseClick()
            }
        }
        findView<GenderPickerLayout>(ViewIds2.gpGender).setOnGenderSelectedListener { gender ->
            runGuarded {
                beginTransition()
                findView<FloatingEditText>(ViewIds2.etGender).setText(getString(gender.titleRes))
            }
        }
        findView<FloatingEditText>(ViewIds2.etGender).setOnClickListener {
            runGuarded {
                beginTransition()
                findView<GenderPickerLayout>(ViewIds2.gpGender).show()
            }
        }
        findView<FloatingEditText>(ViewIds2.etCountry).setOnSingleClickListener { runGuarded { presenter.onCountryClick() } }
        findView<FloatingEditText>(ViewIds2.etState).setOnSingleClickListener { runGuarded { presenter.onStateClick() } }
        findView<ImageView>(ViewIds2.ivEdit).setOnSingleClickListener { runGuarded { launchAvatarPicker() } }
        findView<ImageView>(ViewIds2.ivAvatar).setOnSingleClickListener { runGuarded { launchAvatarPicker() } }
        findView<ImageView>(ViewIds2.ivArrowPhone).setOnSingleClickListener { runGuarded { showCountryCodePicker() } }
        findView<TextView>(ViewIds2.tvCodesPhone).setOnSingleClickListener { runGuarded { showCountryCodePicker() } }
        // A plain click listener runs after the switch has toggled, so the alert appears only when
        // it is turned on.
        findView<SwitchCompat>(ViewIds2.swVisibleInSearch).setOnClickListener { if (findView<SwitchCompat>(ViewIds2.swVisibleInSearch).isChecked) showVisibleInSearchDialog() }
        // Digits are kept out of the city field.
        TextWatcherUtils.excludeCharacters(findView<FloatingEditText>(ViewIds2.etCity).editText, "0123456789")
    }

    /**
     * Only the first result under this class's key is read; a result that is not a
     * PhotoCropResult, or one with no image path, leaves the avatar as it is.
     */
    override fun onStart() {
        super.onStart()
        (
            sharedFragmentsResult.getResults(EditProfileFragment::class.java.simpleName)
                .firstOrNull() as? PhotoCropResult
            )?.let { photoCropResult ->
            photoCropResult.imagePath()?.let(::loadAvatar)
        }
    }

    override fun onStop() {
        super.onStop()
        // Caches the form on every stop so the presenter keeps unsaved edits.
        presenter.cacheProfile(collectProfileData())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyModeToViews()
        bindListeners()
        // Paired with the unregister call in exit.
        navigationHandler.register(listOf(NavigationEvent.FILL_PROFILE_ON_INVITE, NavigationEvent.FILL_PROFILE_ON_REGISTER))
    }

    override fun clearFindViewByIdCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here so views from the destroyed layout are not handed out after the view is
        // rebuilt.
        clearFindViewByIdCache()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> findView(id: Int): T {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var view = cache[id]
        if (view == null) {
            val root = getView() ?: return null as T
            view = root.findViewById<View>(id)
            cache[id] = view
        }
        return view as T
    }
}
