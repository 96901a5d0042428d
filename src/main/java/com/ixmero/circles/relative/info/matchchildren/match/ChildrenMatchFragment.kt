/*
 * Full-screen pop-up that shows the children match data. The injected presenter reaches Moxy
 * through providePresenter and pushes a ChildrenMatchViewModel into showData, which fills the
 * picker and the text views. The close button only exits. The floating button exits and then opens
 * the success screen. newInstance stores the params right after construction.
 */
package com.ixmero.circles.relative.info.matchchildren.match

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.ixmero.circles.R
import com.ixmero.circles.databinding.FragmentChildrenMatchFragmentBinding
import com.ixmero.circles.relative.info.matchchildren.match.mvp.ChildrenMatchPresenter
import com.ixmero.circles.relative.info.matchchildren.match.mvp.ChildrenMatchView
import com.ixmero.circles.relative.info.matchchildren.match.mvp.model.ChildrenMatchViewModel
import com.ixmero.circlesapi.navigation.CirclesNavigate
import com.ixmero.circlesapi.navigation.params.ChildrenMatchParams
import com.ixmero.circlesapi.navigation.params.ChildrenMatchSuccessParams
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.glide.PublicId
import com.ixmero.navigation.PopUpFragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/** Children match: the circle's children with the co-parent's circle; next closes it and shows the success screen. */
class ChildrenMatchFragment : BaseFullScreenFragment(R.layout.fragment_children_match_fragment), PopUpFragment,
    ChildrenMatchView {

    @Inject
    @InjectPresenter
    lateinit var presenter: ChildrenMatchPresenter

    @Inject
    lateinit var circlesNavigate: CirclesNavigate

    /**
     * Moxy asks for the presenter here instead of creating its own.
     */
    @ProvidePresenter
    fun providePresenter(): ChildrenMatchPresenter = presenter

    private var params: ChildrenMatchParams by FragmentArgumentDelegate()

    private val binding by viewBinding(FragmentChildrenMatchFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setOnCloseListener { exit() }
        // The router is read into a local before exit(); the ?. skips the navigation when it is
        // null.
        binding.floatingActionButton.setOnClickListener {
            // This screen is closed first, then the success screen is opened.
            val router = router
            exit()
            router?.navigateTo(circlesNavigate.childrenMatchSuccessScreen(ChildrenMatchSuccessParams()))
        }
    }

    /** Only the first child is shown, with its position among all children. */
    override fun showData(model: ChildrenMatchViewModel) = with(binding) {
        // The picker is set up from the model's childPickerModel.
        relativePickerLayout.initOneLinePicker(model.childPickerModel)
        val total = model.childRelatives.size
        // The first argument is the shown position. With three children this reads 1 of 3; with
        // none it reads 0 of 0.
        secondTextView.text = getString(R.string.circle_child_num_from_all, if (total > 0) 1 else 0, total)
        // Null when there are no children, which leaves the name empty.
        val child = model.childRelatives.firstOrNull()
        thirdTextView.text = child?.name.orEmpty()
        // A missing or blank avatar loads nothing, so the image view keeps whatever it showed
        // before.
        child?.avatar?.takeIf { it.isNotBlank() }?.let { Glide.with(imageView).load(PublicId(it)).into(imageView) }
        // A null parent gives an empty name in the co-parent line.
        fourthTextView.text = getString(R.string.coparent_circle, model.parent?.name.orEmpty())
    }

    companion object {
        /**
         * The params are assigned before the fragment is attached.
         */
        fun newInstance(params: ChildrenMatchParams) = ChildrenMatchFragment().apply { this.params = params }
    }
}
