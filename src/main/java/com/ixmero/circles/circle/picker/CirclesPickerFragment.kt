/*
 * Shows the user's circles in a full-screen pop-up list and lets them select or edit one. Taps on
 * a card go from the adapter callbacks to the presenter. The presenter answers through the view
 * methods: render replaces the list and may scroll it, and openScreen navigates. The close button
 * leaves the screen through exit.
 */
package com.ixmero.circles.circle.picker

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.circles.R
import com.ixmero.circles.circle.picker.adapter.CirclesPickerAdapter
import com.ixmero.circles.circle.picker.adapter.CirclesPickerAdapterItem
import com.ixmero.circles.circle.picker.mvp.CirclesPickerPresenter
import com.ixmero.circles.circle.picker.mvp.CirclesPickerView
import com.ixmero.circles.circle.picker.mvp.model.CirclesPickerViewData
import com.ixmero.circles.databinding.FragmentCirclesPickerBinding
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.extensions.dpToPx
import com.ixmero.navigation.PopUpFragment
import com.github.terrakok.cicerone.Screen
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

@StabilityInferred(parameters = 0)
class CirclesPickerFragment : BaseFullScreenFragment(R.layout.fragment_circles_picker), PopUpFragment, CirclesPickerView {

    /**
     * Moxy gets the presenter through providePresenter, which returns this injected instance, so
     * injection must happen before Moxy asks for it, or the lateinit access throws.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: CirclesPickerPresenter

    private val binding by viewBinding(FragmentCirclesPickerBinding::bind)

    /**
     * Created once per fragment instance and not per view, so the same adapter is attached again
     * each time the view is recreated.
     */
    private val adapter by lazy {
        CirclesPickerAdapter(
            onEdit = { presenter.openEditCircle(it) },
            onSelect = { presenter.selectCircle(it) },
        )
    }

    @ProvidePresenter
    fun providePresenter(): CirclesPickerPresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        setupClickListeners()
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so clearing it here unregisters the RecyclerView's
        // observer and the adapter stops pointing at a destroyed view.
        binding.rvCircles.adapter = null
        super.onDestroyView()
    }

    private fun setupRecyclerView() {
        binding.rvCircles.adapter = adapter
    }

    private fun setupClickListeners() {
        binding.btnClose.setOnClickListener { exit() }
    }

    override fun openScreen(screen: Screen) {
        // When router is null the navigation request is dropped.
        router?.navigateTo(screen)
    }

    override fun render(viewData: CirclesPickerViewData) {
        with(binding) {
            // Only CirclesPickerAdapterItem entries reach the adapter; any other item type is
            // discarded. A null scrollPosition leaves the current scroll untouched.
            adapter.submitList(viewData.items.filterIsInstance<CirclesPickerAdapterItem>())
            viewData.scrollPosition?.let {
                binding.rvCircles.scrollToPosition(it)
                // After jumping to the item, the list moves back by 20 dp so a little of the
                // content above it shows.
                binding.rvCircles.scrollBy(0, (-20).dpToPx())
            }
        }
    }

    companion object {
        fun newInstance(): CirclesPickerFragment = CirclesPickerFragment()
    }
}
