/*
 * A full-screen pop-up that confirms a successful children match and only offers ways out. The
 * close icon on the toolbar and the main button both leave through exit(), so they behave the
 * same. newInstance is the expected entry point because it stores the params before the fragment
 * is shown.
 */
package com.ixmero.circles.relative.info.matchchildren.success

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.circles.R
import com.ixmero.circles.databinding.FragmentChildrenMatchSuccessBinding
import com.ixmero.circlesapi.navigation.params.ChildrenMatchSuccessParams
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.navigation.PopUpFragment

class ChildrenMatchSuccessFragment : BaseFullScreenFragment(R.layout.fragment_children_match_success), PopUpFragment {

    private val viewBinding: FragmentChildrenMatchSuccessBinding by viewBinding(FragmentChildrenMatchSuccessBinding::bind)
    /**
     * Is held through FragmentArgumentDelegate and assigned only by newInstance. It must be set
     * before the fragment is added.
     */
    private var params: ChildrenMatchSuccessParams by FragmentArgumentDelegate()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }

    private fun initListeners() {
        viewBinding.apply {
            // The close icon and the button share one exit path, so changing exit() changes both.
            toolbar.setOnCloseListener { exit() }
            button.setOnClickListener { exit() }
        }
    }

    companion object {
        fun newInstance(
            params: ChildrenMatchSuccessParams
        ) = ChildrenMatchSuccessFragment().apply {
            this.params = params
        }
    }
}
