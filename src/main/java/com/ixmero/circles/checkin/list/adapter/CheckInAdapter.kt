/*
 * Displays a diffed list of check-ins in a RecyclerView, where each row shows a date, an address,
 * companions with avatars and a small Google map with a pin. The ListAdapter compares items with a
 * diff callback and binds each position through CheckInViewHolder.bind, which fills the text views
 * and creates the row's map only once. The map arrives asynchronously, so the holder remembers the
 * most recently bound item and draws that item when the map is ready. Recycling a holder clears
 * its map markers so that a reused row does not keep the previous pin. Row taps and map taps both
 * report the item to the same click callback.
 */
package com.ixmero.circles.checkin.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.circles.R
import com.ixmero.circles.checkin.list.mvp.model.CheckInAdapterItem
import com.ixmero.circles.databinding.LiCheckInBinding
import com.ixmero.common.ui.components.avatars.AvatarsContainerParams
import com.ixmero.common.utils.TextTools
import com.ixmero.common.utils.extensions.dpToPx
import com.ixmero.common.utils.extensions.setInvisible
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.common.utils.extensions.toBitmap
import com.ixmero.data.utils.datetime.ThreeTenUtils
import com.ixmero.data.utils.datetime.formatWith
import com.ixmero.data.utils.datetime.isCurrentYear
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import org.threeten.bp.ZonedDateTime

class CheckInAdapter(private val isDarkMode: Boolean, private val itemClickListener: (CheckInAdapterItem) -> Unit) :
    ListAdapter<CheckInAdapterItem, CheckInAdapter.CheckInViewHolder>(CheckInAdapterItemDiffUtils()) {

    /**
     * Returns the item at position 0 of the current list, or null when the list is empty, so
     * callers need no bounds check.
     */
    fun getFirstItem(): CheckInAdapterItem? {
            return if (itemCount > 0) {
                getItem(0)
            } else {
                null
            }
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckInViewHolder {
        val binding = LiCheckInBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CheckInViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CheckInViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * setupMap adds a new marker on every bind and removes none, so markers are cleared here
     * before the holder is reused for another item.
     */
    override fun onViewRecycled(holder: CheckInViewHolder) {
        super.onViewRecycled(holder)
        holder.clearMap()
    }

    inner class CheckInViewHolder(val binding: LiCheckInBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set once in the getMapAsync callback and reused for every later bind of this holder; it
         * is null while the map is still loading.
         */
        private var googleMap: GoogleMap? = null

        /**
         * Holds the latest item passed to bind. The map callback reads it, so a holder that is
         * rebound during loading draws the current item rather than the one that started the
         * request.
         */
        private var boundItem: CheckInAdapterItem? = null

        /**
         * Stops a second MapView creation and getMapAsync call from starting while the first is
         * still pending.
         */
        private var mapRequested = false

        fun bind(item: CheckInAdapterItem){
            boundItem = item
            bindDate(item.date)
            binding.title.text = item.address
            bindCheckedInWith(item)
            binding.root.setOnClickListener {
                itemClickListener(item)
            }
            // Copying to a local val lets the smart cast to non-null hold for the call.
            val localGoogleMap = googleMap
            if (localGoogleMap != null) {
                setupMap(localGoogleMap, item)
            } else if (!mapRequested) {
                mapRequested = true
                setMapVisible(true)
                binding.mvMap.onCreate(null)

                binding.mvMap.getMapAsync {
                    googleMap = it
                    // Example: a holder bound to item A starts loading and is rebound to item B
                    // before the callback runs, so B's position and marker are drawn.
                    setupMap(it, boundItem ?: item)
                    setMapVisible(false)
                }
            }
        }

        fun clearMap() {
            googleMap?.clear()
        }

        private fun showAvatars(checkedInWithPublicIds: List<String>) {
            binding.avatars.setAvatars(checkedInWithPublicIds,
                AvatarsContainerParams(
                dpToPx(24), dpToPx(24), dpToPx(-16), dpToPx(-20))
            )
        }

        private fun bindCheckedInWith(item: CheckInAdapterItem) {
            // Blank or whitespace-only names hide the label and clear its text. Avatars are still
            // set from avatarPublicIds in either case.
            val hasCheckedInWith = item.checkInWithNames.isNotBlank()
            binding.tvCheckedInWith.setVisible(hasCheckedInWith)
            if (hasCheckedInWith) {
                // The label text and the names are tinted with two separate color resources.
                val color = ContextCompat.getColor(binding.root.context, R.color.checked_in_with_names)
                binding.tvCheckedInWith.text =
                    TextTools.formatWithColors(binding.root.context.getString(R.string.checked_in_with),
                        ContextCompat.getColor(binding.root.context, R.color.checked_in_with_label),
                        item.checkInWithNames, color)
            } else {
                binding.tvCheckedInWith.text = ""
            }

            showAvatars(item.avatarPublicIds)
        }

        private fun bindDate(date: ZonedDateTime?) {
            // Dates in the current year use the short formatter. A null date fails the == true
            // test, so the full formatter is picked and the status text is set to null.
            val formatter = if (date?.isCurrentYear() == true) {
                ThreeTenUtils.shortDateFormatter()
            } else {
                ThreeTenUtils.fullDateFormatter()
            }
            binding.status.text = date?.formatWith(formatter)
        }

        // While loading, the map is hidden and the progress bar is shown
        private fun setMapVisible(visible: Boolean) {
            binding.mvMap.setInvisible(visible)
            binding.mapProgressBar.setVisible(visible)
        }

        private fun setupMap(googleMap: GoogleMap, item: CheckInAdapterItem) {
            val pinDrawable = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_check_in_pin)
            // The pin drawable is converted to a bitmap for the marker icon. If the resource
            // lookup returns null, the !! throws a NullPointerException.
            val icon = BitmapDescriptorFactory.fromBitmap(pinDrawable?.toBitmap()!!)
            with(googleMap) {
                uiSettings.isMapToolbarEnabled = false
                // Centers the camera on the item's position at a fixed zoom of 16.
                moveCamera(CameraUpdateFactory.newLatLngZoom(item.latLng, 16f))
                addMarker(MarkerOptions().icon(icon).position(item.latLng))
                // Tapping the map reports the same item as tapping the row.
                setOnMapClickListener {
                    itemClickListener(item)
                }
                // The dark style is only ever applied, never reset. This holds because isDarkMode
                // is fixed for the whole adapter, so every holder's map gets the same styling.
                if (isDarkMode) {
                    setMapStyle(MapStyleOptions.loadRawResourceStyle(binding.root.context, R.raw.map_style_dark))
                }
            }
        }
    }

    companion object
}
