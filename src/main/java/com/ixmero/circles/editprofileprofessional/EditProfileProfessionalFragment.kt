/*
 * Edits a professional profile: the presenter pushes stored data into the form through the show
 * methods, and the build methods read the form back into five value objects. Each group is sent
 * back to the presenter on pause, after every picker choice, and all together on save. Field
 * clicks ask the presenter, which answers by calling a picker method here; the chosen values are
 * written into the field and the whole group is rebuilt. The two phone country codes live in
 * private fields, so the code shown and the code used when saving stay the same. The fragment must
 * be created through newInstance, because setupViews reads params once the view exists.
 */
package com.ixmero.circles.editprofileprofessional

import android.os.Bundle
import android.view.View

import com.ixmero.circles.editprofileprofessional.howyouknow.HowYouKnowAboutUsDialogFragment
import com.ixmero.circles.editprofileprofessional.mvp.EditProfileProfessionalPresenter
import com.ixmero.circlesapi.navigation.params.EditProfileParams
import com.ixmero.common.ui.components.countrycode.SelectCountryCodeDialogFragment
import com.ixmero.common.ui.components.picker.PickerDialogFragment
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.mediaapi.navigation.params.PhotoCropParams

import kotlinx.android.synthetic.main.fragment_edit_profile_professional.*

import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import pandora.ObservableProperty
import pandora.HowYouKnowView
import pandora.GlideRequests
import pandora.TextWatcherUtils
import pandora.ViewUtils
import pandora.ImageUrl
import pandora.RequestOptions
import pandora.CirclesNavigator
import pandora.DialogFactory
import pandora.MediaNavigator
import pandora.NumberFormats
import pandora.EditProfileProfessionalView
import pandora.VisibilitySettings
import pandora.setOnDebounceClickListener
import pandora.ContactInfo
import pandora.FieldsVisibility
import pandora.LicenseInfo
import pandora.NameInfo
import pandora.ProfessionalInfo
import pandora.PickerItem
import pandora.DecimalFilter
import pandora.MaxValueFilter
import pandora.PhotoTarget
import pandora.PhotoSourceDialogs
import pandora.PhotoSourceListener
import pandora.LayoutIds
import pandora.StringIds

class EditProfileProfessionalFragment : BaseFullScreenFragment(LayoutIds.fragment_edit_profile_professional), HowYouKnowView, EditProfileProfessionalView, PhotoSourceListener {
    /**
     * Can be set only from inside the class, so newInstance is the only way in; setupViews reads
     * isFilledRequired from it.
     */
    var params: EditProfileParams by ObservableProperty<EditProfileParams>()
        private set

    lateinit var circlesNavigate: CirclesNavigator

    lateinit var mediaNavigate: MediaNavigator

    companion object {
        /**
         * Assigns params before the fragment is attached, so it is already in place when
         * onViewCreated runs setupViews.
         */
        fun newInstance(params: EditProfileParams): EditProfileProfessionalFragment {
            val fragment = EditProfileProfessionalFragment()
            fragment.params = params
            return fragment
        }
    }

    /**
     * Filled by injection and then handed to Moxy through createPresenter, so injection and Moxy
     * use the same instance.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: EditProfileProfessionalPresenter

    /**
     * Empty until showContactInfo or the phone code picker sets it; always read through
     * phoneCountryCodeOrDefault.
     */
    private var phoneCountryCode = ""

    private var additionalPhoneCountryCode = ""

    // an unselected country code falls back to "US"
    fun phoneCountryCodeOrDefault(): String = phoneCountryCode.ifEmpty { "US" }

    /**
     * Same fallback for the second number: an empty code is read as "US".
     */
    fun additionalPhoneCountryCodeOrDefault(): String = additionalPhoneCountryCode.ifEmpty { "US" }

    /**
     * Moxy gets the injected instance; if injection hasn't run when Moxy calls this, reading the
     * lateinit field throws.
     */
    @ProvidePresenter
    fun createPresenter(): EditProfileProfessionalPresenter {
        return presenter
    }

    fun setupViews() {
        // A profile that needs its required fields filled gets the complete_your_profile title;
        // any other gets edit_profile_title.
        tvTitle.setText(if (params.isFilledRequired) StringIds.complete_your_profile else StringIds.edit_profile_title)
        // Two filters limit the hourly price input, one of them capping the value at 99999.99.
        etHourlyPriceUSD.addInputFilter(MaxValueFilter(99999.99))
        etHourlyPriceUSD.addInputFilter(DecimalFilter())
    }

    override fun onPause() {
        super.onPause()
        // keep the entered data in the presenter
        if (presenter.isDataLoaded()) {
            presenter.updateLicenseInfo(buildLicenseInfo())
            presenter.updateContactInfo(buildContactInfo())
            presenter.updateNameInfo(buildNameInfo())
            presenter.updateVisibilitySettings(buildVisibilitySettings())
            presenter.updateProfessionalInfo(buildProfessionalInfo())
        }
    }

    /**
     * A null licensedIn keeps the presenter's current list, because etLicensedIn shows state names
     * rather than the codes stored here.
     */
    private fun buildLicenseInfo(licensedIn:List<String>? = null) = LicenseInfo(
            licensedIn ?: presenter.getLicenseInfo().licensedIn,
            etLicenseNumber.text.toString(),
            etLicenseSince.text.toString(),
            etOccupation.text.toString(),
    )

    /**
     * A null avatarUrl keeps the presenter's avatar; only text fields are read from the form.
     */
    fun buildNameInfo(avatarUrl:String?= null) = NameInfo(
            avatarUrl ?: presenter.getNameInfo().avatarUrl,
            etFirstName.text.toString(),
            etMiddleName.text.toString(),
            etLastName.text.toString()
    )

    /**
     * The state name typed in the field is turned back into a code. A blank phone gives "",
     * otherwise the dial code is glued before the digits with no "+": a code of 44 and a typed
     * 7700900123 give 447700900123.
     */
    private fun buildContactInfo()= ContactInfo(
            etCompanyName.text.toString(),
            presenter.getStateCode(etState.text.toString()),
            etCity.text.toString(),
            etAddress.text.toString(),
            etAdditionalAddress.text.toString(),
            etZipCode.text.toString(),
            phoneCountryCodeOrDefault(), if (etPhone.text.toString().isBlank()) "" else "${presenter.getPhoneCode(phoneCountryCodeOrDefault())}${etPhone.text}",
            additionalPhoneCountryCodeOrDefault(), if (etAdditionalPhone.text.toString().isBlank()) "" else "${presenter.getPhoneCode(additionalPhoneCountryCodeOrDefault())}${etAdditionalPhone.text}",
            etEmail.text.toString(),
            etWebsite.text.toString()
    )

    /**
     * A blank or non-numeric brochures or price field becomes null ("12.5" gives 12.5, "" gives
     * null); the fees retainer title is mapped back to its code; null lists keep the presenter's
     * values.
     */
    fun buildProfessionalInfo(paymentTypes:List<String>? = null,
                              languages: List<String>? = null
    ) = ProfessionalInfo(
            etBrochures.text.toString().toIntOrNull(),
            etHourlyPriceUSD.text.toString().toDoubleOrNull(),
            presenter.getFeesRetainerCode(etFeesRetainer.text.toString()),
            paymentTypes ?: presenter.getProfessionalInfo().paymentTypes,
            etFreeConsultation.text.toString(),
            languages ?: presenter.getProfessionalInfo().languages,
            etServicesDescription.text.toString()
    )

    /**
     * Takes the switch state and the current text of the how-you-know field.
     */
    fun buildVisibilitySettings() = VisibilitySettings(
            swVisibleInSearch.isChecked,
            etHowDidYouKnowAboutUs.text.toString()
    )

    /**
     * Restores only the switch; the how-you-know text is not set here.
     */
    override fun showVisibilitySettings(settings: VisibilitySettings) {
        swVisibleInSearch.isChecked = settings.visibleInSearch
    }

    override fun setFieldsVisibility(visibility: FieldsVisibility) {
        ViewUtils.setVisible(clBrochures, visibility.brochuresVisible)
        ViewUtils.setVisible(etHowDidYouKnowAboutUs, visibility.howDidYouKnowVisible)
    }

    override fun showProfessionalInfo(info: ProfessionalInfo) {
        // A null price leaves the field empty; otherwise the value is formatted for display.
        etHourlyPriceUSD.setText(info.hourlyPrice?.let { NumberFormats.formatPrice(it) } ?: "")
        etFeesRetainer.setText(presenter.getFeesRetainerTitle(info.feesRetainer))
        // An empty prefix and postfix match the default, so items are joined with ", ". Payment
        // types are shown as stored, while languages are turned into names.
        etPaymentTypes.setText(info.paymentTypes.joinToString(prefix = "", postfix = ""))
        etFreeConsultation.setText(info.freeConsultation)
        etLanguages.setText(info.languages.joinToString(prefix = "", postfix = "") { lang -> presenter.getLanguageName(lang) })
        etServicesDescription.setText(info.servicesDescription)
        etBrochures.setText(info.brochures?.toString() ?: "")
    }

    override fun showLicenseInfo(licenseInfo: LicenseInfo) {
        // Stored state codes are shown as state names joined with ", "; buildLicenseInfo does not
        // read this text back.
        etLicensedIn.setText(licenseInfo.licensedIn.joinToString { lang -> presenter.getStateName(lang) })
        etLicenseNumber.setText(licenseInfo.licenseNumber)
        etLicenseSince.setText(licenseInfo.licenseSince)
        etOccupation.setText(licenseInfo.occupation)
    }

    override fun showNameInfo(info: NameInfo) {
        etFirstName.setText(info.firstName)
        etMiddleName.setText(info.middleName)
        etLastName.setText(info.lastName)
        // The image already in ivAvatar is the placeholder while the new avatar loads, and the
        // result is cropped to a circle.
        GlideRequests.with(requireContext()).load(ImageUrl(info.avatarUrl)).apply(RequestOptions().placeholder(ivAvatar.drawable).circleCrop()).into(ivAvatar)
    }

    override fun showContactInfo(info: ContactInfo) {
        etCompanyName.setText(info.companyName)
        etState.setText(presenter.getStateName(info.state))
        etCity.setText(info.city)
        etAddress.setText(info.address)
        etAdditionalAddress.setText(info.additionalAddress)
        etZipCode.setText(info.zipCode)
        // The label and the private code are set from the same value, so a later buildContactInfo
        // puts the dial code shown here in front of the number.
        tvCodesPhone.text = "+${presenter.getPhoneCode(info.phoneCountryCode)}"
        phoneCountryCode = info.phoneCountryCode
        etPhone.setText(presenter.formatPhone(info.phone, info.phoneCountryCode))
        tvCodesAdditionPhone.text = "+${presenter.getPhoneCode(info.additionalPhoneCountryCode)}"
        additionalPhoneCountryCode = info.additionalPhoneCountryCode
        etAdditionalPhone.setText(presenter.formatPhone(info.additionalPhone, info.additionalPhoneCountryCode))
        etEmail.setText(info.email)
        etWebsite.setText(info.website)
    }

    /**
     * Takes the first selection's title, or "" if nothing was chosen. A title equal to the
     * localized "none" string clears the field, and then the license group is rebuilt from every
     * field.
     */
    override fun showLicenseSincePicker(items: List<PickerItem>) {
        PickerDialogFragment.newInstance(items) {
            (it.firstOrNull()?.title ?: "").let{ value ->
                etLicenseSince.setText(if (value != getString(StringIds.none)) value else "")
            }
            presenter.updateLicenseInfo(buildLicenseInfo())
        }.show(childFragmentManager)
    }

    /**
     * Every selected title is turned into a state code and passed in as licensedIn; etLicensedIn's
     * text is not changed here.
     */
    override fun showLicensedInPicker(items: List<PickerItem>) {
        PickerDialogFragment.newInstance(items, false) {
            presenter.updateLicenseInfo(
                    buildLicenseInfo(it.map { presenter.getStateCode(it.title) })
            )
        }.show(childFragmentManager)
    }

    /**
     * The chosen state name goes into the field, and buildContactInfo turns it back into a code.
     */
    override fun showStatePicker(items: List<PickerItem>) {
        PickerDialogFragment.newInstance(items) {
            etState.setText(it.firstOrNull()?.title ?: "")
            presenter.updateContactInfo(buildContactInfo())
        }.show(childFragmentManager)
    }

    /**
     * The chosen title is read back with toIntOrNull, so a title that isn't a number is saved as
     * null brochures.
     */
    override fun showBrochuresPicker(items: List<PickerItem>) {
        PickerDialogFragment.newInstance(items) {
            etBrochures.setText(it.firstOrNull()?.title ?: "")
            presenter.updateProfessionalInfo(buildProfessionalInfo())
        }.show(childFragmentManager)
    }

    /**
     * The field shows the selected items' own string form, while the presenter gets their titles
     * as the payment types.
     */
    override fun showPaymentTypesPicker(items: List<PickerItem>) {
        PickerDialogFragment.newInstance(items, false) {
            etPaymentTypes.setText(it.joinToString())
            presenter.updateProfessionalInfo(buildProfessionalInfo(paymentTypes = it.map { "${it.title}" }))
        }.show(childFragmentManager)
    }

    /**
     * The chosen title is written in, and buildProfessionalInfo maps it to a fees retainer code.
     */
    override fun showFeesRetainerPicker(items: List<PickerItem>) {
        PickerDialogFragment.newInstance(items) {
            etFeesRetainer.setText(it.firstOrNull()?.title ?: "")
            presenter.updateProfessionalInfo(buildProfessionalInfo())
        }.show(childFragmentManager)
    }

    /**
     * Each selected title is mapped to a language code; a missing title is looked up as "".
     */
    override fun showLanguagesPicker(items: List<PickerItem>) {
        PickerDialogFragment.newInstance(items, false) {
            etLanguages.setText(it.joinToString())
            presenter.updateProfessionalInfo(buildProfessionalInfo(languages = it.map(PickerItem::title).map { presenter.getLanguageCode(it?:"") }))
        }.show(childFragmentManager)
    }

    /**
     * The toolbar's close action leaves through exit().
     */
    fun setupCloseButton() {
        appToolbar.setOnCloseListener { exit() }
    }

    /**
     * Called back from the photo source dialog; opens the crop screen with this class's simple
     * name and the gallery source.
     */
    override fun openGallery() {
        router.navigateTo(mediaNavigate.photoCropScreen(PhotoCropParams(EditProfileProfessionalFragment::class.java.simpleName, PhotoCropParams.Source.GALLERY)))
    }

    /**
     * Hides the keyboard first, then makes the circles screen the new root of navigation.
     */
    override fun navigateToCircles() {
        hideKeyboard()
        router.newRootScreen(circlesNavigate.circlesScreen())
    }

    /**
     * Same as openGallery, but with the camera source.
     */
    override fun openCamera() {
        router.navigateTo(mediaNavigate.photoCropScreen(PhotoCropParams(EditProfileProfessionalFragment::class.java.simpleName, PhotoCropParams.Source.CAMERA)))
    }

    /**
     * Views exist only from here on, and params was set by newInstance before this runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupCloseButton()
    }

    /**
     * Field clicks only ask the presenter; the matching picker arrives later through one of the
     * picker methods above.
     */
    override fun setupListeners() {
        appToolbar.setOnActionListener {
            performAction { saveProfile() }
        }

        etState.setOnDebounceClickListener {
            performAction { presenter.onStateClick() }
        }

        etLicensedIn.setOnDebounceClickListener {
            performAction { presenter.onLicensedInClick() }
        }

        etLicenseSince.setOnDebounceClickListener {
            performAction { presenter.onLicenseSinceClick() }
        }

        etFeesRetainer.setOnDebounceClickListener {
            performAction { presenter.onFeesRetainerClick() }
        }

        etPaymentTypes.setOnDebounceClickListener {
            performAction { presenter.onPaymentTypesClick() }
        }

        etLanguages.setOnDebounceClickListener {
            performAction { presenter.onLanguagesClick() }
        }

        etBrochures.setOnDebounceClickListener {
            performAction { presenter.onBrochuresClick() }
        }

        // The edit icon and the avatar open the same photo source dialog.
        ivEdit.setOnDebounceClickListener {
            performAction { openAvatarPicker() }
        }
        ivAvatar.setOnDebounceClickListener {
            performAction { openAvatarPicker() }
        }

        // The code label and its arrow open the same country code dialog for the main phone.
        tvCodesPhone.setOnDebounceClickListener {
            performAction { showPhoneCodePicker() }
        }
        ivArrowPhone.setOnDebounceClickListener {
            performAction { showPhoneCodePicker() }
        }
        // The same pair of views for the second phone.
        tvCodesAdditionPhone.setOnDebounceClickListener {
            performAction { showAdditionalPhoneCodePicker() }
        }
        ivArrowAdditionalPhone.setOnDebounceClickListener {
            performAction { showAdditionalPhoneCodePicker() }
        }

        // The dialog gets the current text; the chosen item's title replaces it, and
        // buildVisibilitySettings later reads that text.
        etHowDidYouKnowAboutUs.setOnDebounceClickListener {
            performAction {
                HowYouKnowAboutUsDialogFragment.newInstance(
                        etHowDidYouKnowAboutUs.text.toString()
                ) {
                    etHowDidYouKnowAboutUs.setText(it.getTitle(requireContext()))
                }.show(childFragmentManager)
            }
        }

        // Digits are blocked in the city field.
        TextWatcherUtils.denyCharacters(etCity.editText, "0123456789")

        // The notice is shown only when the switch is turned on; turning it off shows nothing.
        swVisibleInSearch.setOnClickListener {
            if (swVisibleInSearch.isChecked) showSearchVisibilityDialog()
        }
    }

    /**
     * All five groups are built from the current fields and handed to the presenter in a single
     * call.
     */
    private fun saveProfile() {
        presenter.saveProfile(buildLicenseInfo(),
                buildNameInfo(),
                buildContactInfo(),
                buildProfessionalInfo(),
                buildVisibilitySettings()
        )
    }

    /**
     * Stores the picked code and updates the label without touching the typed number, so the next
     * build puts the new dial code in front of it.
     */
    private fun showAdditionalPhoneCodePicker() {
        SelectCountryCodeDialogFragment.newInstance {
            additionalPhoneCountryCode = it
            tvCodesAdditionPhone.text = "+${presenter.getPhoneCode(it)}"
        }.show(childFragmentManager)
    }

    private fun showPhoneCodePicker() {
        SelectCountryCodeDialogFragment.newInstance {
            phoneCountryCode = it
            tvCodesPhone.text = "+${presenter.getPhoneCode(it)}"
        }.show(childFragmentManager)
    }

    /**
     * This fragment is the listener, so the choice comes back through openGallery or openCamera.
     */
    private fun openAvatarPicker() {
        PhotoSourceDialogs.showPhotoSourceDialog(this, PhotoTarget.AVATAR)
    }

    /**
     * createDialog may return null, and then nothing is shown.
     */
    private fun showSearchVisibilityDialog() {
        DialogFactory.createDialog(this, StringIds.by_choosing_to_be_visible_in_search, StringIds.app_name) {
            it.setPositiveButton(it) {
                // the dialog only informs, nothing to do on confirm
            }
        }?.show()
    }

}
