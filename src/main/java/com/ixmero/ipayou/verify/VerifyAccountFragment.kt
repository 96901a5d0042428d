/*
 * Collects the identity form and shows how the check ended. Typed fields push each change into
 * VerifyAccountPresenter through its setters, while state and birth date come from pickers that
 * the presenter asks for. render writes the presenter's data back into every field while the
 * rendering flag is on, so those writes are not sent back to the presenter. The verify button
 * leads through the presenter to the confirm dialog, whose OK calls verify. The result dialogs
 * then close the screen.
 */
package com.ixmero.ipayou.verify

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.terrakok.cicerone.Screen
import com.ixmero.common.ui.components.text.FloatingEditText
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.extensions.alert
import com.ixmero.data.model.state.State
import com.ixmero.data.utils.datetime.ThreeTenUtils
import com.ixmero.ipayou.R
import com.ixmero.ipayou.databinding.FragmentVerifyAccountBinding
import com.ixmero.ipayou.verify.mvp.VerifyAccountPresenter
import com.ixmero.ipayou.verify.mvp.VerifyAccountView
import com.ixmero.ipayou.verify.mvp.model.VerifyAccountViewData
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.threeten.bp.LocalDate

/**
 * Identity check of the wallet account (IpayouNavigate.openVerification): name, address, state, zip code,
 * birth date and SSN; verify asks for confirmation, then sends them and shows how the check ended.
 */
class VerifyAccountFragment : BaseFullScreenFragment(R.layout.fragment_verify_account), VerifyAccountView {

    @Inject
    @InjectPresenter
    lateinit var presenter: VerifyAccountPresenter

    @ProvidePresenter
    fun providePresenter() = presenter

    private val viewBinding by viewBinding(FragmentVerifyAccountBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.run {
            toolbar.setOnCloseListener { exit() }
            // Only the typed fields get watchers. sixthInput and eighthInput are filled by
            // pickers, so their text never reaches the presenter through a watcher.
            firstInput.onText(presenter::setFirstName)
            secondInput.onText(presenter::setLastName)
            thirdInput.onText(presenter::setAddress1)
            fourthInput.onText(presenter::setAddress2)
            fifthInput.onText(presenter::setCity)
            seventhInput.onText(presenter::setZipCode)
            ninthInput.onText(presenter::setSsn)
            sixthInput.setOnClickListener { presenter.openStatePicker() }
            eighthInput.setOnClickListener { presenter.openDatePicker() }
            button.setOnClickListener { presenter.verifyButtonPressed() }
        }
    }

    /** Typed text goes to the presenter; text the screen writes itself is skipped. */
    private var rendering = false

    /**
     * Sends the text after each change, or empty text when the editable is null, unless render is
     * the one writing it.
     */
    private fun FloatingEditText.onText(set: (String) -> Unit) =
        editText.doAfterTextChanged { if (!rendering) set(it?.toString().orEmpty()) }

    /**
     * Only afterTextChanged is forwarded; the other two callbacks do nothing.
     */
    private fun androidx.appcompat.widget.AppCompatEditText.doAfterTextChanged(action: (android.text.Editable?) -> Unit) =
        addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: android.text.Editable?) = action(s)
        })

    override fun render(data: VerifyAccountViewData) = with(viewBinding) {
        // Set before the writes and cleared after them. Watchers fire inside setText, so without
        // the flag each write would call the matching setter with the value the presenter has just
        // rendered.
        rendering = true
        firstInput.setText(data.firstName)
        secondInput.setText(data.lastName)
        thirdInput.setText(data.address1)
        fourthInput.setText(data.address2)
        fifthInput.setText(data.city)
        sixthInput.setText(data.stateName)
        seventhInput.setText(data.zipCode)
        // A missing birth date clears the field.
        eighthInput.setText(data.birthDate?.let(::formatDate))
        ninthInput.setText(data.ssn)
        rendering = false
    }

    private fun formatDate(date: LocalDate) = ThreeTenUtils.fullDateFormatter().format(date)

    /**
     * This is written without the rendering flag. No value goes back to the presenter because
     * eighthInput has no text watcher, and the same holds for showState and sixthInput.
     */
    override fun showCurrentDate(date: LocalDate) = viewBinding.eighthInput.setText(formatDate(date))

    override fun showState(stateName: String) = viewBinding.sixthInput.setText(stateName)

    override fun showDatePicker(birthDate: LocalDate?) {
        // With no birth date yet, the picker opens on today minus 18 years.
        val shown = birthDate ?: LocalDate.now().minusYears(18)
        // DatePickerDialog counts months from 0, while LocalDate counts from 1. Picking March
        // arrives as 2 and becomes month 3; the opening month is converted the other way.
        DatePickerDialog(requireContext(), { _, year, month, day ->
            presenter.setBirthDate(LocalDate.of(year, month + 1, day))
        }, shown.year, shown.monthValue - 1, shown.dayOfMonth).show()
    }

    override fun showStatePicker(states: List<State>) {
        // The tapped index points into names, so the presenter gets the state's name rather than
        // the State object.
        val names = states.map { it.nameState }
        AlertDialog.Builder(requireContext())
            .setItems(names.toTypedArray()) { _, which -> presenter.setStateName(names[which]) }
            .show()
    }

    override fun showConfirmDialog() {
        alert(R.string.verify_account_confirm_title, R.string.verify_account_confirm) {
            // Only OK sends the data. The edit button just closes the dialog and leaves the form
            // as it is.
            setPositiveButton(R.string.ok) { presenter.verify() }
            setNegativeButton(R.string.verify_account_edit) { }
        }?.show()
    }

    /**
     * Both result dialogs close the screen on OK.
     */
    override fun showAccountBeingVerified() {
        alert(R.string.dialog_title, R.string.your_account_is_being_verified) {
            setPositiveButton(R.string.ok) { exit() }
        }?.show()
    }

    override fun showAccountVerified() {
        alert(R.string.dialog_title, R.string.verify_account_verified) {
            setPositiveButton(R.string.ok) { exit() }
        }?.show()
    }

    override fun openScreen(appScreen: Screen) {
        // Replaces this screen, so Back does not return to the form.
        router?.replaceScreen(appScreen)
    }
}
