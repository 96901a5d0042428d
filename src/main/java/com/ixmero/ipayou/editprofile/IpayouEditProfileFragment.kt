/*
 * Shows and edits the wallet profile form. showData stores the profile, fills the seven inputs and
 * makes either the name pair or the address group editable, depending on showVerifiedEdit. A tap
 * on the state field asks the presenter for state names, which showStates lists, and a pick goes
 * back through updateViewData. Save copies the typed text over the stored profile and passes it to
 * the presenter.
 */
package com.ixmero.ipayou.editprofile

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.ipayou.R
import com.ixmero.ipayou.databinding.FragmentIpayouEditProfileBinding
import com.ixmero.ipayou.editprofile.mvp.IpayouEditProfilePresenter
import com.ixmero.ipayou.editprofile.mvp.IpayouEditProfileView
import com.ixmero.ipayou.editprofile.mvp.model.IpayouEditProfileData
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import pandora.EditMode

/**
 * The wallet profile's edit form (IpayouNavigate.openProfile): the name while the account is unverified,
 * the address (state picked from the list) once it is verified; save sends the editable group and closes.
 */
class IpayouEditProfileFragment : BaseFullScreenFragment(R.layout.fragment_ipayou_edit_profile), IpayouEditProfileView {

    @Inject
    @InjectPresenter
    lateinit var presenter: IpayouEditProfilePresenter

    /**
     * Moxy gets the injected presenter through this method instead of constructing its own.
     */
    @ProvidePresenter
    fun providePresenter() = presenter

    private val viewBinding by viewBinding(FragmentIpayouEditProfileBinding::bind)

    /** The profile as last shown; the typed fields are read into it on save. */
    private var data: IpayouEditProfileData? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.sixthInput.setOnClickListener { presenter.showStateNames() }
        // typed is null until showData has run, so a save tap does nothing before the profile is
        // shown.
        viewBinding.buttonLayout.setOnClickListener { typed()?.let(presenter::save) }
    }

    private fun typed() = with(viewBinding) {
        // The state is not read from sixthInput, which shows a name; stateAbbr keeps the
        // abbreviation set by showData or by a state pick.
        data?.copy(
            firstName = firstInput.text, lastName = secondInput.text, address1 = thirdInput.text,
            address2 = fourthInput.text, city = fifthInput.text, zipCode = seventhInput.text
        )
    }

    override fun showData(data: IpayouEditProfileData) = with(viewBinding) {
        this@IpayouEditProfileFragment.data = data
        firstInput.setText(data.firstName)
        secondInput.setText(data.lastName)
        secondLabel.text = data.email.orEmpty()
        thirdInput.setText(data.address1)
        fourthInput.setText(data.address2)
        fifthInput.setText(data.city)
        // The field shows the full state name that the presenter maps from the stored
        // abbreviation.
        sixthInput.setText(presenter.getStateName(data.stateAbbr))
        seventhInput.setText(data.zipCode)
        // showVerifiedEdit true locks the name inputs and opens the five address inputs; false
        // does the reverse, and the two icons follow the same flag.
        listOf(firstInput, secondInput).forEach { it.setEditMode(if (data.showVerifiedEdit) EditMode.NOT_EDITABLE else EditMode.EDITABLE) }
        listOf(thirdInput, fourthInput, fifthInput, sixthInput, seventhInput).forEach { it.setEditMode(if (data.showVerifiedEdit) EditMode.EDITABLE else EditMode.NOT_EDITABLE) }
        firstIcon.setVisible(data.showVerifiedEdit)
        secondIcon.setVisible(!data.showVerifiedEdit)
    }

    override fun showStates(states: List<String>) {
        // A pick copies the current typed fields as well, so text typed but not yet saved is
        // passed on with the new abbreviation the presenter finds for the chosen name.
        AlertDialog.Builder(requireContext())
            .setItems(states.toTypedArray()) { _, which ->
                typed()?.let { presenter.updateViewData(it.copy(stateAbbr = presenter.findAbbreviation(states[which]))) }
            }
            .show()
    }

    companion object {
        fun newInstance() = IpayouEditProfileFragment()
    }
}
