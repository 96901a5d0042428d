/*
 * Shows a screen for joining one of several circles, with the other party's avatar and name, a
 * description that depends on partner type, a selectable list of circles, a join button and a
 * close icon. The Moxy presenter drives it through the view methods: it sends join info, enables
 * the join button, lists circles in a dialog or shows a message. Clicks go back to the presenter
 * as setSelectedItem and onJoinClicked. Both exit paths finish the CONNECT_ON_INVITE flow, then
 * return to a chat when params carry one.
 */
package com.ixmero.circles.jointocircle

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.circles.jointocircle.mvp.JoinToCirclePresenter
import com.ixmero.circlesapi.navigation.params.JoinToCircleParams
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import pandora.AlertDialogs
import pandora.ChatNavigator
import pandora.CircleAdapter
import pandora.CircleItem
import pandora.ConnectFlow
import pandora.DialogFactory
import pandora.HowYouKnowView
import pandora.ImageUrl
import pandora.JoinInfo
import pandora.JoinToCircleView
import pandora.LayoutIds2
import pandora.NavigationHandler
import pandora.ObservableProperty
import pandora.PartnerType
import pandora.RelativeStringRes
import pandora.StringRes
import pandora.ViewIds2
import pandora.cx1
import pandora.h9
import pandora.w52

class JoinToCircleFragment : BaseFullScreenFragment(LayoutIds2.fragment_join_to_circle), JoinToCircleView, HowYouKnowView {

    lateinit var chatNavigate: ChatNavigator

    lateinit var alertDialogs: AlertDialogs

    lateinit var navigationHandler: NavigationHandler

    /**
     * Moxy uses this injected instance, because providePresenter returns this field rather than
     * building a new presenter.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: JoinToCirclePresenter

    /**
     * Set by newInstance; exit reads its chat field to choose where to go.
     */
    var params: JoinToCircleParams by ObservableProperty()

    override fun showCircles(circles: List<CircleItem>) {
        // Circles appear in a list dialog on the hosting activity; requireActivity throws if the
        // fragment is detached.
        alertDialogs.showList(requireActivity(), circles)
    }

    override fun showMessage(message: String) {
        // Posting to the UI thread lets the presenter call this from another thread; with no
        // activity nothing is shown. The dialog cannot be cancelled, so its OK button, which calls
        // exit, is the only way out. A null result from createAlert skips show.
        activity?.runOnUiThread {
            DialogFactory.createAlert(this, message, getString(RelativeStringRes.app_name)) {
                setCancelable(false)
                positiveButton(StringRes.ok) { exit() }
            }?.show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // showJoinInfo fills the list only when the CircleAdapter set up here is already attached.
        setupClickListeners()
        setupRecyclerView()
    }

    override fun setJoinEnabled(enabled: Boolean) {
        // requireView throws if the view has not been created yet or was destroyed, as in every
        // view method here.
        requireView().findViewById<Button>(ViewIds2.btnJoin).isEnabled = enabled
    }

    override fun showJoinInfo(info: JoinInfo) {
        // The avatar loads only for a non-null, non-blank URL; otherwise the ImageView keeps what
        // it already shows.
        info.avatarUrl?.let { url ->
            requireView().findViewById<ImageView>(ViewIds2.ivAvatar).run {
                if (url.isNotBlank()) {
                    cx1.v(this)
                        .r(ImageUrl(url))
                        .a(w52().f())
                        .A0(this)
                }
            }
        }

        // A null display name becomes an empty string, used both in the description and in the
        // tvJoinTo title.
        val userName = info.displayName.orEmpty()

        requireView().findViewById<TextView>(ViewIds2.tvDescription).apply {
            // PROFESSIONAL and THIRD_PARTY get fixed texts; every other type formats
            // join_to_circle_description with userName in both arguments, so a name like "Ann"
            // fills both placeholders.
            when (info.type) {
                PartnerType.PROFESSIONAL -> setText(RelativeStringRes.common_please_select_a_circle_to_connect_with_this_professional)
                PartnerType.THIRD_PARTY -> setText(RelativeStringRes.circles_please_select_a_circle_to_connect_with_this_third_party)
                else -> {
                    text = h9.a(
                        getString(RelativeStringRes.join_to_circle_description, userName, userName),
                        0
                    )
                }
            }
        }

        requireView().findViewById<TextView>(ViewIds2.tvJoinTo).text = userName

        // The safe cast skips the update if no CircleAdapter is attached.
        requireView().findViewById<RecyclerView>(ViewIds2.rvCircles).run {
            (adapter as? CircleAdapter)?.submitList(info.circles)
        }
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(ViewIds2.rvCircles).run {
            // A click on a row forwards that item to presenter.setSelectedItem.
            adapter = CircleAdapter { presenter.setSelectedItem(it) }
        }
        requireView().findViewById<RecyclerView>(ViewIds2.rvCircles).run {
            // LinearLayoutManager defaults to a single vertical list.
            layoutManager = LinearLayoutManager(this@JoinToCircleFragment.context)
        }
    }

    /**
     * Close leaves through exit; join is handed to the presenter.
     */
    private fun setupClickListeners() {
        requireView().findViewById<ImageView>(ViewIds2.ivClose)
            .setOnClickListener { exit() }

        requireView().findViewById<Button>(ViewIds2.btnJoin)
            .setOnClickListener { presenter.onJoinClicked() }
    }

    /**
     * Reached from the close icon and from the OK button of the showMessage dialog. The connect
     * flow is finished in both branches, before any navigation.
     */
    override fun exit() {
        navigationHandler.finish(ConnectFlow.CONNECT_ON_INVITE)
        // When opened from a chat, go back to it instead of simply closing
        if (params.chat != null) router
            .replaceScreen(chatNavigate.chatScreen())
        else super.exit()
    }

    @ProvidePresenter
    fun providePresenter() = presenter

    companion object {
        /**
         * Params must be set here before the fragment is shown, since exit reads them.
         */
        fun newInstance(params: JoinToCircleParams): JoinToCircleFragment {
            val fragment = JoinToCircleFragment()
            fragment.params = params
            return fragment
        }
    }
}
