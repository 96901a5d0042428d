/*
 * Edits one emergency contact in a form. onViewCreated sets up the toolbar and asks the presenter
 * to load the contact for params.familyUuid. The presenter answers with render, which fills the
 * fields, the share picker and the save action. Saving reads the form through form() and the
 * picker's selection and hands both to the presenter, which exits the screen when done. The
 * country and state picker dialogs write the chosen item into their field.
 */
package com.ixmero.circles.circle.main.actions.myactions.emergencycontact

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.circles.R
import com.ixmero.circles.circle.main.actions.myactions.emergencycontact.mvp.EmergencyContactPresenter
import com.ixmero.circles.circle.main.actions.myactions.emergencycontact.mvp.EmergencyContactView
import com.ixmero.circles.circle.main.actions.myactions.emergencycontact.mvp.EmergencyContactViewData
import com.ixmero.circles.databinding.FragmentAddEcBinding
import com.ixmero.circlesapi.navigation.params.AddEditECParams
import com.ixmero.common.ui.components.text.FloatingEditText
import com.ixmero.common.ui.components.toolbar.AppToolbar
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.data.entity.emergencycontact.EmergencyContact
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/** Adds or edits the user's emergency contact of a circle; the toolbar action saves it. */
class EmergencyContactAddEditFragment : BaseFullScreenFragment(R.layout.fragment_add_ec), EmergencyContactView {

    @Inject
    @InjectPresenter
    lateinit var presenter: EmergencyContactPresenter

    private val binding by viewBinding(FragmentAddEcBinding::bind)

    private var params: AddEditECParams by FragmentArgumentDelegate()

    @ProvidePresenter
    fun providePresenter(): EmergencyContactPresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setActionMode(AppToolbar.ActionMode.TEXT_BUTTON)
        binding.toolbar.setOnCloseListener { exit() }
        // This runs on every view creation, so a recreated view reloads the contact.
        presenter.loadContact(params.familyUuid)
    }

    override fun render(viewData: EmergencyContactViewData) = with(binding) {
        val contact = viewData.emergencyContact
        toolbarTitle.setText(if (contact == null) R.string.emergency_contact_add else R.string.emergency_contact_edit)
        // A null contact clears every field; otherwise each field gets its getter's value.
        fields().forEach { (field, value) -> field.setText(contact?.let(value)) }
        sharePicker.setModels(listOf(viewData.sharePickerModel))
        // The save action is attached only in render, so it exists only after a load has finished.
        toolbar.setOnActionListener { presenter.save(form(), sharePicker.selected) }
    }

    /**
     * These are field-to-getter pairs. A new form field needs an entry here and one in form().
     */
    private fun fields(): List<Pair<FloatingEditText, (EmergencyContact) -> String?>> = with(binding) {
        listOf(
            name to { it.name }, relationship to { it.relationship }, email to { it.email },
            phoneNumber to { it.phone }, address to { it.address }, country to { it.country },
            state to { it.state }, city to { it.city }, zip to { it.zipCode }
        )
    }

    private fun form() = with(binding) {
        // Trims the text and turns empty input into null: "  Ann " gives "Ann", and "   " gives
        // null.
        fun FloatingEditText.value() = text.trim().takeIf { it.isNotEmpty() }
        // Only the typed fields matter here. save overwrites the uuid, account, circle, creation
        // time and share info.
        EmergencyContact(
            uuid = "", name = name.value(), relationship = relationship.value(), email = email.value(),
            phone = phoneNumber.value(), address = address.value(), country = country.value(), state = state.value(),
            city = city.value(), zipCode = zip.value()
        )
    }

    override fun showCountryPicker(countries: List<String>) = pick(countries, binding.country)

    override fun showStatePicker(states: List<String>) = pick(states, binding.state)

    private fun pick(items: List<String>, field: FloatingEditText) {
        // Tapping entry i writes items[i] into the field.
        AlertDialog.Builder(requireContext()).setItems(items.toTypedArray()) { _, i -> field.setText(items[i]) }.show()
    }

    companion object {
        fun newInstance(params: AddEditECParams): EmergencyContactAddEditFragment =
            EmergencyContactAddEditFragment().apply { this.params = params }
    }
}
