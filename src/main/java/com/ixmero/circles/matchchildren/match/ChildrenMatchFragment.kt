/*
 * Shows a children-match screen with a counter, the first child's name and avatar, the co-parent
 * circle label and a relative picker. The Moxy presenter pushes a whole ChildrenState through
 * showState, which redraws these fields and replaces the picker model. The toolbar close icon
 * leaves the screen. The next button calls exit and then opens the children match success screen.
 */
package com.ixmero.circles.matchchildren.match

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixmero.circles.matchchildren.match.mvp.ChildrenMatchPresenter
import com.ixmero.circlesapi.navigation.params.ChildrenMatchParams
import com.ixmero.circlesapi.navigation.params.ChildrenMatchSuccessParams
import com.ixmero.common.ui.components.relatives.newrelativepicker.RelativePickerWrapperLayout
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.NoFamilyNamePickerModel
import com.ixmero.common.ui.components.toolbar.AppToolbar
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.github.clans.fab.FloatingActionButton
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import pandora.ChildrenMatchView
import pandora.ChildrenState
import pandora.CirclesNavigator
import pandora.Drawables
import pandora.HowYouKnowView
import pandora.ImageUrl
import pandora.LayoutIds2
import pandora.ObservableProperty
import pandora.RelativeStringRes
import pandora.ViewIds2
import pandora.cx1
import pandora.w52

class ChildrenMatchFragment : BaseFullScreenFragment(LayoutIds2.fragment_children_match_fragment),
    HowYouKnowView, ChildrenMatchView {

    lateinit var circlesNavigate: CirclesNavigator

    /**
     * Moxy uses this injected instance, because providePresenter returns this field.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: ChildrenMatchPresenter

    private var params: ChildrenMatchParams by ObservableProperty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    private fun setupListeners() {
        requireView().findViewById<AppToolbar>(ViewIds2.appToolbar).setOnCloseListener { exit() }
        // exit runs before navigateTo, so the success screen opens only after this screen's exit
        // handling; its ChildrenMatchSuccessParams are built with defaults and carry nothing from
        // this screen.
        requireView().findViewById<FloatingActionButton>(ViewIds2.fabNext).setOnClickListener {
            exit()
            router.navigateTo(
                circlesNavigate.childrenMatchSuccessScreen(
                    ChildrenMatchSuccessParams()
                )
            )
        }
    }

    override fun showState(state: ChildrenState) {
        with(state) {
            setPickerModel(this.pickerModel)
            // The counter reads 1 of N, or 0 of 0 when the list is empty: three children give the
            // arguments 1 and 3, none give 0 and 0.
            val totalChildren = this.children.size
            requireView().findViewById<TextView>(ViewIds2.tvChildNumber).text = String.format(
                getString(RelativeStringRes.circle_child_num_from_all), if (totalChildren > 0) 1 else 0,
                totalChildren
            )
            // Only the first child is shown; with no children the name is empty and the avatar
            // ImageView is left untouched.
            val child = this.children.firstOrNull()
            requireView().findViewById<TextView>(ViewIds2.tvChildName).text = child?.name.orEmpty()
            requireView().findViewById<ImageView>(ViewIds2.ivChildAvatar).run {
                // The image request runs only for a non-blank URL, with Drawables.userpic_child in
                // its options; otherwise the previous image stays.
                child?.avatarUrl?.let { url ->
                    if (url.isNotBlank()) {
                        cx1.v(this)
                            .r(ImageUrl(url))
                            .a(w52().X(Drawables.userpic_child).f())
                            .A0(this)
                    }
                }
            }

            // A missing co-parent fills the placeholder with an empty string.
            requireView().findViewById<TextView>(ViewIds2.tvCoparentCircle).text = String.format(
                getString(RelativeStringRes.coparent_circle),
                this.coparent?.name.orEmpty()
            )
        }
    }

    /**
     * showState calls this for every state, so the picker's model is replaced each time.
     */
    fun setPickerModel(pickerModel: NoFamilyNamePickerModel) {
        // Picked items are not handled on this screen
        requireView().findViewById<RelativePickerWrapperLayout>(ViewIds2.childPicker)
            .setModel(pickerModel) {}
    }

    @ProvidePresenter
    fun providePresenter() = presenter

    companion object {
        /**
         * Params are assigned here before the fragment is handed to navigation.
         */
        fun newInstance(params: ChildrenMatchParams): ChildrenMatchFragment {
            val fragment = ChildrenMatchFragment()
            fragment.params = params
            return fragment
        }
    }
}
