/*
 * Shows a child's child-care entries. On every start it loads the relative's name and avatar in a
 * coroutine, then observes the "child_care" info list. Each emission switches between an
 * empty-state panel and a RecyclerView backed by a fresh RelativeInfoAdapter. The relative id is
 * kept in a PropertyDelegate-backed property set by newInstance. relativeProvider and
 * relativeInfoProvider are lateinit, so both must be assigned before onStart or reading them
 * throws. The back icon exits through the router, and the FAB opens the add/edit screen for the
 * same relative and category.
 */
package com.ixmero.circles.circle.actions.childactions.items.childcare

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.circles.circle.actions.childactions.ChildActionsCommonFragment
import com.ixmero.circlesapi.navigation.params.AddEditRelativeInfoParams
import com.ixmero.data.entity.relative.relativeinfo.RelativeInfo
import com.github.clans.fab.FloatingActionButton
import kotlinx.coroutines.launch
import pandora.Drawables
import pandora.FragmentCallbacks
import pandora.ImageLoader
import pandora.ImageOptions
import pandora.ImageUrl
import pandora.LayoutIds2
import pandora.PropertyDelegate
import pandora.RelativeInfoAdapter
import pandora.RelativeInfoProvider
import pandora.RelativeRepository
import pandora.RelativeStringRes
import pandora.ViewIds2
import pandora.awaitValue
import pandora.gone
import pandora.isEmptyOrNull
import pandora.visible

class ChildCareFragment : ChildActionsCommonFragment(LayoutIds2.fragment_circle_child_care), FragmentCallbacks {

    lateinit var relativeProvider: RelativeRepository

    lateinit var relativeInfoProvider: RelativeInfoProvider

    /**
     * newInstance sets this value. It may still be null if the fragment is built another way, and
     * it is passed as-is to the loaders, the adapter and navigation.
     */
    var relativeUuid: String? by PropertyDelegate()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTitle()
        setupClickListeners()
    }

    /**
     * Because this runs on every start, data is fetched again after the user returns from another
     * screen.
     */
    override fun onStart() {
        super.onStart()
        loadChildData()
    }

    fun loadChildData() {
        uiScope.launch {
            val relativeDeferred = relativeProvider.loadRelative(relativeUuid)
            val relative = relativeDeferred.awaitValue()

            requireView().findViewById<TextView>(ViewIds2.tvChildName).text = relative?.name
            // The avatar loads only when the URL is non-blank. Otherwise the ImageView keeps
            // whatever it already showed.
            if (!relative?.avatarUrl.isNullOrBlank()) {
                ImageLoader.with(requireView().findViewById<ImageView>(ViewIds2.ivAvatar))
                    .load(relative?.avatarUrl?.let { ImageUrl(it) })
                    .apply(ImageOptions().placeholder(Drawables.userpic_child).build())
                    .into(requireView().findViewById<ImageView>(ViewIds2.ivAvatar))
            }
        }

        // This drops observers that this fragment registered on the returned LiveData before
        // observing again. That stops repeated onStart calls from stacking observers on that
        // object.
        relativeInfoProvider.getRelativeInfoList("child_care", relativeUuid).removeObservers(this)
        relativeInfoProvider.getRelativeInfoList("child_care", relativeUuid).observe(this) { relativeInfoList ->
            if (relativeInfoList.isEmptyOrNull()) {
                showEmptyState()
            } else {
                showRelativeInfoList(relativeInfoList!!)
            }
        }
    }

    fun showTitle() {
        requireView().findViewById<TextView>(ViewIds2.tvInfoTitle).text = getString(RelativeStringRes.child_care)
    }

    fun showRelativeInfoList(relativeInfoList: List<RelativeInfo>) {
        requireView().findViewById<View>(ViewIds2.inEmptyCare).gone()
        requireView().findViewById<View>(ViewIds2.inRelativeInfoList).visible()
        // Each emission builds a new adapter instead of updating the existing one.
        requireView().findViewById<RecyclerView>(ViewIds2.rvChildInfo).adapter = RelativeInfoAdapter(relativeInfoList, router, relativeUuid, circlesNavigate, relativeInfoUtils)
    }

    fun showEmptyState() {
        requireView().findViewById<View>(ViewIds2.inEmptyCare).visible()
        requireView().findViewById<View>(ViewIds2.inRelativeInfoList).gone()
    }

    fun setupClickListeners() {
        requireView().findViewById<ImageView>(ViewIds2.ivBack).setOnClickListener {
            router.exit()
        }

        requireView().findViewById<FloatingActionButton>(ViewIds2.fab).setOnClickListener {
            // A null second argument opens the screen without an existing entry, for this relative
            // and category.
            router.navigateTo(circlesNavigate.getAddEditRelativeInfoScreen(AddEditRelativeInfoParams(relativeUuid, null, "child_care")))
        }
    }

    companion object {
        fun newInstance(relativeUuid: String): ChildCareFragment =
            ChildCareFragment().apply { this.relativeUuid = relativeUuid }
    }
}
