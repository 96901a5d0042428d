/*
 * Screen showing another parent's shared schedule and letting the user pick which of their own
 * dependents to merge it into. The presenter is injected, receives the fragment's arguments
 * through providePresenter, and then drives the screen through the view callbacks below. A tap on
 * the merge button goes to the presenter, which asks for confirmation in a dialog before merging
 * and leaving.
 */
package com.ixmero.parentingtime.mergeparentdays

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.terrakok.cicerone.Screen
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.extensions.alert
import com.ixmero.parentingtime.R
import com.ixmero.parentingtime.databinding.FragmentMergeParentDaysBinding
import com.ixmero.parentingtime.mergeparentdays.adapter.ParentTimeMergeAdapter
import com.ixmero.parentingtime.mergeparentdays.mvp.ParentTimeMergePresenter
import com.ixmero.parentingtime.mergeparentdays.mvp.ParentTimeMergeView
import com.ixmero.parentingtime.mergeparentdays.mvp.model.ParentTimeMergeViewData
import com.ixmero.parentingtimeapi.interfaces.ParentTimeMergeFragmentScreen
import com.ixmero.parentingtimeapi.navigation.params.Flow
import com.ixmero.parentingtimeapi.navigation.params.ParentingTimeMergeParams
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/** Another parent's schedule to merge into one of the user's children (or pets). */
class ParentTimeMergeFragment : BaseFragment(R.layout.fragment_merge_parent_days), ParentTimeMergeView, ParentTimeMergeFragmentScreen {

    /**
     * Injected by Dagger, then handed to Moxy through providePresenter; Moxy's binder writes that
     * same instance back here.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: ParentTimeMergePresenter

    /**
     * Set by newInstance through FragmentArgumentDelegate; providePresenter reads it, so it must
     * be set before the presenter is created.
     */
    var params: ParentingTimeMergeParams by FragmentArgumentDelegate()

    val viewBinding: FragmentMergeParentDaysBinding by viewBinding(FragmentMergeParentDaysBinding::bind)

    /**
     * The item callback does nothing, so tapping a schedule row has no effect.
     */
    private val adapter = ParentTimeMergeAdapter { }

    /**
     * init runs here, at presenter creation, so params are set before the presenter's
     * onFirstViewAttach reads them.
     */
    @ProvidePresenter
    fun providePresenter(): ParentTimeMergePresenter = presenter.also { it.init(params) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            toolbar.setTitle(R.string.parent_time_merge_title)
            // Closing the toolbar leaves without merging.
            toolbar.setOnCloseListener { exit() }
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            // The backend keeps the sharer's days (ApiParentingTimeService.mergeParentingTime): nothing to switch.
            switchView.isVisible = false
            // The click only reaches the presenter; it shows the dialog only while a dependent is
            // picked.
            button.setOnClickListener { presenter.onMergeClick() }
        }
    }

    override fun render(data: ParentTimeMergeViewData) = with(viewBinding) {
        summaryText.text = getString(R.string.parent_time_merge_summary, data.fromName)
        firstPicker.initOneLinePicker(data.otherPicker)
        // Only the user's own picker reports picks, to onMyDependentPicked; the other parent's
        // picker gets no callback.
        secondPicker.initOneLinePicker(data.myPicker, presenter::onMyDependentPicked)
        adapter.submitList(data.items)
    }

    /**
     * The presenter enables the button only while a dependent is picked.
     */
    override fun enableMergeButton(enabled: Boolean) {
        viewBinding.button.isEnabled = enabled
    }

    override fun showAcceptDialog(data: Flow) {
        // The pet flow gets pet wording and every other flow gets child wording; if alert returns
        // null, no dialog is shown.
        alert(if (data == Flow.Pet) R.string.parent_time_merge_accept_pet else R.string.parent_time_merge_accept_child) {
            // Confirming starts the merge in the presenter; cancelling just closes the dialog.
            positiveButton(R.string.parent_time_merge_button) { presenter.onMergeAccepted() }
            negativeButton(R.string.parent_time_merge_cancel) { }
        }?.showDialog()
    }

    override fun navigateToScreen(screen: Screen) {
        // With no router, the call does nothing.
        router?.navigateTo(screen)
    }

    companion object {
        /**
         * Sets params on the new fragment before it is shown, as providePresenter needs them.
         */
        fun newInstance(params: ParentingTimeMergeParams) = ParentTimeMergeFragment().apply { this.params = params }
    }
}
