/*
 * A dialog for picking a place on a Google map, either by typing an address or by tapping the map;
 * the place goes back through onLocationPicked. Each picked place goes through pick, which stores
 * it, shows its name, enables confirm and moves the single marker. Geocoder lookups go through
 * geocode, which runs them off the main thread and delivers on it. The MapView's lifecycle is
 * forwarded by hand from this fragment's callbacks.
 */
package com.ixmero.common.ui.components.locationpicker

import android.annotation.SuppressLint
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.ixmero.common.R
import com.ixmero.common.utils.LocationUtils
import com.ixmero.data.utils.ConnectionUtils
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.concurrent.thread

/**
 * The map place picker: opens at the place picked before (else at the device's last known place), finds places by
 * address through the [Geocoder] or by a tap on the map, and hands the picked [LocationModel] (name and address from
 * the geocoder) to the opener on confirm.
 */
class LocationPickerDialogFragment : AppCompatDialogFragment() {

    @Inject
    lateinit var connectionUtils: ConnectionUtils

    @Inject
    lateinit var locationUtils: LocationUtils

    /** Set by [newInstance] and held in memory only (a recreated picker closes at once); gets the confirmed place. */
    var onLocationPicked: (LocationModel) -> Unit = {}

    /**
     * Created on first use, which requires the fragment to be attached because it calls
     * requireContext.
     */
    val geocoder by lazy { Geocoder(requireContext()) }

    private var picked: LocationModel? = null
    /**
     * The addresses behind the result list's rows, in the same order, so a row's position indexes
     * straight into this list.
     */
    private var results: List<Address> = emptyList()
    private val main = Handler(Looper.getMainLooper())

    private val View.mapView get() = findViewById<MapView>(R.id.location_picker_map)
    private val View.query get() = findViewById<EditText>(R.id.location_picker_query)
    private val View.resultList get() = findViewById<ListView>(R.id.location_picker_results)
    private val View.status get() = findViewById<TextView>(R.id.location_picker_status)
    private val View.confirm get() = findViewById<Button>(R.id.location_picker_confirm)

    override fun onAttach(context: android.content.Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is not restored with the fragment, so a picker rebuilt from saved state
        // closes instead of confirming into nothing.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_location_picker, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.location_picker_close).setOnClickListener { dismissAllowingStateLoss() }
        // Only the keyboard's search action starts a search and counts as handled; other actions
        // fall through to the default handling.
        view.query.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) search(view.query.text.toString().trim()) }
        }
        view.resultList.setOnItemClickListener { _, _, position, _ -> pick(results[position].toModel()) }
        view.confirm.setOnClickListener {
            picked?.let(onLocationPicked)
            dismissAllowingStateLoss()
        }
        view.mapView.onCreate(null)
        view.mapView.getMapAsync { map ->
            map.setOnMapClickListener { latLng ->
                pick(LocationModel(latLng.latitude, latLng.longitude))
                // The tap is picked at once with bare coordinates, and describe later replaces it
                // with the geocoder's name and address for the same point.
                describe(latLng)
            }
        }
        val start = arguments?.getParcelable<LocationPickerParams>(PARAMS)?.location
        // A place passed in is picked. Without one, the map only centres on the device's last
        // known place, and nothing is picked.
        start?.let(::pick) ?: locationUtils.lastKnownLocation()?.let { showOnMap(LatLng(it.latitude, it.longitude)) }
    }

    /** Up to five places whose address holds [text]; offline or on a geocoder failure the reason is shown instead. */
    private fun search(text: String) {
        // An empty query after trimming does nothing and leaves the previous results in place.
        if (text.isEmpty()) return
        if (!connectionUtils.isConnected()) return showStatus(getString(R.string.location_picker_no_internet))
        showStatus(getString(R.string.location_picker_searching))
        geocode({ geocoder.getFromLocationName(text, MAX_RESULTS) }, { getFromLocationName(text, MAX_RESULTS, it) }) { found ->
            results = found
            // Each row shows the name and address on two lines, merged into one line when they are
            // equal.
            view?.resultList?.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, found.map { it.toModel().getDisplayLines() })
            // Null hides the status line; an empty result shows the nothing-found text instead.
            showStatus(if (found.isEmpty()) getString(R.string.location_picker_nothing_found) else null)
        }
    }

    /** A place tapped on the map gets the name and address the geocoder knows for it. */
    private fun describe(latLng: LatLng) {
        if (!connectionUtils.isConnected()) return
        // Asks for one address, then swaps its coordinates for the tapped point so the marker
        // stays where the user tapped. If nothing matches, the bare coordinates stay picked.
        geocode({ geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1) }, { getFromLocation(latLng.latitude, latLng.longitude, 1, it) }) { found ->
            found.firstOrNull()?.let { pick(it.toModel().copy(latitude = latLng.latitude, longitude = latLng.longitude)) }
        }
    }

    /** Runs the geocoder off the main thread (its listener form from Android 13) and hands the places on on the main thread. */
    @Suppress("DEPRECATION")
    private fun geocode(old: () -> List<Address>?, new: Geocoder.(Geocoder.GeocodeListener) -> Unit, onFound: (List<Address>) -> Unit) {
        // Both callbacks post to the main thread and check view first, so an answer that arrives
        // after the view is gone touches nothing.
        val deliver = { found: List<Address> -> main.post { if (view != null) onFound(found) } }
        val fail = { message: String? -> main.post { if (view != null) showStatus(message ?: getString(R.string.location_picker_error)) } }
        // From API 33 the listener form is used and the geocoder calls back on its own. Below
        // that, the blocking call runs on a new thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.new(object : Geocoder.GeocodeListener {
                override fun onGeocode(addresses: MutableList<Address>) { deliver(addresses) }
                override fun onError(errorMessage: String?) { fail(errorMessage) }
            })
        } else thread {
            // A null list counts as no places. Any thrown exception goes to fail with its message,
            // and a null message falls back to the generic error text.
            runCatching { old().orEmpty() }.onSuccess { deliver(it) }.onFailure { fail(it.message) }
        }
    }

    private fun pick(location: LocationModel) {
        picked = location
        view?.findViewById<TextView>(R.id.location_picker_picked)?.text = location.getDisplayName()
        view?.confirm?.isEnabled = true
        showOnMap(location.latLng)
    }

    @SuppressLint("MissingPermission") // the own place shows only once the permission is granted
    private fun showOnMap(latLng: LatLng) = view?.mapView?.getMapAsync { map ->
        map.clear()
        // map.clear() just above removes the previous marker, so at most one marker is shown. The
        // own-place dot follows the permission at each call.
        map.isMyLocationEnabled = locationUtils.hasPermission()
        map.addMarker(MarkerOptions().position(latLng))
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, MAP_ZOOM))
    }

    private fun showStatus(text: String?) {
        view?.status?.text = text.orEmpty()
        view?.status?.visibility = if (text == null) View.GONE else View.VISIBLE
    }

    /**
     * The address's first line becomes the model's address and featureName becomes its name;
     * either can be null.
     */
    private fun Address.toModel() = LocationModel(latitude, longitude, featureName, getAddressLine(0))

    /**
     * Example: when both name and address are null, the joined text is empty, so getDisplayName's
     * coordinates are shown instead.
     */
    private fun LocationModel.getDisplayLines() = listOfNotNull(name, address).distinct().joinToString("\n").ifEmpty { getDisplayName() }

    override fun onResume() {
        super.onResume()
        view?.mapView?.onResume()
    }

    override fun onPause() {
        view?.mapView?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        view?.mapView?.onDestroy()
        super.onDestroyView()
    }

    companion object {
        private const val PARAMS = "LocationPickerParams"
        private const val MAX_RESULTS = 5
        private const val MAP_ZOOM = 15f

        fun newInstance(params: LocationPickerParams, onLocationPicked: (LocationModel) -> Unit) =
            LocationPickerDialogFragment().apply {
                arguments = bundleOf(PARAMS to params)
                this.onLocationPicked = onLocationPicked
            }
    }
}
