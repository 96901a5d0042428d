/*
 * Shows a relative's medical records as a list, or an empty placeholder when there are none. Once
 * the view exists it asks the provider for "medical" records and observes the result for the
 * view's lifetime. Every emission switches between the placeholder and a newly built adapter. Both
 * relativeInfoProvider and params must be set before the view is created.
 */
package com.ixmero.circles.circle.actions.childactions.items.medical

import android.os.Bundle
import android.view.View
import com.ixmero.circles.circle.actions.childactions.ChildActionsCommonFragment
import com.ixmero.circlesapi.navigation.params.AddEditRelativeInfoParams
import com.ixmero.data.entity.relative.relativeinfo.RelativeInfo
import kotlinx.android.synthetic.main.fragment_circle_child_medical.*
import pandora.FragmentCallbacks
import pandora.LayoutIds2
import pandora.ObservableProperty
import pandora.RelativeInfoAdapter
import pandora.RelativeInfoProvider
import pandora.hide
import pandora.isEmptyOrNull
import pandora.show

class ChildMedicalFragment :
        ChildActionsCommonFragment(LayoutIds2.fragment_circle_child_medical), FragmentCallbacks {
  /**
   * This is lateinit, so it must be assigned before onViewCreated runs loadRelativeInfo, or access
   * throws.
   */
  lateinit var relativeInfoProvider: RelativeInfoProvider

  var params: AddEditRelativeInfoParams by ObservableProperty()

  companion object {
    // Params are set on the new instance before any framework callback can read them.
    fun newInstance(params: AddEditRelativeInfoParams): ChildMedicalFragment {
      val fragment = ChildMedicalFragment()

      fragment.params = params

      return fragment
    }
  }

  private fun loadRelativeInfo() {
    val data =
            if (!params.subtype.isNullOrBlank())
              relativeInfoProvider.getRelativeInfoByUuid(
                      "medical", params.subtype!!, params.relativeUuid ?: ""
                      )
            else relativeInfoProvider.getRelativeInfoBySubtype("medical", params.relativeUuid ?: "")

    // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so a
    // recreated view registers a fresh one.
    data.observe(viewLifecycleOwner) {
      // The list is non-null past the empty check, which is why the forced unwrap cannot fail
      // here.
      if (it.isEmptyOrNull()) showEmptyState()
      else showRelativeInfoList(it!!)
    }
  }

  private fun showRelativeInfoList(list: List<RelativeInfo>) {
    inEmptyMedical.hide()
    inRelativeInfoList.show()
    // Each emission builds a new adapter that replaces the previous one, rather than updating it
    // in place.
    rvChildInfo.adapter =
            RelativeInfoAdapter(
                    list, router(), params.relativeUuid ?: "", circlesNavigate, relativeInfoUtils
                    )
  }

  private fun showEmptyState() {
    inEmptyMedical.show()
    inRelativeInfoList.hide()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    loadRelativeInfo()
  }
}
