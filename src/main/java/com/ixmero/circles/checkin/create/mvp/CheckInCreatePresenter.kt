/*
 * Runs the check-in creation screen: initWithParams checks connectivity, Play Services, location
 * permission and location settings, then renders and asks the view for a location fix. Each
 * accepted fix in onLocationChanged updates checkInModel, places the map point and
 * reverse-geocodes an address. The geocoded address reaches applyAddress, which loads the picker
 * items and renders them. Submitting starts with showMapAtCurrentLocation, which requests a map
 * snapshot. sendMapImage caches that snapshot and uploads it to the CDN, then checkIn posts the
 * request with the returned public id and exits. checkInModel is the single shared state that
 * every step copies and replaces, and initWithParams must run before retryInit or checkIn because
 * they read params.
 */
package com.ixmero.circles.checkin.create.mvp

import android.content.Context
import android.graphics.Bitmap
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Build
import com.ixmero.circles.R
import com.ixmero.circles.checkin.create.mvp.model.CheckInCreateViewData
import com.ixmero.circles.checkin.create.mvp.model.CheckInModel
import com.ixmero.circlesapi.navigation.params.CheckInCreateParams
import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.PickerItem
import com.ixmero.common.ui.components.relatives.newrelativepicker.usecase.PickerModelFactory
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.utils.LocationUtils
import com.ixmero.common.utils.PlayServicesUtils
import com.ixmero.common.utils.SystemUtils
import com.ixmero.common.utils.bitmap.BitmapUtilsCompat
import com.ixmero.data.api.ApiCdnFileService
import com.ixmero.data.api.ApiCheckInService
import com.ixmero.data.api.exception.ConnectionException
import com.ixmero.data.api.requests.checkins.CheckInCreateRequest
import com.ixmero.data.api.requests.checkins.Geometa
import com.ixmero.data.api.socket.WsConnectivityFacade
import com.ixmero.data.entity.checkin.checkinwith.CheckInWith
import com.ixmero.data.entity.checkin.location.Location as CheckInLocation
import com.ixmero.data.model.exception.LogException
import com.ixmero.data.utils.ConnectionUtils
import com.ixmero.data.utils.LocaleUtils
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.data.utils.awaitResult
import com.ixmero.data.utils.contentresolver.UriHelper
import com.ixmero.data.utils.defaultContext
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import org.threeten.bp.Instant
import timber.log.Timber
import javax.inject.Inject

@InjectViewState
class CheckInCreatePresenter @Inject constructor(
    private val context: Context,
    private val connectionUtils: ConnectionUtils,
    private val pickerModelFactory: PickerModelFactory,
    private val apiCheckInService: ApiCheckInService,
    private val cdnFileService: ApiCdnFileService,
    private val systemUtils: SystemUtils,
    private val locationUtils: LocationUtils,
    private val playServicesUtils: PlayServicesUtils,
    private val resourceUtils: ResourceUtils,
    private val uriHelper: UriHelper,
    private val wsConnectivityFacade: WsConnectivityFacade
) : BasePresenter<CheckInCreateView>() {

    /**
     * Set by initWithParams before any of its checks, so retryInit can repeat a failed
     * initialisation with the same arguments.
     */
    private lateinit var params: CheckInCreateParams
    /**
     * True until the first applyAddress; fetchAddress passes it as the privacy-dialog flag, so the
     * geocoding path shows that dialog only for the first address.
     */
    private var needsAddress: Boolean = true
    /**
     * Set while a map snapshot is pending; it makes onLocationChanged ignore new fixes and gives
     * onError a one-time recovery path.
     */
    private var retryLocation = false
    private var viewData: CheckInCreateViewData = CheckInCreateViewData()
    private var checkInModel: CheckInModel = CheckInModel()

    /**
     * Maps a platform Location onto Geometa field by field; elapsedRealtimeNanos is turned into
     * milliseconds, e.g. 3_000_000_000 ns becomes 3000 ms.
     */
    private fun buildGeometa(newLocation: Location): Geometa {
        return Geometa(
            newLocation.time,
            TimeUnit.MILLISECONDS.convert(
                newLocation.elapsedRealtimeNanos,
                TimeUnit.NANOSECONDS
            ),
            newLocation.altitude,
            newLocation.speed,
            newLocation.bearing,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) newLocation.verticalAccuracyMeters else null,
            newLocation.accuracy,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) newLocation.speedAccuracyMetersPerSecond else null,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) newLocation.bearingAccuracyDegrees else null,
            newLocation.isFromMockProvider,
            newLocation.extras?.toString(),
            newLocation.provider ?: "",
            systemUtils.isEmulator() || systemUtils.isDeveloperMode()
        )
    }

    /**
     * Turns off the spinner and shows the generic error dialog in one call.
     */
    fun hideLoading() {
        viewState.showLoading(false)
        viewState.showErrorDialog()
    }

    /**
     * Reverse-geocodes using the current locale and uses only the first address line of the first
     * result; a null or empty result falls back to the default name in applyAddress.
     */
    private fun fetchAddress(latitude: Double, longitude: Double) {
        try {
            val geocoder = Geocoder(context, LocaleUtils.currentLocale())
            val address = geocoder.getFromLocation(latitude, longitude, 1)?.firstOrNull()
            applyAddress(address?.getAddressLine(0), needsAddress)
        } catch (e: IOException) {
            Timber.e("Cant fetch address")
            applyAddress(null, needsAddress)
            throw ConnectionException()
        }
    }

    // A timestamp counts as fresh for 5 seconds
    private fun isRecentTime(time: Long): Boolean {
        return (Instant.now().toEpochMilli() - time) <= 5000
    }

    /**
     * Same 5000 ms window as isRecentTime, measured from the fix's own timestamp; a fix taken 4000
     * ms ago is fresh, one taken 6000 ms ago is not.
     */
    private fun isRecentLocation(location: Location): Boolean {
        return (Instant.now().toEpochMilli() - location.time) <= 5000
    }

    /**
     * An address that is null or empty becomes the "no address" string, and the resulting name is
     * then rendered.
     */
    fun applyAddress(address: String?, showPrivacyDialog: Boolean) {
        needsAddress = false
        val defaultName = resourceUtils.getString(R.string.check_in_no_address)
        val addressName = address.takeIf { false == address.isNullOrEmpty() }
            ?: defaultName
        checkInModel = checkInModel.copy(name = addressName)

        loadDataAndRender(showPrivacyDialog)
    }

    /**
     * Rebuilds the view data asynchronously, so render and the optional privacy dialog happen
     * after the picker models have loaded.
     */
    private fun loadDataAndRender(showPrivacyDialog: Boolean) {
        scope().launch {
            viewData = createCheckInViewData()
            viewState.render(viewData)

            if (showPrivacyDialog) {
                viewState.showPrivacyDialog()
            }
        }
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        // When a snapshot was requested, the flag is cleared, the map point is re-rendered and
        // geocoding is tried once more; a failure in that retry is only logged.
        if (retryLocation) {
            retryLocation = false
            viewState.renderMapPoint(checkInModel)
            try {
                fetchAddress(checkInModel.latLng.latitude, checkInModel.latLng.longitude)
            } catch (e: Throwable) {
                Timber.e(e)
            }
            return
        }
    }

    fun onLocationChanged(newLocation: Location) {
        // Fixes are frozen while a map snapshot is pending, so the snapshot and the submitted
        // coordinates stay in step.
        if (retryLocation) return

        viewState.showLoading(false)
        val time = checkInModel.geometa?.time
        val c = checkInModel.accuracy
        Timber.i("newLocation: " + newLocation)
        // The middle clause can hold only when the last one does, so a fix is taken when no
        // geometa exists yet or when the fix is at most 5000 ms old; accuracy does not change the
        // outcome.
        if (time == null || (isRecentTime(time) && isRecentLocation(newLocation) && newLocation.accuracy <= c) || isRecentLocation(
                newLocation
            )
        ) {
            checkInModel = checkInModel.copy(
                latitude = newLocation.latitude,
                longitude = newLocation.longitude,
                isMockLocation = newLocation.isFromMockProvider,
                accuracy = newLocation.accuracy.toDouble(),
                geometa = buildGeometa(newLocation)
            )

            viewState.renderMapPoint(checkInModel)

            scope().launch {
                // Geocoding runs inside runWithRestoration; an IOException there surfaces as
                // ConnectionException from fetchAddress.
                wsConnectivityFacade.runWithRestoration {
                    fetchAddress(newLocation.latitude, newLocation.longitude)
                }
            }
        }
    }

    fun retryInit() {
        initWithParams(params)
    }

    /**
     * First step of submission: it blocks further location updates and asks the view for a
     * snapshot centred on the current point.
     */
    fun showMapAtCurrentLocation() {
        retryLocation = true
        viewState.requestSnapshot(checkInModel.latLng)
    }

    fun sendMapImage(bitmap: Bitmap) {
        scope().launch {
            // A random UUID in the file name gives each snapshot its own cache entry; a null
            // result aborts the submission with LogException.
            val tempFile =
                BitmapUtilsCompat.saveToCache(
                    uriHelper,
                    bitmap,
                    "map_snapshot${UUID.randomUUID()}.jpg"
                )
                    ?: throw LogException("Can't copy map snapshot to cache")
            sendMapImageToCdn(tempFile)
        }
    }

    private suspend fun sendMapImageToCdn(uri: Uri) {
        // The upload runs on defaultContext; if awaitResult yields null, publicId stays null and
        // the check-in is still sent without a map image.
        withContext(context = defaultContext()) {
            val uploadDeferred = cdnFileService.uploadFile(
                ApiCdnFileService.UploadType.CHECKINS,
                uri,
                false
            )
            val publicId = awaitResult(uploadDeferred)?.publicId
            checkInModel = checkInModel.copy(
                publicId = publicId
            )
            checkIn()
        }
    }

    /**
     * Each check that fails shows the need-access view plus its own dialog and stops, so checks
     * later in the order are not reached until the earlier ones pass.
     */
    fun initWithParams(params: CheckInCreateParams) {
        this.params = params
        if (!connectionUtils.isConnected()) {
            viewState.showNeedAccessView()
            viewState.showNoInternetDialog()
            return
        }
        if (!playServicesUtils.isAvailable()) {
            viewState.showNeedAccessView()
            viewState.showPlayServicesDialog()
            return
        }
        if (!locationUtils.hasPermission()) {
            viewState.showNeedAccessView()
            viewState.showRequestPermissionDialog()
            return
        }
        if (!locationUtils.isLocationEnabled()) {
            viewState.showNeedAccessView()
            viewState.showNeedLocationDialog()
            return
        }

        viewState.render(viewData)
        // A location is requested only while the model has no latitude, so calling retryInit after
        // a fix only re-renders.
        if (viewData.checkInModel.latitude == null) {
            viewState.showLoading(true)
            viewState.getLocation()
        }
    }

    private fun toCheckInWith(item: PickerItem): CheckInWith {
        return CheckInWith("relative", item.uuid)
    }

    /**
     * Coordinates and names come from the model, and only picker items marked selected are sent,
     * each as a "relative" entry keyed by its uuid.
     */
    private fun checkIn() {
        scope().launch {
            val location = CheckInLocation(
                latitude = checkInModel.latitude,
                longitude = checkInModel.longitude,
                name = checkInModel.name,
                originalName = checkInModel.originalName
            )

            val circleId = params.circleId
            val checkInWith = checkInModel.items.filter { it.selected }.map {
                toCheckInWith(it)
            }
            awaitResult(
                apiCheckInService.createCheckIn(
                    CheckInCreateRequest(
                        location = location,
                        circleId = circleId,
                        checkInWith = checkInWith,
                        address = checkInModel.address,
                        memo = checkInModel.memo,
                        geometa = checkInModel.geometa,
                        mapPublicId = checkInModel.publicId
                    )
                )
            )

            // The screen closes only after awaitResult returns for the create call.
            viewState.exit()
        }
    }

    /**
     * Keeps viewData in step with the model and re-renders, unlike setAddress, which only updates
     * the model.
     */
    fun setMemo(memo: String) {
        checkInModel = checkInModel.copy(memo = memo)
        viewData = viewData.copy(checkInModel = checkInModel)
        viewState.render(viewData)
    }

    fun setAddress(address: String) {
        checkInModel = checkInModel.copy(address = address)
    }

    /**
     * Items from all picker models are flattened into one list and stored on the model, replacing
     * its previous items, before the view data is built.
     */
    private suspend fun createCheckInViewData(): CheckInCreateViewData {
        val items = mutableListOf<PickerItem>()
        val models = pickerModelFactory.loadModels()
        models.forEach {
            items.addAll(it.items)
        }

        checkInModel = checkInModel.copy(items = items)

        return CheckInCreateViewData(
            checkInModel, models
        )
    }

    companion object

}
