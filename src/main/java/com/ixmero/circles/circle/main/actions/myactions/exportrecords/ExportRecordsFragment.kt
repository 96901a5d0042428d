/*
 * Hosts a Compose export screen and acts as the view model's event sink, turning its calls into
 * dialogs, pickers, clipboard actions and navigation. Content renders whatever the view model's
 * state flow holds, and user actions return to the view model as ViewModelIntent objects through
 * sendIntent. Picker results are turned back into enum values by position: each picker list is
 * built in enum entries order, so an item's index in that list is the matching entry's index. The
 * injected viewModelFactory must be set before viewModel is first read, because the lazy delegate
 * builds the view model from it.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import com.ixmero.circles.R
import com.ixmero.circles.circle.main.actions.myactions.exportrecords.model.ExportRecordsDirectionType
import com.ixmero.circles.circle.main.actions.myactions.exportrecords.model.ExportRecordsInfoType
import com.ixmero.circles.circle.main.actions.myactions.exportrecords.model.RequestsExportType
import com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi.ExportRecordsViewModel
import com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi.IExportRecordsViewModel
import com.ixmero.common.ui.bottomsheets.TwoButtonsBottomSheet
import com.ixmero.common.ui.components.datepicker.DateRangeResult
import com.ixmero.common.ui.compose.bottomsheet.PickerDialogBottomSheet
import com.ixmero.common.ui.compose.bottomsheet.RelativePickerDialogBottomSheet
import com.ixmero.common.ui.compose.bottomsheet.model.RelativePickerModel
import com.ixmero.common.ui.compose.bottomsheet.model.WithCircleNamePickerModel
import com.ixmero.common.ui.mvi.BaseComposeFragment
import com.ixmero.common.utils.extensions.showActionDialog
import com.ixmero.common.utils.extensions.showFourButtonDialog
import com.ixmero.common.utils.extensions.showMessageDialog
import com.ixmero.common.utils.extensions.showThreeButtonDialog
import com.ixmero.common.utils.extensions.showDateRangePicker
import com.ixmero.common.utils.extensions.openUrlInBrowser
import com.ixmero.data.utils.PickerModel
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.navigation.SlideFragment
import javax.inject.Inject
import org.threeten.bp.LocalDate

/**
 * Besides the view-event contract, it implements DateRangeResult so the date picker opened by
 * showDatesRange can report back through onDateRangeSelected.
 */
class ExportRecordsFragment : BaseComposeFragment<IExportRecordsViewModel.ViewModelIntent, IExportRecordsViewModel.ViewEvents, IExportRecordsViewModel>(), IExportRecordsViewModel.ViewEvents,
    SlideFragment, DateRangeResult {

    companion object {
        fun newInstance(): ExportRecordsFragment = ExportRecordsFragment()
    }

    @Inject lateinit var resourceUtils: ResourceUtils

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * ViewModelProvider scoped to this fragment returns the same ExportRecordsViewModel across
     * configuration changes rather than building a new one.
     */
    override val viewModel: ExportRecordsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ExportRecordsViewModel::class.java)
    }

    /**
     * Every info type opens a message dialog with the same title resource and a type-specific
     * body.
     */
    override fun showInfo(infoType: ExportRecordsInfoType) {
        when (infoType) {
            ExportRecordsInfoType.GROUP_CHATS -> {
                showMessageDialog(
                    this, getString(R.string.x), getString(R.string.m2)
                )
            }

            ExportRecordsInfoType.UNCERTIFIED_RECORDS -> {
                showMessageDialog(
                    this, getString(R.string.x), getString(R.string.G2)
                )
            }

            ExportRecordsInfoType.CERTIFIED_BUSINESS_RECORDS -> {
                showMessageDialog(
                    this, getString(R.string.x), getString(R.string.b2)
                )
            }
        }
    }

    /**
     * Multi-select picker whose ticks come from the types currently held in state.requestsBlock.
     * The third PickerModel argument is true only for the ALL entry.
     */
    override fun showRequestTypePicker() {
        val items = RequestsExportType.entries.map {
            val text = when(it) {
                RequestsExportType.ALL -> getString(R.string.Y1)
                RequestsExportType.REIMBURSEMENT -> getString(R.string.w2)
                RequestsExportType.PICKUP -> getString(R.string.u2)
                RequestsExportType.DROP_OFF -> getString(R.string.j2)
                RequestsExportType.SWAP_DAYS -> getString(R.string.D2)
                RequestsExportType.OTHER -> getString(R.string.r2)
            }
            val isSelected = viewModel.state.value.requestsBlock.types.contains(it)
            PickerModel(text, isSelected, it == RequestsExportType.ALL)
        }
        // The callback maps each returned item back through items.indexOf. For example, items
        // returned at positions 0 and 2 become ALL and PICKUP. An item not found gives -1,
        // getOrNull returns null for it, and mapNotNull drops it.
        PickerDialogBottomSheet.create(items, getString(R.string.E2), singleMode = false) { newItems ->
            viewModel.sendIntent(
                IExportRecordsViewModel.ViewModelIntent.RequestTypeSelected(
                    newItems.mapNotNull {
                        RequestsExportType.entries.getOrNull(
                            items.indexOf(
                                it
                            )
                        )
                    }
                )
            )
        }.showOnce(childFragmentManager)
    }

    /**
     * Each of the three buttons sends its own intent, so the view model decides what opening the
     * site, copying the link or exporting uncertified records does.
     */
    override fun showCertifiedExportDialog() {
        showThreeButtonDialog(
            this, R.string.J2,
            firstButton = getString(R.string.K2) to { viewModel.sendIntent(IExportRecordsViewModel.ViewModelIntent.OpenWebsiteClicked) },
            secondButton = getString(R.string.I2) to { viewModel.sendIntent(IExportRecordsViewModel.ViewModelIntent.CopyLinkClicked) },
            thirdButton = getString(R.string.H2) to { viewModel.sendIntent(IExportRecordsViewModel.ViewModelIntent.ExportUncertifiedClicked) }
        )
    }

    /**
     * Confirming this dialog also leaves the screen through exit().
     */
    override fun showExportSent() {
        showMessageDialog(
            this, getString(R.string.p2), getString(R.string.o2), onOkClick = { exit() }
        )
    }

    /**
     * Only the first button sends RequestExportData(false). The second button runs an empty action
     * and only closes the dialog.
     */
    override fun showLinkSharingAdvisoryDialog() {
        showActionDialog(
            this, R.string.f2, R.string.e2,
            firstButton = getString(R.string.I3) to { viewModel.sendIntent(
                IExportRecordsViewModel.ViewModelIntent.RequestExportData(false)
            ) },
            secondButton = getString(R.string.L) to {}
        )
    }

    /**
     * The picker opens at the range the view model currently holds. The chosen range arrives later
     * through onDateRangeSelected.
     */
    override fun showDatesRange(currentFrom: LocalDate, currentTo: LocalDate) {
        showDateRangePicker(currentFrom, currentTo)
    }

    override fun onDateRangeSelected(from: LocalDate, to: LocalDate) {
        viewModel.sendIntent(IExportRecordsViewModel.ViewModelIntent.OnDatesRangeSelected(from, to))
    }

    /**
     * Both subscriptionNavigate and router are nullable, so nothing happens if either is missing.
     */
    override fun showSubscribeScreen() {
        subscriptionNavigate?.get()?.let { router?.navigateTo(it.buySubscriptionScreen) }
    }

    override fun showAskRequestOutsideSubscription() {
        // The first button sends RequestExportData(true), unlike the link advisory dialog, which
        // sends false. The third button only closes the dialog.
        showFourButtonDialog(
            this,
            title = getString(R.string.G4),
            description = getString(R.string.E4),
            firstButton = getString(R.string.H4) to { viewModel.sendIntent(
                IExportRecordsViewModel.ViewModelIntent.RequestExportData(true)
            ) },
            secondButton = getString(R.string.F4) to {
                // This reuses showSubscribeScreen, which opens the subscription purchase screen
                // through the router.
                showSubscribeScreen()
            },
            thirdButton = getString(R.string.D4) to {}
        )
    }

    /**
     * Single-choice picker. If the result is empty, firstOrNull gives null, indexOf returns -1 and
     * getOrNull returns null, so no intent is sent. A result at index 1 maps to SENT.
     */
    override fun showRequestsDirectionPicker(currentSelection: ExportRecordsDirectionType) {
        val items = ExportRecordsDirectionType.entries.map {
            PickerModel(
                when(it) {
                    ExportRecordsDirectionType.ALL -> getString(R.string.g2)
                    ExportRecordsDirectionType.SENT -> getString(R.string.i2)
                    ExportRecordsDirectionType.RECEIVED -> getString(R.string.h2)
                },
                it == currentSelection
            )
        }
        // It uses the same title resource as the expenses direction picker.
        PickerDialogBottomSheet.create(
            list = items,
            title = getString(R.string.v2),
            ret = { newItems ->
                ExportRecordsDirectionType.entries.getOrNull(index = items.indexOf(newItems.firstOrNull()))?.let {
                    viewModel.sendIntent(
                        IExportRecordsViewModel.ViewModelIntent.RequestDirectionTypeSelected(it)
                    )
                }
            }
        ).showOnce(childFragmentManager)
    }

    /**
     * Both loading callbacks show a message dialog rather than a progress indicator.
     */
    override fun hideLoading() {
        showMessageDialog(
            this, getString(R.string.x), getString(R.string.y2)
        )
    }

    override fun showLoading() {
        showMessageDialog(
            this, getString(R.string.x), getString(R.string.B2)
        )
    }

    override fun openWebsite(url: String) {
        // ACTION_VIEW on the parsed URI lets the system choose the app that opens the link.
        openUrlInBrowser(this,  Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * The URL is copied to the clipboard and confirmed with the copied-link dialog rather than
     * opened.
     */
    override fun openUrl(url: String) {
        resourceUtils.copyToClipboard("", url)
        showCopiedLink()
    }

    /**
     * Confirming sends Exit, which is separate from the OnExitClick intent that the back handler
     * in Content sends.
     */
    override fun showExitConfirmation() {
        showActionDialog(
            this, R.string.R0,
            firstButton = getString(R.string.g5) to { viewModel.sendIntent(
                IExportRecordsViewModel.ViewModelIntent.Exit
            ) },
            secondButton = getString(R.string.C3) to {},
            buttonsOrientation = TwoButtonsBottomSheet.ButtonsOrientation.HORIZONTAL
        )
    }

    override fun navigateBack() = exit()

    /**
     * The message string is wrapped in an IllegalStateException only so it can go through the
     * shared showError path.
     */
    override fun showExportError() = showError(IllegalStateException(getString(R.string.q2)))

    override fun showCopiedLink() {
        showMessageDialog(
            this, getString(R.string.x), getString(R.string.q2)
        )
    }

    /**
     * A null options list is shown as an empty picker. Only a RelativePickerModel selection sends
     * an intent, and a null uuid falls back to an empty string.
     */
    override fun showPersonPicker(options: List<WithCircleNamePickerModel>?) {
        RelativePickerDialogBottomSheet.create(
            options = options ?: listOf(),
            title = getString(R.string.s2),
            ret = { newItems ->
                (newItems.firstOrNull() as? RelativePickerModel)?.let { data ->
                    viewModel.sendIntent(
                        IExportRecordsViewModel.ViewModelIntent.RelativeSelected(uuid = data.uuid ?: "")
                    )
                }
            }
        ).showOnce(childFragmentManager)
    }

    @Composable
    override fun Content() {
        // collectAsState subscribes to the state flow and recomposes the screen on each new value.
        val state by viewModel.state.collectAsState()
        ExportRecordsScreen(state = state, onIntent = viewModel::sendIntent)

        // System back is intercepted and sent to the view model, which decides whether to ask for
        // confirmation through showExitConfirmation.
        BackHandler(onBack = { viewModel.sendIntent(IExportRecordsViewModel.ViewModelIntent.OnExitClick) })
    }

    /**
     * Same index-based mapping as showRequestsDirectionPicker, but the selection is sent as
     * ExpensesDirectionTypeSelected. An empty result sends nothing.
     */
    override fun showExpensesDirectionPicker(currentSelection: ExportRecordsDirectionType) {
        val items = ExportRecordsDirectionType.entries.map {
            PickerModel(
                when(it) {
                    ExportRecordsDirectionType.ALL -> getString(R.string.g2)
                    ExportRecordsDirectionType.SENT -> getString(R.string.i2)
                    ExportRecordsDirectionType.RECEIVED -> getString(R.string.h2)
                },
                it == currentSelection
            )
        }
        PickerDialogBottomSheet.create(
            list = items,
            title = getString(R.string.v2),
            ret = { newItems ->
                ExportRecordsDirectionType.entries.getOrNull(index = items.indexOf(newItems.firstOrNull()))?.let {
                    viewModel.sendIntent(
                        IExportRecordsViewModel.ViewModelIntent.ExpensesDirectionTypeSelected(it)
                    )
                }
            }
        ).showOnce(childFragmentManager)
    }
}
