/*
 * Shows a child's education entries: each time the fragment starts, it loads the relative by
 * relativeUuid, fills in the name and avatar, then observes the "education" infos for that
 * relative and switches between a list and an empty panel. The title and the back and add buttons
 * are bound once per view in onViewCreated, while the loading repeats on every onStart.
 */
package com.ixmero.circles.circle.actions.childactions.items.education

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.ixmero.circles.circle.actions.childactions.ChildActionsCommonFragment
import com.ixmero.circlesapi.navigation.params.AddEditRelativeInfoParams
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.entity.relative.relativeinfo.RelativeInfo
import com.github.clans.fab.FloatingActionButton

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import pandora.Drawables
import pandora.FragmentArg
import pandora.ImageUrl
import pandora.Injectable
import pandora.LayoutIds
import pandora.RelativeInfoAdapter
import pandora.RelativeInfoProvider
import pandora.RelativeRepository
import pandora.RelativeStringRes
import pandora.ViewIds
import pandora.cx1
import pandora.hide
import pandora.i01
import pandora.isNullOrEmptyList
import pandora.show
import pandora.w52

class ChildEducationFragment : ChildActionsCommonFragment(LayoutIds.fragment_circle_child_education ), Injectable {

    @Inject
    lateinit var relativeProvider: RelativeRepository

    @Inject
    lateinit var relativeInfoProvider: RelativeInfoProvider

    /**
     * Delegated to FragmentArg; newInstance sets it, and loading, the add button and the list
     * adapter all read it.
     */
    var relativeUuid: String by FragmentArg()

    companion object {
        fun newInstance(relativeUuid: String): ChildEducationFragment {
            return ChildEducationFragment().apply {
                this.relativeUuid = relativeUuid
            }
        }
    }

    private suspend fun loadChildData() {
        // The repository call and its await run inside withContext(i01.d()), then execution
        // returns to the launching coroutine's context before any view is touched.
        val relative: Relative? = withContext(i01.d()) {
            relativeProvider.getRelativeAsync(relativeUuid).await()
        }
        val tvChildName = requireView().findViewById<TextView>(ViewIds.tvChildName)
        // If no relative is found, the name is set to null and the avatar block below is skipped,
        // because relative?.avatarUrl is then null and counts as blank.
        tvChildName.text = relative?.fullName

        if (!relative?.avatarUrl.isNullOrBlank()) {
            val imageUrl = relative?.avatarUrl?.let { ImageUrl(it) }
            val ivAvatar = requireView().findViewById<ImageView>(ViewIds.ivAvatar)
            // Image loading runs only for a non-blank URL, and otherwise ivAvatar is left
            // untouched.
            cx1.v(ivAvatar)
                .r(imageUrl)
                .a(w52().X(Drawables.userpic_child).f())
                .A0(ivAvatar)
        }

        // Drop observers left from an earlier start before observing again.
        relativeInfoProvider.getRelativeInfos("education", relativeUuid).removeObservers(this)
        // The fragment is the lifecycle owner, so each emission redraws the list or the empty
        // state while the fragment is alive.
        relativeInfoProvider.getRelativeInfos("education", relativeUuid).observe(this, RelativeInfoObserver(this))
    }

    /**
     * Routes each emission: a null or empty list shows the empty panel, and anything else fills
     * the list. The !! relies on isNullOrEmptyList having already ruled out null.
     */
    private class RelativeInfoObserver(private val fragment: ChildEducationFragment) : Observer<List<RelativeInfo>> {
        override fun onChanged(data: List<RelativeInfo>?) {
            if (data.isNullOrEmptyList())
                fragment.showEmptyState()
            else
                fragment.showRelativeInfos(data!!)
        }
    }

    fun setupClickListeners() {
        requireView().findViewById<ImageView>(ViewIds.ivBack).setOnClickListener { exit() }
        requireView().findViewById<FloatingActionButton>(ViewIds.fab).setOnClickListener {
            // Opens the add/edit screen for this relative, passing null as the second argument and
            // the same "education" key that the query uses.
            getRouter().navigateTo(getCirclesNavigate().addEditRelativeInfo(AddEditRelativeInfoParams(relativeUuid, null, "education")))
        }
    }

    fun setupTitle() {
        requireView().findViewById<TextView>(ViewIds.tvInfoTitle).text = getString(RelativeStringRes.education)
    }

    fun showRelativeInfos(data: List<RelativeInfo>) {
        requireView().findViewById<View>(ViewIds.inEmptyEducation).hide()
        requireView().findViewById<View>(ViewIds.inRelativeInfoList).show()

        val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.rvChildInfo)
        // A new adapter holding the full list is built on every emission and replaces the previous
        // one.
        recyclerView.adapter = RelativeInfoAdapter(data, getRouter(), relativeUuid, getCirclesNavigate(), getRelativeInfoUtils())
    }

    fun showEmptyState() {
        requireView().findViewById<View>(ViewIds.inEmptyEducation).show()
        requireView().findViewById<View>(ViewIds.inRelativeInfoList).hide()
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, so coming back to this screen reloads the relative and registers the
        // observer again.
        getFragmentScope().launch {
            loadChildData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These need requireView but no loaded data, so they run once per view instead of on every
        // start.
        setupTitle()
        setupClickListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
