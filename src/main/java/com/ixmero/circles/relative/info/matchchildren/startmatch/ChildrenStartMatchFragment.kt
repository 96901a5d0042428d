/*
 * Full-screen pop-up that introduces children matching and leads into the match screen. The
 * toolbar close button only exits. The main button exits and then asks the router to open the
 * children match screen with default ChildrenMatchParams, built through the injected
 * CirclesNavigate.
 */
package com.ixmero.circles.relative.info.matchchildren.startmatch

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.circles.R
import com.ixmero.circles.databinding.FragmentChildrenStartMatchBinding
import com.ixmero.circlesapi.navigation.CirclesNavigate
import com.ixmero.circlesapi.navigation.params.ChildrenMatchParams
import com.ixmero.circlesapi.navigation.params.ChildrenStartMatchParams
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.navigation.PopUpFragment
import javax.inject.Inject

class ChildrenStartMatchFragment : BaseFullScreenFragment(R.layout.fragment_children_start_match), PopUpFragment {
    private val viewBinding by viewBinding(FragmentChildrenStartMatchBinding::bind)

    private var params: ChildrenStartMatchParams by FragmentArgumentDelegate()

    @Inject
    lateinit var circlesNavigate: CirclesNavigate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }

    private fun initListeners() = with(viewBinding) {
        toolbar.setOnCloseListener { exit() }
        button.setOnClickListener(::onStartMatchClicked)
    }

    private fun onStartMatchClicked(view: View) {
        // exit() is called before navigateTo; when router is null, only the exit happens and the
        // match screen is not opened.
        exit()
        router?.navigateTo(circlesNavigate.childrenMatchScreen(ChildrenMatchParams()))
    }

    companion object {

        /**
         * Builds the fragment with its params assigned right after construction, before any caller
         * can attach it.
         */
        fun newInstance(params: ChildrenStartMatchParams): ChildrenStartMatchFragment =
            ChildrenStartMatchFragment().apply {
                this.params = params
            }
    }
}
