/*
 * Shows a full-screen form for adding or editing an emergency contact and keeps the presenter's
 * draft in step with the user's input. On view creation it wires listeners and asks the presenter
 * to load the contact for params.familyUuid. The presenter answers through the
 * EmergencyContactView callbacks, which fill the form, show the family name picker and wire
 * listeners again. Field edits, picker choices and the phone formatter write into
 * presenter.getRelativeDraft(). Saving, deleting and the country and state clicks are handed to
 * the presenter. Views come from a per-view cache, which is dropped in onDestroyView together with
 * the phone formatter.
 */
package com.ixmero.circles.circle.actions.myactions.emergencycontact

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.IdRes
import com.ixmero.circles.circle.actions.myactions.emergencycontact.mvp.EmergencyContactPresenter
import com.ixmero.circlesapi.navigation.params.AddEditECParams
import com.ixmero.common.interfaces.OnPickerListener
import com.ixmero.common.ui.PickerUtils
import com.ixmero.common.ui.components.contactpicker.ContactPickerWidget
import com.ixmero.common.ui.components.picker.PickerDialogFragment
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.WithFamilyNamePickerModel
import com.ixmero.common.ui.components.text.FloatingEditText
import com.ixmero.common.ui.components.toolbar.AppToolbar
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.ui.share.sharepicker.SharePicker
import com.kbeanie.multipicker.api.entity.ChosenContact
import com.kbeanie.multipicker.api.entity.ChosenFile
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import pandora.ContactFormData
import pandora.ContactLoadResult
import pandora.DialogFactory
import pandora.EmailInputFilter
import pandora.EmergencyContactView
import pandora.FragmentCallbacks
import pandora.LayoutIds
import pandora.ParamDelegate
import pandora.PhoneFormatter
import pandora.RelativeStringRes
import pandora.SharePickerModel
import pandora.TransitionBuilder
import pandora.TransitionRunner
import pandora.ViewIds
import pandora.click
import pandora.negativeButton
import pandora.onTextChanged
import pandora.positiveButton
import pandora.setShown
import pandora.showIf

class EmergencyContactAddEditFragment : BaseFullScreenFragment(LayoutIds.fragment_add_ec),
    EmergencyContactView,
    FragmentCallbacks,
    OnPickerListener {

    /**
     * The presenter is injected and is also the instance Moxy uses, because providePresenter
     * returns this same field, so injection must happen before Moxy asks for it.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: EmergencyContactPresenter

    /**
     * Set by newInstance; onViewCreated reads familyUuid from it to load the contact.
     */
    var params: AddEditECParams by ParamDelegate()

    /**
     * Backing field for phoneFormatter: null until the getter first runs and again after
     * onDestroyView.
     */
    private var viewPhoneFormatter: PhoneFormatter? = null

    /**
     * The formatter is made on first use for the current view, because it needs the phone field,
     * so it must first be touched after the view exists; onDestroyView drops it, so a recreated
     * view gets its own. Only the extracted value reaches the draft; the formatted value is for
     * display.
     */
    val phoneFormatter: PhoneFormatter
        get() = viewPhoneFormatter ?: findViewCached<FloatingEditText>(
            ViewIds.etPhoneNumber
        ).editText.let { editText ->
            PhoneFormatter(
                "[000] [000]-[00009…]",
                autocomplete = true,
                field = editText,
                delegate = object : PhoneFormatter.Delegate {
                    override fun onPhoneInput(
                        isComplete: Boolean,
                        extractedValue: String?,
                        formattedValue: String?
                    ) {
                        // Only the extracted value is stored. While no draft exists, the safe call
                        // drops the input.
                        presenter.getRelativeDraft()?.setPhone(
                            extractedValue
                        )
                    }
                })
        }.also { viewPhoneFormatter = it }

    companion object {

        fun newInstance(params: AddEditECParams): EmergencyContactAddEditFragment {
            // The params are assigned on the new instance before it is returned, so they are in
            // place before onViewCreated reads them.
            return EmergencyContactAddEditFragment().apply {
                this.params = params
            }
        }
    }

    @ProvidePresenter
    fun providePresenter(): EmergencyContactPresenter {
        return presenter
    }

    override fun onViewCreated(
        viewCreated: View,
        savedInstanceState: Bundle?
    ) {
        // The listeners are wired before loading starts. At this point only the part that does not
        // need a draft is certain to be attached.
        setupListeners()
        presenter.loadContact(params.familyUuid)
    }

    override fun onFilesChosen(files: List<ChosenFile>) {
        // The qualified super call picks OnPickerListener's implementation of this member.
        super<OnPickerListener>.onFilesChosen(files)
    }

    override fun onMediaFilesChosen(
        images: List<ChosenImage>,
        videos: List<ChosenVideo>,
        others: List<ChosenFile>
    ) {
        super<OnPickerListener>.onMediaFilesChosen(
            images,
            videos,
            others
        )
    }

    override fun checkNotSupportedFileAndShowError(
        files: List<ChosenFile>,
        success: List<ChosenFile>
    ) {
        super<OnPickerListener>.checkNotSupportedFileAndShowError(
            files,
            success
        )
    }

    /**
     * A contact picked from the device is handed to the presenter, which fills the form from it.
     */
    override fun onContactChosen(contact: ChosenContact) = presenter.fillFromContact(contact)

    override fun onContactLoaded(result: ContactLoadResult) {
        // A null contact leaves the form empty and keeps the listeners as onViewCreated wired
        // them.
        result.contact?.let {
            fillForm(it)
            showFamilyNamePicker(result.familyNamePickerModel)
            // This runs setupListeners a second time, so that the draft-bound wiring it skipped
            // while getRelativeDraft() was null can be attached now that a contact has loaded.
            setupListeners()
        }
    }

    override fun showCountryPicker(countries: List<String>) {
        // Only the first selected item is used. A null code becomes "" before presenter.lookupCode
        // turns it into the code passed to updateCountry.
        PickerDialogFragment.create(
            countries
        ) { selection ->
            updateCountry(presenter.lookupCode(selection.first().code ?: ""))
        }.show(childFragmentManager)
    }

    override fun showStatePicker(states: List<String>) {
        PickerDialogFragment.create(
            states
        ) { selection ->
            findViewCached<FloatingEditText>(
                ViewIds.etState
            ).setText(selection.first().code ?: "")
            // The field shows "" for a null code, but the draft receives the code exactly as it
            // is, which may be null.
            presenter.getRelativeDraft()?.setState(
                selection.first().code
            )
        }.show(childFragmentManager)
    }

    fun showFamilyNamePicker(model: WithFamilyNamePickerModel) {
        // The picker is given a single model, an empty second list and false. Each selection goes
        // straight to presenter.setSelection.
        findViewCached<SharePicker>(ViewIds.sharePickerWrapper).setModel(
            SharePickerModel(
                listOf(model),
                emptyList(),
                false
            ),
            delegate = { selected ->
                presenter.setSelection(selected)
            }
        )
    }

    private fun fillForm(form: ContactFormData) {
        findViewCached<FloatingEditText>(
            ViewIds.etName
        ).setText(form.name ?: "")
        findViewCached<FloatingEditText>(
            ViewIds.etRelationship
        ).setText(form.relationship ?: "")
        findViewCached<FloatingEditText>(
            ViewIds.etAddress
        ).setText(form.address ?: "")
        findViewCached<FloatingEditText>(
            ViewIds.etEmail
        ).setText(form.email ?: "")
        // The country is stored as a code and displayed as the title that presenter.lookupTitle
        // returns for it.
        findViewCached<FloatingEditText>(
            ViewIds.etCountry
        ).setText(presenter.lookupTitle(form.country ?: ""))


        findViewCached<FloatingEditText>(
            ViewIds.etState
        ).setText(form.state ?: "")
        // Visibility follows the draft's country, not form.country. Without a draft, "" is passed
        // to isValidRelationship.
        findViewCached<FloatingEditText>(
            ViewIds.etState
        ).showIf(presenter.isValidRelationship(presenter.getRelativeDraft()?.country ?: ""))

        findViewCached<FloatingEditText>(
            ViewIds.etCity
        ).setText(form.city ?: "")
        findViewCached<FloatingEditText>(
            ViewIds.etZipCode
        ).setText(form.postalCode ?: "")

        // The number goes through the formatter so the mask is applied. This touch also creates
        // the formatter if it does not exist yet.
        phoneFormatter.setNumber(form.telephone ?: "")

        // The delete label's visibility follows presenter.isNewContact().
        findViewCached<TextView>(
            ViewIds.tvDelete
        ).setShown(presenter.isNewContact())
    }

    /**
     * The contact picker, close and email filter wiring always runs. Everything that writes into
     * the draft, and the save and delete actions, is attached only when a draft exists.
     */
    private fun setupListeners() {
        findViewCached<ContactPickerWidget>(
            ViewIds.contactPicker
        ).setOnClickListener(
            delegate = {
                openContactPicker()
            })

        findViewCached<AppToolbar>(ViewIds.appToolbar).setOnCloseListener {
            exit()
        }
        findViewCached<FloatingEditText>(
            ViewIds.etEmail
        ).addFilter(
            EmailInputFilter()
        )

        // Without a draft, the method returns here, and none of the field watchers or the save and
        // delete handlers are attached.
        if (presenter.getRelativeDraft() == null) {
            return
        } else {
            findViewCached<FloatingEditText>(
                ViewIds.etName
            ).editText.onTextChanged {
                // The !! relies on the draft still being non-null whenever the user types after
                // this wiring.
                presenter.getRelativeDraft()!!.setName(it)
            }
            findViewCached<FloatingEditText>(
                ViewIds.etRelationship
            ).editText.onTextChanged {
                presenter.getRelativeDraft()!!.setRelationship(it)
            }
            findViewCached<FloatingEditText>(
                ViewIds.etAddress
            ).editText.onTextChanged {
                presenter.getRelativeDraft()!!.setAddress(it)
            }
            findViewCached<FloatingEditText>(
                ViewIds.etEmail
            ).editText.onTextChanged {
                presenter.getRelativeDraft()!!.setEmail(it)
            }
            findViewCached<FloatingEditText>(
                ViewIds.etCity
            ).editText.onTextChanged {
                presenter.getRelativeDraft()!!.setCity(it)
            }
            findViewCached<FloatingEditText>(
                ViewIds.etZipCode
            ).editText.onTextChanged {
                presenter.getRelativeDraft()!!.setPostalCode(
                    it
                )
            }
            // The keyboard is hidden before the presenter is asked for the country list, which
            // comes back through showCountryPicker.
            findViewCached<FloatingEditText>(ViewIds.etCountry).click {
                hideKeyboard()
                presenter.showRelationshipTitles()

            }
            findViewCached<FloatingEditText>(
                ViewIds.etState
            ).click {
                hideKeyboard()
                presenter.showFamilyNames()
            }

            // The same formatter instance serves as both the text watcher and the focus listener
            // of the phone field.
            phoneFormatter.let { formatter ->
                findViewCached<FloatingEditText>(
                    ViewIds.etPhoneNumber
                ).editText.addTextChangedListener(formatter)
                findViewCached<FloatingEditText>(
                    ViewIds.etPhoneNumber
                ).editText.onFocusChangeListener = formatter
            }


            findViewCached<AppToolbar>(ViewIds.appToolbar).setOnActionListener {
                presenter.finishEditing()
            }

            findViewCached<TextView>(ViewIds.tvDelete).click {
                // createCustomDialog may return null, and in that case nothing is shown. The
                // negative button only dismisses.
                DialogFactory.createCustomDialog(
                    fragment = this@EmergencyContactAddEditFragment,
                    message = RelativeStringRes.emergency_contact_confirmation_delete_dialog_message,
                    titleId = RelativeStringRes.app_name
                ) {
                    positiveButton {
                        presenter.archiveAndExit()
                    }
                    negativeButton { }
                }?.show()
            }
        }
    }

    private fun updateCountry(code: String) {
        // Picking the country that is already shown returns early, so the draft, the state field
        // and the zip rules stay as they are.
        if (findViewCached<FloatingEditText>(
                ViewIds.etCountry
            ).text == presenter.lookupTitle(code)
        ) return

        findViewCached<FloatingEditText>(
            ViewIds.etCountry
        ).setText(presenter.lookupTitle(code))
        presenter.getRelativeDraft()?.setCountry(code)

        // The fade is begun on the root before the state field's visibility changes below, so that
        // it can animate that change.
        val transition = TransitionBuilder.fadeTransition()
        TransitionRunner.beginDelayedTransition(
            findViewCached<RelativeLayout>(ViewIds.rlRoot),
            transition
        )

        findViewCached<FloatingEditText>(ViewIds.etState).showIf(presenter.isValidRelationship(code))

        // Example: with a valid code the limit is 5, so a zip of "123456" (6 chars) is cleared.
        // With an invalid code the limit is 15, so the same zip stays.
        val maxZipLength = if (presenter.isValidRelationship(code)) 5 else 15
        val zipCodeEditText = findViewCached<FloatingEditText>(
            ViewIds.etZipCode
        )
        // Text that is too long is cleared, not trimmed, before the new length limit applies.
        if (zipCodeEditText.text.length > maxZipLength) {
            zipCodeEditText.setText("")
        }
        // This assignment replaces every filter on the zip field with the single length filter.
        zipCodeEditText.editText.filters = arrayOf(InputFilter.LengthFilter(maxZipLength))

        // A valid code limits the zip field to numeric input. Any other code allows text.
        findViewCached<FloatingEditText>(
            ViewIds.etZipCode
        ).setInputType(
            if (presenter.isValidRelationship(code)) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT
        )
    }

    /**
     * Maps view ids to the views found for them in the current hierarchy.
     */
    private val viewCache = hashMapOf<Int, View?>()

    // Looks views up once and keeps them until the view hierarchy is destroyed.
    private fun <T : View?> findViewCached(@IdRes id: Int): T {
        val cacheId = id
        // getOrPut runs the lookup again for an id mapped to null, so a miss made while view was
        // null is retried on the next call. The unchecked cast fails only where the result is used
        // as the wrong type.
        return (viewCache.getOrPut(cacheId) { view?.findViewById(id) }) as T
    }

    override fun clearViewCache() {
        // After this, every id is looked up again on its next use.
        viewCache.clear()
    }

    /**
     * The cache and the phone formatter are cleared once the view is destroyed, so views from an
     * old hierarchy are never handed out after recreation.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing happens after the superclass call, and the formatter is dropped too, because it
        // holds the old phone EditText.
        clearViewCache()
        viewPhoneFormatter = null
    }

    private fun openContactPicker() {
        // Only the contacts permission is requested here. The chosen contact later arrives through
        // onContactChosen.
        PickerUtils.requestContactsPermission(fragment = this)
    }

}
