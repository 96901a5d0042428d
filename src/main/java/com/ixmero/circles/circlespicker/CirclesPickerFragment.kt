/*
 * Full-screen fragment that lists circles in a RecyclerView and sends item actions to the injected
 * presenter. The close button calls exit. The presenter comes from the injected field, and
 * createPresenter hands that same instance to the presenter library. showCircles submits the items
 * and, when the state has a scroll position, scrolls the list to it and then shifts it by Dp(-20).
 */
package com.ixmero.circles.circlespicker

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.circles.circlespicker.mvp.CirclesPickerPresenter
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import pandora.CirclesAdapter
import pandora.CirclesPickerView
import pandora.CirclesViewState
import pandora.Dp
import pandora.HowYouKnowView
import pandora.LayoutIds2
import pandora.NavigationCommand
import pandora.ViewIds2

class CirclesPickerFragment :
    BaseFullScreenFragment(LayoutIds2.fragment_circles_picker), HowYouKnowView,
    CirclesPickerView{

    @Inject
    @InjectPresenter
    lateinit var presenter: CirclesPickerPresenter

    /**
     * Built on first use. The first callback goes to openCircleEdit and the second to
     * selectCircle.
     */
    private val circlesAdapter by lazy {
        CirclesAdapter({
            presenter.openCircleEdit(it)
        }, {
            presenter.selectCircle(it)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecycler()
        setupCloseButton()
    }
    private fun setupCloseButton() {
        requireView().findViewById<ImageView>(ViewIds2.ivClose).setOnClickListener {
            exit()
        }
    }
    override fun showCircles(state: CirclesViewState) {
        circlesAdapter.submitList(state.items())
        state.scrollPosition()?.let {
            requireView().findViewById<RecyclerView>(ViewIds2.rvCircles).apply {
                smoothScrollToPosition(it.toInt())
                // Runs right after the smooth scroll is started, moving the list vertically by
                // Dp(-20).
                scrollBy(0, Dp(-20))
            }
        }
    }

    override fun navigate(command: NavigationCommand) {
        navigator().execute(command)
    }

    private fun setupRecycler() {
        requireView().findViewById<RecyclerView>(ViewIds2.rvCircles).apply {
            adapter = circlesAdapter
        }
    }


    @ProvidePresenter
    fun createPresenter(): CirclesPickerPresenter = presenter

    companion object{
        fun newInstance(): CirclesPickerFragment {
            return CirclesPickerFragment()
        }
    }
}
