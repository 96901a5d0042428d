/*
 * Tab screen for a child's medical info. onViewCreated builds a pager with one
 * ChildMedicalListFragment per TABS entry, wires the single add button and the menu buttons, and
 * starts the presenter's observation. Each showTabInfo sets the name and avatar and switches
 * between two states: tabs with the add button, or the empty view with the action menu. Both ways
 * of adding navigate to the add/edit screen with category "medical" and a subcategory.
 */
package com.ixmero.circles.relative.info.child.medical.tabs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentStatePagerAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.ixmero.circles.R
import com.ixmero.circles.databinding.FragmentCircleChildMedicalTabBinding
import com.ixmero.circles.relative.info.child.medical.ChildMedicalListFragment
import com.ixmero.circles.relative.info.child.medical.tabs.mvp.ChildMedicalTabPresenter
import com.ixmero.circles.relative.info.child.medical.tabs.mvp.ChildMedicalTabView
import com.ixmero.circles.relative.info.child.medical.tabs.mvp.model.ChildMedicalTabViewData
import com.ixmero.circlesapi.navigation.CirclesNavigate
import com.ixmero.circlesapi.navigation.params.AddEditRelativeInfoParams
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.extensions.setVisible
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * A child's medical info: with entries kept, one tab per subcategory (doctor, allergies, medications,
 * immunizations, wellness log, other) and an add button for the open tab; with none, the empty state and a
 * menu to add an entry of any subcategory.
 */
class ChildMedicalTabFragment : BaseFullScreenFragment(R.layout.fragment_circle_child_medical_tab), ChildMedicalTabView {

    /**
     * Injected, then handed to Moxy through providePresenter, so injection must come first.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: ChildMedicalTabPresenter

    @Inject
    lateinit var circlesNavigate: CirclesNavigate

    @ProvidePresenter
    fun providePresenter(): ChildMedicalTabPresenter = presenter

    /**
     * Set by newInstance; the pages, the presenter call and add() all use it.
     */
    var relativeUuid: String by FragmentArgumentDelegate()

    private val binding by viewBinding(FragmentCircleChildMedicalTabBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The bottom image acts as this screen's close button.
            imageBottom.setOnClickListener { exit() }
            // Pages live in childFragmentManager, so they belong to this fragment;
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed.
            viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount() = TABS.size
                // Position i shows subcategory TABS[i].first, e.g. position 0 shows "doctor";
                // pages are created through newInstance so the pager can recreate them.
                override fun getItem(position: Int) = ChildMedicalListFragment.newInstance(relativeUuid, TABS[position].first)
                override fun getPageTitle(position: Int): CharSequence = getString(TABS[position].second)
            }
            // Tab labels come from getPageTitle, i.e. TABS[i].second.
            tabLayout.setupWithViewPager(viewPager)
            // Adds to the page being shown, e.g. currentItem 2 adds "medications".
            actionButton1.setOnClickListener { add(TABS[viewPager.currentItem].first) }
            // Buttons are paired by name, not by position, with the same six subcategories as
            // TABS; each closes the menu before navigating.
            listOf(actionButton3 to "doctor", actionButton2 to "allergies", actionButton5 to "medications",
                actionButton4 to "immunizations", actionButton7 to "wellness log", actionButton6 to "other")
                .forEach { (button, subcategory) -> button.setOnClickListener { actionMenu.close(false); add(subcategory) } }
        }
        // viewLifecycleOwner ties the presenter's observation to this view, so it stops when the
        // view is destroyed.
        presenter.loadMedicalTab(viewLifecycleOwner, relativeUuid)
    }

    override fun showTabInfo(viewData: ChildMedicalTabViewData) = with(binding) {
        titleText.text = viewData.childName
        // Only a non-blank avatar is loaded; otherwise imageTop keeps what it already showed.
        viewData.childAvatar?.takeIf { it.isNotBlank() }?.let { Glide.with(imageTop).load(it).into(imageTop) }
        // showData true shows the tabs and the add button; false shows the empty view and the
        // menu. The two sets are always opposite.
        contentLayout.setVisible(viewData.showData)
        actionButton1.setVisible(viewData.showData)
        emptyMedicalInfo.root.setVisible(!viewData.showData)
        actionMenu.setVisible(!viewData.showData)
    }

    /**
     * With no router the ?. skips navigation silently.
     */
    private fun add(subcategory: String) =
        router?.navigateTo(circlesNavigate.addEditRelativeInfoScreen(AddEditRelativeInfoParams(relativeUuid, null, "medical", subcategory)))

    companion object {
        /** The tabs in order: each subcategory with its title. */
        private val TABS = listOf("doctor" to R.string.u1, "allergies" to R.string.v, "medications" to R.string.u3,
            "immunizations" to R.string.c3, "wellness log" to R.string.c5, "other" to R.string.K3)

        // relativeUuid is set before the fragment is shown.
        fun newInstance(relativeUuid: String) = ChildMedicalTabFragment().apply { this.relativeUuid = relativeUuid }
    }
}
