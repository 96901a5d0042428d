/*
 * Hosts a child's medical section either as a tabbed pager or as a floating menu of subtype
 * buttons. Each onStart asks the presenter to load data for relativeUuid, and the presenter calls
 * back bindChildInfo. That callback fills the name and avatar, toggles visibility, and then wires
 * either the pager or the menu. Every add action routes to the add/edit screen with type "medical"
 * and a subtype string. In pager mode that subtype follows the current page, and currentPage
 * survives rebinds so the pager returns to the last page shown.
 */
package com.ixmero.circles.circle.actions.childactions.items.medical.tabs

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ixmero.circles.circle.actions.childactions.items.medical.tabs.mvp.ChildMedicalTabPresenter
import com.ixmero.circlesapi.navigation.params.AddEditRelativeInfoParams
import com.ixmero.common.ui.mvp.BaseFragment
import kotlinx.android.synthetic.main.fragment_medical_tab.*
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import pandora.ChildMedicalTabAdapter
import pandora.ChildMedicalTabView
import pandora.ChildTabInfo
import pandora.CirclesNavigator
import pandora.Drawables
import pandora.FragmentCallbacks
import pandora.GlideApp
import pandora.ImageUrl
import pandora.LayoutIds2
import pandora.ObservableProperty
import pandora.PresenterOwner
import pandora.RequestOptions
import pandora.setInvisibleIf
import pandora.setVisibleIf

class ChildMedicalTabFragment :
        BaseFragment(LayoutIds2.fragment_medical_tab), ChildMedicalTabView, FragmentCallbacks,
        PresenterOwner {
  /**
   * Must be assigned before any add button is tapped, because navigateToAddEdit reads it.
   */
  lateinit var circlesNavigate: CirclesNavigator

  /**
   * Kept across binds and reused while it still belongs to the same relative.
   */
  var pagerAdapter: ChildMedicalTabAdapter? = null

  /**
   * Written by the page listener and read back in setupPager when the pager is rebuilt.
   */
  private var currentPage = 0

  private var relativeUuid: String by ObservableProperty()

  /**
   * Moxy obtains this instance through providePresenter, so injection has to happen before Moxy
   * asks for the presenter.
   */
  @Inject @InjectPresenter internal lateinit var presenter: ChildMedicalTabPresenter

  companion object {
    fun newInstance(relativeUuid: String): ChildMedicalTabFragment {
      return ChildMedicalTabFragment().also { it.relativeUuid = relativeUuid }
    }
  }

  @ProvidePresenter
  fun providePresenter() = presenter

  override fun bindChildInfo(info: ChildTabInfo) {
    rlContent.setVisibleIf(info.isTabMode)
    fab.setVisibleIf(info.isTabMode)
    inEmptyMedicalTab.setInvisibleIf(info.isTabMode)
    fabMenu.setInvisibleIf(info.isTabMode)
    tvChildName.text = info.name
    // The avatar loads only when a URL is present. It shows the child placeholder while loading
    // and is cropped to a circle.
    info.avatarUrl?.let {
      GlideApp.with(ivAvatar)
              .load(ImageUrl(it))
              .apply((RequestOptions().placeholder(Drawables.userpic_child) as RequestOptions).circleCrop())
              .into(ivAvatar)
    }
    if (info.isTabMode) {
      setupPager()
    } else {
      setupFabListeners()
    }
  }

  override fun onStart() {
    super.onStart()
    // This runs on every start, so returning to the fragment reloads the data and calls
    // bindChildInfo again.
    presenter.loadMedicalTab(this, relativeUuid)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupClickListeners()
  }

  private fun setupClickListeners() {
    ivBack.setOnClickListener { router().goBack() }
    // The initial listener reads the pager's page at tap time. Once a page is selected, the page
    // listener replaces it.
    fab.setOnClickListener { navigateToAddEdit(getTypeForPage(vpMain.currentItem)) }
  }

  private fun setupFabListeners() {
    fabOther.setOnClickListener { navigateToAddEdit("other") }
    fabWellness.setOnClickListener { navigateToAddEdit("wellness log") }
    fabImmunization.setOnClickListener { navigateToAddEdit("immunizations") }
    fabMedications.setOnClickListener { navigateToAddEdit("medications") }
    fabAllergies.setOnClickListener { navigateToAddEdit("allergies") }
    fabDoctor.setOnClickListener { navigateToAddEdit("doctor") }
  }

  /**
   * prepareRouter runs only for its side effect, and its return value is discarded in favour of
   * router().
   */
  override fun getPagerSource() = prepareRouter().let { router() }

  private fun setupPager() {
    // A null adapter has a null relativeUuid, so the first bind always builds one. Later binds
    // rebuild only when the relative changed.
    if (pagerAdapter?.relativeUuid != relativeUuid) {
      pagerAdapter =
              ChildMedicalTabAdapter(
                              requireContext().applicationContext, childFragmentManager,
                              relativeUuid
                              )
    }

    pagerAdapter?.notifyDataSetChanged()

    // Listeners are cleared first so repeated binds do not stack page listeners.
    vpMain.clearOnPageChangeListeners()
    vpMain.adapter = pagerAdapter
    tlMain.setupWithViewPager(vpMain)

    // Passing false jumps to the saved page without a scroll animation.
    vpMain.setCurrentItem(currentPage, false)
    vpMain?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
      override fun onPageSelected(position: Int) {
        currentPage = position
        // The add button is rebound with the selected position, e.g. page 2 opens "medications".
        fab.setOnClickListener { navigateToAddEdit(getTypeForPage(position)) }
      }

      override fun onPageScrolled(
              position: Int,
              positionOffset: Float,
              positionOffsetPixels: Int
              ) {
      }

      override fun onPageScrollStateChanged(state: Int) {
      }
    })
  }

  private fun navigateToAddEdit(subType: String) {
    // relativeUuid and type "medical" are fixed here, and only the subtype varies by caller.
    router().navigate(
            circlesNavigate.addEditRoute(
                    AddEditRelativeInfoParams(
                            relativeUuid, type = "medical", subtype = subType
                    )
            )
    )
  }

  // Maps a pager position to its medical subtype
  private fun getTypeForPage(page: Int) = when (page) {
    // Positions 0–4 map in tab order, and any other position, e.g. 5, yields "other".
    0 -> "doctor"
    1 -> "allergies"
    2 -> "medications"
    3 -> "immunizations"
    4 -> "wellness log"
    else -> "other"
  }
}
