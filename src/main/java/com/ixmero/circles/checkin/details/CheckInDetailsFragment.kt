/*
 * Shows one stored check-in, read only. onViewCreated sets the hints of the four fields and ties
 * the map to the view lifecycle. It then asks the presenter to load the check-in whose uuid
 * newInstance put in the arguments. The presenter answers with a single render call, which fills
 * the fields, the checked-with row and the map camera.
 */
package com.ixmero.circles.checkin.details

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.ixmero.circles.R
import com.ixmero.circles.checkin.details.mvp.CheckInDetailsPresenter
import com.ixmero.circles.checkin.details.mvp.CheckInDetailsView
import com.ixmero.circles.checkin.details.mvp.model.CheckInDetailsViewModel
import com.ixmero.circles.checkin.followLifecycle
import com.ixmero.circles.databinding.FragmentCheckInDetailsBinding
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.navigation.PopUpFragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/** A check-in of the list: the map at its place, the address as found and as named, coordinates, memo, who was with. */
class CheckInDetailsFragment : BaseFullScreenFragment(R.layout.fragment_check_in_details), PopUpFragment, CheckInDetailsView {

    @Inject
    @InjectPresenter
    lateinit var presenter: CheckInDetailsPresenter

    private val binding by viewBinding(FragmentCheckInDetailsBinding::bind)

    @ProvidePresenter
    fun providePresenter(): CheckInDetailsPresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setTitle(R.string.check_in_details_title)
            toolbar.setOnCloseListener { exit() }
            firstEditText.setHint(getString(R.string.check_in_details_address))
            secondEditText.setHint(getString(R.string.check_in_details_place))
            thirdEditText.setHint(getString(R.string.check_in_details_coordinates))
            fourthEditText.setHint(getString(R.string.check_in_details_memo))
            mapView.followLifecycle(viewLifecycleOwner)
        }
        // A missing uuid argument is passed on as an empty string.
        presenter.load(requireArguments().getString(UUID).orEmpty())
    }

    override fun render(model: CheckInDetailsViewModel) = with(binding) {
        firstEditText.setText(model.address)
        secondEditText.setText(model.addressEdited)
        thirdEditText.setText(model.coordinates)
        fourthEditText.setText(model.memo)
        valueLayout.setParams(model.checkedWithModel)
        // Uses zoom 15, where the create screen uses 16. getMapAsync runs the move once the map is
        // ready, which may happen after render returns.
        mapView.getMapAsync { it.moveCamera(CameraUpdateFactory.newLatLngZoom(model.latLng, 15f)) }
    }

    companion object {
        private const val UUID = "uuid"

        /**
         * The uuid goes into the arguments bundle, which the system restores when it recreates the
         * fragment.
         */
        fun newInstance(uuid: String) = CheckInDetailsFragment().apply { arguments = bundleOf(UUID to uuid) }
    }
}
