/*
 * Shows a swap-days request and lets the user choose which of their own relatives it applies to.
 * newInstance sets requestUuid, and providePresenter copies it into the injected presenter. That
 * presenter loads the data and calls back render and enableMergeButton. The second picker reports
 * changes to onMyChildrenPicked, and the button calls onMergeClick, after which the presenter
 * closes the screen through exit.
 */
package com.ixmero.requests.mergeswapdays

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.requests.R
import com.ixmero.requests.databinding.FragmentMergeSwapDaysBinding
import com.ixmero.requests.mergeswapdays.mvp.MergeSwapDaysDialogPresenter
import com.ixmero.requests.mergeswapdays.mvp.MergeSwapDaysDialogView
import com.ixmero.requests.mergeswapdays.mvp.model.MergeSwapDaysViewData
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/** A swap-days request naming the other parent's children, accepted for the user's own. */
class MergeSwapDaysFragment : BaseFragment(R.layout.fragment_merge_swap_days), MergeSwapDaysDialogView {

    /**
     * This field is filled twice: first by injection, and then by the Moxy binder with the
     * instance Moxy keeps for this fragment.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: MergeSwapDaysDialogPresenter

    /**
     * In the shown code, only newInstance sets this.
     */
    var requestUuid: String by FragmentArgumentDelegate()

    val viewBinding: FragmentMergeSwapDaysBinding by viewBinding(FragmentMergeSwapDaysBinding::bind)

    @ProvidePresenter
    fun providePresenter(): MergeSwapDaysDialogPresenter = presenter.also { it.requestUuid = requestUuid }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            toolbar.setTitle(R.string.merge_swap_days_title)
            toolbar.setOnCloseListener { exit() }
            tvInfo3.setText(R.string.merge_swap_days_pick)
            // The presenter also ignores this click while nothing is picked.
            button.setOnClickListener { presenter.onMergeClick() }
        }
    }

    override fun render(data: MergeSwapDaysViewData) = with(viewBinding) {
        tvInfo1.text = getString(R.string.merge_swap_days_info, data.title)
        tvInfo2.text = data.period
        firstPicker.initOneLinePicker(data.otherPicker)
        // Only this picker gets a callback. The first picker is display-only, and the presenter
        // marks all of its items selected.
        secondPicker.initOneLinePicker(data.myPicker, presenter::onMyChildrenPicked)
    }

    override fun enableMergeButton(enabled: Boolean) {
        viewBinding.button.isEnabled = enabled
    }

    companion object {
        fun newInstance(requestUuid: String) = MergeSwapDaysFragment().apply { this.requestUuid = requestUuid }
    }
}
