/*
 * Hosts the court-case editing screen as a Compose fragment tied to an MVI view model. The
 * composable screen renders state collected from the view model and sends user actions back as
 * intents. The fragment also implements the view-event interface, whose methods open the pickers,
 * info dialogs and exit confirmation. Picker choices and back presses do not change state here;
 * they return to the view model as intents. Loading starts in onViewCreated from the id in
 * LegalInfoParams.
 */
package com.ixmero.circles.profile.court_case.edit

import android.os.Bundle
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import com.ixmero.circles.R
import com.ixmero.circles.profile.common.court.CourtClickField
import com.ixmero.circles.profile.common.court.CourtFieldSuggestion
import com.ixmero.circles.profile.court_case.edit.mvi.EditCourtCaseViewModel
import com.ixmero.circles.profile.court_case.edit.mvi.IEditCourtCaseViewModel
import com.ixmero.circlesapi.navigation.params.LegalInfoParams
import com.ixmero.common.ui.bottomsheets.TwoButtonsBottomSheet
import com.ixmero.common.ui.compose.loader.AppProgressIndicator
import com.ixmero.common.ui.compose.bottomsheet.PickerDialogBottomSheet
import com.ixmero.common.ui.mvi.BaseComposeFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.extensions.showInfoDialog
import com.ixmero.data.utils.PickerModel
import com.ixmero.navigation.SlideFragment
import javax.inject.Inject

class EditCourtCaseFragment :
    BaseComposeFragment<IEditCourtCaseViewModel.CourtCaseVMIntent, IEditCourtCaseViewModel.CourtCaseViewEvent, EditCourtCaseViewModel>(),
    IEditCourtCaseViewModel.CourtCaseViewEvent,
    SlideFragment {

    /**
     * Lazy, so viewModelFactory is read only on first access; touching viewModel before injection
     * fills the lateinit factory would throw UninitializedPropertyAccessException.
     */
    override val viewModel: EditCourtCaseViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(EditCourtCaseViewModel::class.java)
    }

    /**
     * Set by newInstance; onViewCreated requires its id to be non-null.
     */
    var legalInfoParams by FragmentArgumentDelegate<LegalInfoParams>()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        fun newInstance(params: LegalInfoParams): EditCourtCaseFragment {
            return EditCourtCaseFragment().apply {
                // Assigned inside apply right after construction, before the fragment is attached,
                // so the value is in place before onViewCreated reads it.
                legalInfoParams = params
            }
        }
    }

    @Composable
    override fun Content() {
        // Intercepts system back while Content is composed and sends Exit instead of popping, so
        // the view model decides whether to ask for confirmation.
        BackHandler {
            viewModel.sendIntent(IEditCourtCaseViewModel.CourtCaseVMIntent.Exit)
        }

        // collectAsState recomposes this block on each new state emission.
        val state by viewModel.state.collectAsState()
        EditCourtCaseScreen(state) {
            viewModel.sendIntent(it)
        }
        // Drawn after the screen so the loader sits on top of it while isLoading is true.
        if (state.isLoading) {
            AppProgressIndicator()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // requireNotNull throws IllegalArgumentException on a null id; this runs on each
        // onViewCreated, so a recreated view triggers the load again.
        viewModel.getInitialLegalInfo(requireNotNull(legalInfoParams.id))
    }

    /**
     * Search is always on for states. On selection only the first item counts; an empty selection
     * sends an empty string for STATE.
     */
    override fun showStatePicker(options: List<PickerModel>) {
        PickerDialogBottomSheet.create(
            list = options,
            title = getString(R.string.G1),
            withSearch = true,
            ret = { items ->
                viewModel.sendIntent(
                    IEditCourtCaseViewModel.CourtCaseVMIntent.OnDropdownValueSelected(
                        CourtClickField.STATE,
                        items.firstOrNull()?.value ?: ""
                    )
                )
            }
        ).showOnce(childFragmentManager)
    }

    /**
     * Country, court-ordered and referral pickers omit withSearch and so get whatever default
     * create uses.
     */
    override fun showCountryPicker(options: List<PickerModel>) {
        PickerDialogBottomSheet.create(
            list = options,
            title = getString(R.string.y1),
            ret = { items ->
                viewModel.sendIntent(
                    IEditCourtCaseViewModel.CourtCaseVMIntent.OnDropdownValueSelected(
                        CourtClickField.COUNTRY,
                        items.firstOrNull()?.value ?: ""
                    )
                )
            }
        ).showOnce(childFragmentManager)
    }

    override fun showCourtOrderedPicker(options: List<PickerModel>) {
        PickerDialogBottomSheet.create(
            list = options,
            title = getString(R.string.n0),
            ret = { items ->
                viewModel.sendIntent(
                    IEditCourtCaseViewModel.CourtCaseVMIntent.OnDropdownValueSelected(
                        CourtClickField.COURT_ORDERED,
                        items.firstOrNull()?.value ?: ""
                    )
                )
            }
        ).showOnce(childFragmentManager)
    }

    override fun showReferralSourcePicker(options: List<PickerModel>) {
        PickerDialogBottomSheet.create(
            list = options,
            title = getString(R.string.r0),
            ret = { items ->
                viewModel.sendIntent(
                    IEditCourtCaseViewModel.CourtCaseVMIntent.OnDropdownValueSelected(
                        CourtClickField.REFERRAL_SOURCE,
                        items.firstOrNull()?.value ?: ""
                    )
                )
            }
        ).showOnce(childFragmentManager)
    }

    override fun showCountyPicker(options: List<PickerModel>) {
        // Search appears only for long lists: 16 counties shows it, 15 does not.
        PickerDialogBottomSheet.create(
            list = options,
            title = getString(R.string.a1),
            withSearch = options.size > 15,
            ret = { items ->
                viewModel.sendIntent(
                    IEditCourtCaseViewModel.CourtCaseVMIntent.OnDropdownValueSelected(
                        CourtClickField.COUNTY,
                        items.firstOrNull()?.value ?: ""
                    )
                )
            }
        ).showOnce(childFragmentManager)
    }

    override fun onFieldSuggestionSelected(field: CourtFieldSuggestion) {
        // The when is exhaustive over the enum, so a new constant forces a branch here; COUNTY and
        // STATE deliberately share the same title and message.
        val (title, message) = when (field) {
            CourtFieldSuggestion.CASE_NUMBER -> getString(R.string.h1) to getString(R.string.g1)
            CourtFieldSuggestion.COUNTY -> getString(R.string.x) to getString(R.string.d1)
            CourtFieldSuggestion.STATE -> getString(R.string.x) to getString(R.string.d1)
            CourtFieldSuggestion.NAME_OF_COURT -> getString(R.string.f1) to getString(R.string.e1)
        }
        showInfoDialog(title, message)
    }

    override fun showExitConfirmation(exitQuestion: IEditCourtCaseViewModel.ExitQuestion) {
        // Only the two confirmation cases map to texts; JustExit reaching here throws
        // IllegalStateException through error(), so the view model must not request confirmation
        // for it.
        val (title, message) = when (exitQuestion) {
            IEditCourtCaseViewModel.ExitQuestion.ExitWithoutCaseDetails -> {
                getString(R.string.o1) to getString(R.string.n1)
            }

            IEditCourtCaseViewModel.ExitQuestion.ExitWithoutSaving -> {
                getString(R.string.S0) to getString(R.string.R0)
            }

            IEditCourtCaseViewModel.ExitQuestion.JustExit -> {
                error(exitQuestion)
            }
        }
        TwoButtonsBottomSheet.newInstance().apply {
            setTitle(title)
            setMessage(message)
            // Qualified this@EditCourtCaseFragment is needed because inside apply plain this is
            // the bottom sheet; the positive button leaves through the inherited exit().
            setPositiveButton(this@EditCourtCaseFragment.getString(R.string.g5)) {
                exit()
            }
            // Empty handler: the negative button adds no action of its own, so the user stays on
            // the screen.
            setNegativeButton(this@EditCourtCaseFragment.getString(R.string.C3)) {
            }
            // Shown on the activity's fragment manager rather than childFragmentManager, unlike
            // the pickers above.
            showOnce(this@EditCourtCaseFragment.requireActivity().supportFragmentManager)
        }
    }
}
