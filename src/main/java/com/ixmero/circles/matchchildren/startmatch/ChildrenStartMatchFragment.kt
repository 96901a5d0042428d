/*
 * Shows a full-screen intro screen for the children match flow. Once the view exists, setupViews
 * wires both buttons: closing the toolbar calls exit, while the start button calls exit and then
 * routes to the match screen that circlesNavigate builds from default params.
 */
package com.ixmero.circles.matchchildren.startmatch

import android.os.Bundle
import android.view.View
import com.ixmero.circlesapi.navigation.params.ChildrenMatchParams
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import kotlinx.android.synthetic.main.fragment_children_start_match.*
import pandora.CirclesNavigator
import pandora.HowYouKnowView
import pandora.LayoutIds2

class ChildrenStartMatchFragment :
    BaseFullScreenFragment(LayoutIds2.fragment_children_start_match), HowYouKnowView {

    /**
     * Must be assigned before the start button is tapped; reading an unset lateinit throws.
     */
    lateinit var circlesNavigate: CirclesNavigator

    fun setupViews() {
        appToolbar.setOnCloseListener {
            exit()
        }
        btnStartMatch.setOnClickListener {
            exit()
            router().navigateTo(circlesNavigate.childrenMatchScreen(ChildrenMatchParams()))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
