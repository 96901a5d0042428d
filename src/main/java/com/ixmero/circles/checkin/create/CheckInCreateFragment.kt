/*
 * Runs the screen that creates a check-in at the device's location, and CheckInCreatePresenter
 * makes every decision. onViewCreated wires the address and memo fields and the retry and map
 * buttons to the presenter, then hands it the launch params. The presenter answers through the
 * view methods here: the permission request, dialogs, the need-access state, render and the map
 * calls. Once permission is granted, getLocation starts fused updates whose fixes reach the
 * presenter through onLocationChanged. requestSnapshot turns the map at a point into a bitmap, and
 * onDestroyView stops the updates.
 */
package com.ixmero.circles.checkin.create

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.ixmero.circles.R
import com.ixmero.circles.checkin.create.mvp.CheckInCreatePresenter
import com.ixmero.circles.checkin.create.mvp.CheckInCreateView
import com.ixmero.circles.checkin.create.mvp.model.CheckInCreateViewData
import com.ixmero.circles.checkin.create.mvp.model.CheckInModel
import com.ixmero.circles.checkin.followLifecycle
import com.ixmero.circles.databinding.FragmentCheckinCreateBinding
import com.ixmero.circlesapi.navigation.params.CheckInCreateParams
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.extensions.showOkDialog
import com.ixmero.common.utils.extensions.showResDialog
import com.ixmero.navigation.PopUpFragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/** Check in where the user is: the fix on a map, the address found and as named, a memo, who is with them. */
class CheckInCreateFragment : BaseFullScreenFragment(R.layout.fragment_checkin_create), PopUpFragment, CheckInCreateView,
    LocationChangedListener {

    /**
     * Injection fills this field, and providePresenter then hands the same instance to Moxy, so it
     * must be set before Moxy asks for a presenter.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: CheckInCreatePresenter

    private var params: CheckInCreateParams by FragmentArgumentDelegate()

    private val binding by viewBinding(FragmentCheckinCreateBinding::bind)

    /**
     * Lazy, so that requestLocationUpdates and removeLocationUpdates get the same object. The
     * fused client removes updates by callback instance, so a second instance would leave the
     * first one registered.
     */
    private val locationCallback by lazy { CheckInLocationFusedAntiLeakCallback(this) }

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment starts. The granted map is ignored: whether the user grants or denies,
     * retryInit makes the presenter check the permission again.
     */
    private val permissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { presenter.retryInit() }

    @ProvidePresenter
    fun providePresenter(): CheckInCreatePresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setTitle(R.string.check_in_create_title)
            toolbar.setOnCloseListener { exit() }
            firstEditText.setHint(getString(R.string.check_in_details_address))
            secondEditText.setHint(getString(R.string.check_in_details_place))
            thirdEditText.setHint(getString(R.string.check_in_details_memo))
            // Only the second and third fields report edits. The first field shows the place as
            // found and is never sent back.
            secondEditText.editText.doAfterTextChanged { presenter.setAddress(it?.toString().orEmpty()) }
            thirdEditText.editText.doAfterTextChanged { text ->
                presenter.setMemo(text?.toString().orEmpty())
            }
            needAccessStateBinding.retryButton.setOnClickListener { presenter.retryInit() }
            button.setOnClickListener { presenter.showMapAtCurrentLocation() }
            mapView.followLifecycle(viewLifecycleOwner)
        }
        // Called after the listeners are set, so a render that fills the second field is also
        // reported through setAddress.
        presenter.initWithParams(params)
    }

    override fun onDestroyView() {
        LocationServices.getFusedLocationProviderClient(requireContext()).removeLocationUpdates(locationCallback)
        super.onDestroyView()
    }

    @SuppressLint("MissingPermission") // the presenter asks for location only once the permission is granted
    override fun getLocation() {
        // Asks for high accuracy with one fix every LOCATION_INTERVAL_MS (5 s), and updates keep
        // coming until onDestroyView removes them. Only a failure to start hides the loading view
        // here.
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, LOCATION_INTERVAL_MS).build()
        LocationServices.getFusedLocationProviderClient(requireContext())
            .requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
            .addOnFailureListener { presenter.hideLoading() }
    }

    override fun onLocationChanged(location: Location?) {
        // A null location is dropped and the presenter is not told.
        location?.let(presenter::onLocationChanged)
    }

    override fun showLoading(loading: Boolean) {
        binding.searchingBinding.root.isVisible = loading
    }

    override fun showNeedAccessView() = with(binding) {
        group.isVisible = false
        needAccessStateBinding.root.isVisible = true
    }

    override fun render(viewData: CheckInCreateViewData) = with(binding) {
        needAccessStateBinding.root.isVisible = false
        group.isVisible = true
        val model = viewData.checkInModel
        firstEditText.setText(model.name)
        // Filled only while empty, so text the user typed is kept across renders. For example, a
        // null address with a set name shows the name, and this setText also fires the listener,
        // so the presenter receives it through setAddress.
        if (secondEditText.text.isEmpty()) secondEditText.setText(model.address ?: model.name)
        // Treats null as empty, so a null memo and an empty field count as equal, which means no
        // setText and no repeated setMemo. A memo that differs replaces the text.
        if (thirdEditText.text != model.memo.orEmpty()) thirdEditText.setText(model.memo)
        relativePickerLayout.initMultilinePicker(viewData.pickerModels)
    }

    override fun renderMapPoint(checkInModel: CheckInModel) {
        binding.mapView.getMapAsync { it.moveCamera(CameraUpdateFactory.newLatLngZoom(checkInModel.latLng, MAP_ZOOM)) }
    }

    override fun requestSnapshot(latLng: LatLng) {
        showLoading(true)
        binding.mapView.getMapAsync { map ->
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, MAP_ZOOM))
            // The snapshot waits until the map has loaded at the new camera position. A null
            // bitmap only hides the loading view. With a bitmap, the loading view stays up for the
            // presenter to end.
            map.setOnMapLoadedCallback { map.snapshot { bitmap -> bitmap?.let(presenter::sendMapImage) ?: presenter.hideLoading() } }
        }
    }

    override fun showRequestPermissionDialog() =
        permissionRequest.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))

    override fun showPrivacyDialog() =
        showOkDialog(R.string.check_in_create_privacy_title, R.string.check_in_create_privacy_message)

    override fun showNoInternetDialog() =
        showResDialog(R.string.check_in_create_title, R.string.check_in_create_no_internet, getString(R.string.check_in_create_retry) to presenter::retryInit)

    override fun showNeedLocationDialog() =
        showResDialog(R.string.check_in_create_title, R.string.check_in_create_location_off,
            getString(R.string.check_in_create_retry) to { startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) })

    override fun showPlayServicesDialog() = showOkDialog(R.string.check_in_create_title, R.string.check_in_create_play_services)

    override fun showErrorDialog() = showOkDialog(R.string.check_in_create_title, R.string.check_in_create_error)

    companion object {
        private const val LOCATION_INTERVAL_MS = 5_000L
        private const val MAP_ZOOM = 16f

        fun newInstance(params: CheckInCreateParams) = CheckInCreateFragment().apply { this.params = params }
    }
}
