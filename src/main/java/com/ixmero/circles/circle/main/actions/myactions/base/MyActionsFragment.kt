/*
 * Shows four fixed action rows and two presenter-driven parts of the user's circle page.
 * onViewCreated fills each row's texts and click handler. The check-in and emergency-contact rows
 * go through MyActionsPresenter, which answers with openScreen; the export and help rows act
 * directly. The presenter later calls renderEmergencyContact, and showCourtCase for a parent
 * relation. newInstance must set params before injection, because the screen's module reads them
 * to build the presenter.
 */
package com.ixmero.circles.circle.main.actions.myactions.base

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.github.terrakok.cicerone.Screen
import com.ixmero.circles.R
import com.ixmero.circles.circle.main.actions.myactions.exportrecords.ExportRecordsFragment
import com.ixmero.circles.circle.main.actions.myactions.base.mvp.MyActionsPresenter
import com.ixmero.circles.circle.main.actions.myactions.base.mvp.MyActionsView
import com.ixmero.circles.circle.main.actions.myactions.base.mvp.model.MyActionsParams
import com.ixmero.circles.circle.main.actions.ui.CourtCaseWidget
import com.ixmero.circles.profile.court_case.edit.EditCourtCaseFragment
import com.ixmero.circlesapi.navigation.params.LegalInfoParams
import com.ixmero.circles.databinding.ViewEmergencyContactActionBinding
import com.ixmero.circles.databinding.ViewExportRecordsActionBinding
import com.ixmero.circles.databinding.ViewHelpActionBinding
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.ui.navigation.fragmentScreen
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.analytics.ZendeskHelper
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/** The user's own page of the circle: check-ins, the emergency contact, export of records, help. */
class MyActionsFragment : BaseFragment(R.layout.fragment_circle_actions_my), MyActionsView {

    /**
     * Dagger fills this field, and providePresenter hands it to Moxy, so Moxy binds the
     * graph-built instance. It must be injected before Moxy asks for it.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: MyActionsPresenter

    @ProvidePresenter
    fun providePresenter(): MyActionsPresenter = presenter

    var params: MyActionsParams by FragmentArgumentDelegate()

    /**
     * Each getter binds anew from requireView(), so these can be read only while the view exists.
     * The check-in row reuses the emergency-contact row binding type.
     */
    private val checkInAction get() = ViewEmergencyContactActionBinding.bind(requireView().findViewById(R.id.my_actions_check_in))
    private val emergencyContactAction get() = ViewEmergencyContactActionBinding.bind(requireView().findViewById(R.id.my_actions_emergency_contact))
    private val exportRecordsAction get() = ViewExportRecordsActionBinding.bind(requireView().findViewById(R.id.my_actions_export_records))
    private val helpAction get() = ViewHelpActionBinding.bind(requireView().findViewById(R.id.my_actions_help))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(checkInAction) {
            titleText.setText(R.string.my_actions_check_in)
            subtitleText.setText(R.string.my_actions_check_in_text)
            root.setOnClickListener { presenter.onCheckInsClick() }
        }
        with(emergencyContactAction) {
            titleText.setText(R.string.my_actions_emergency_contact)
            // No subtitle is set here because renderEmergencyContact sets it once the presenter
            // has the contact.
            root.setOnClickListener { presenter.onEmergencyContactClick() }
        }
        with(exportRecordsAction) {
            titleText.setText(R.string.my_actions_export_records)
            subtitleText.setText(R.string.my_actions_export_records_text)
            root.setOnClickListener { openScreen(fragmentScreen { ExportRecordsFragment.newInstance() }) }
        }
        with(helpAction) {
            titleText.setText(R.string.my_actions_help)
            subtitleText.setText(R.string.my_actions_help_text)
            root.setOnClickListener { ZendeskHelper.showHelpCenter(requireActivity()) }
        }
    }

    override fun renderEmergencyContact(contact: String?) {
        // Null shows the prompt text. For a kept contact the presenter sends a line such as "Ann,
        // Sister".
        emergencyContactAction.subtitleText.text = contact ?: getString(R.string.my_actions_emergency_contact_text)
    }

    override fun showCourtCase(familyUuid: String) {
        requireView().findViewById<CourtCaseWidget>(R.id.my_actions_court_case).apply {
            isVisible = true
            init(familyUuid)
            // Tapping the court case row opens its edit screen for the same circle.
            onClickListener = { openScreen(fragmentScreen { EditCourtCaseFragment.newInstance(LegalInfoParams(familyUuid)) }) }
        }
    }

    override fun openScreen(screen: Screen) {
        // With no router, the navigation is silently dropped.
        router?.navigateTo(screen)
    }

    companion object {
        fun newInstance(params: MyActionsParams) = MyActionsFragment().apply { this.params = params }
    }
}
