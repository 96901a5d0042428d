/*
 * Shows a full-screen success screen whose toolbar close and close button both call exit, so
 * either one dismisses it. The caller builds the fragment with newInstance, which stores the given
 * params through an ObservableProperty delegate, and onViewCreated then wires the two buttons.
 */
package com.ixmero.circles.matchchildren.success

import android.os.Bundle
import android.view.View
import com.ixmero.circlesapi.navigation.params.ChildrenMatchSuccessParams
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import kotlinx.android.synthetic.main.fragment_children_match_success.*
import pandora.HowYouKnowView
import pandora.LayoutIds2
import pandora.ObservableProperty

class ChildrenMatchSuccessFragment :
    BaseFullScreenFragment(LayoutIds2.fragment_children_match_success),
    HowYouKnowView {

    private var params: ChildrenMatchSuccessParams by ObservableProperty<ChildrenMatchSuccessParams>()

    companion object {
        // Use this factory rather than the constructor so params is set on the new fragment before
        // it is shown.
        fun newInstance(params: ChildrenMatchSuccessParams): ChildrenMatchSuccessFragment =
            ChildrenMatchSuccessFragment().also {
                it.params = params
            }
    }

    fun setupViews() {
        appToolbar.setOnCloseListener {
            exit()
        }
        btnClose.setOnClickListener {
            exit()
        }
    }


    /**
     * Buttons are wired after super.onViewCreated, since the synthetic view references need the
     * inflated layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
