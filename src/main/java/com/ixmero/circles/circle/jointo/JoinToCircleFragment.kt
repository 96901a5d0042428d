/*
 * Runs the screen for joining a circle from an invite, with JoinToCirclePresenter choosing what to
 * show. The presenter renders the inviter's name, a description based on their role, and the
 * user's existing circles. A tapped circle goes to onFamilySelected, the button goes to
 * onJoinClicked, and enableJoinButton controls whether the button works. On success,
 * showSelectedFamilyAndExit hands the family to the caller's callback in params and closes the
 * screen.
 */
package com.ixmero.circles.circle.jointo

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.circles.R
import com.ixmero.circles.circle.jointo.mvp.JoinToCirclePresenter
import com.ixmero.circles.circle.jointo.mvp.JoinToCircleView
import com.ixmero.circles.circle.jointo.mvp.model.JoinToCircleViewData
import com.ixmero.circles.databinding.FragmentJoinToCircleBinding
import com.ixmero.circlesapi.navigation.params.JoinToCircleParams
import com.ixmero.common.ui.CommonActivity
import com.ixmero.common.ui.dialog.AlertDialogs
import com.ixmero.common.ui.jointocircle.adapter.JoinToCircleAdapter
import com.ixmero.common.ui.jointocircle.adapter.JoinToCircleAdapterItem
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.data.api.responses.socket.ConnectNotification
import com.ixmero.data.entity.family.Family
import com.ixmero.data.entity.relative.RelationType
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/** Join a circle by an invite: who invited, the user's circles to pick one from, and Join. */
class JoinToCircleFragment : BaseFullScreenFragment(R.layout.fragment_join_to_circle), JoinToCircleView {

    @Inject
    @InjectPresenter
    lateinit var presenter: JoinToCirclePresenter

    @Inject
    lateinit var alertDialogs: AlertDialogs

    /** Handed in memory by [newInstance] (it holds a callback); the graph gives it to the presenter. */
    lateinit var params: JoinToCircleParams

    private val binding by viewBinding(FragmentJoinToCircleBinding::bind)

    /**
     * Built together with the fragment, before any view exists. Rows whose family is null do
     * nothing when tapped.
     */
    private val adapter = JoinToCircleAdapter(JoinToCircleAdapter.Mode.ONLY_EXIST) { item -> item.family?.let { presenter.onFamilySelected(it) } }

    @ProvidePresenter
    fun providePresenter(): JoinToCirclePresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.firstImageView.setOnClickListener { exit() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.button.setOnClickListener { presenter.onJoinClicked() }
    }

    override fun render(viewData: JoinToCircleViewData) {
        val name = viewData.nameAccountConnectedCircle.orEmpty()
        binding.thirdTextView.text = name
        // The description follows the inviter's role: professional and third party each get their
        // own text, and any other role or null gets the default. Every variant takes the name,
        // which is empty when missing.
        binding.secondTextView.text = when (viewData.connectionRole) {
            RelationType.PROFESSIONAL -> getString(R.string.join_to_circle_description_professional, name)
            RelationType.THIRD_PARTY -> getString(R.string.join_to_circle_description_third_party, name)
            else -> getString(R.string.join_to_circle_description, name)
        }
        // Only the visibility depends on avatarPublicId; no image is loaded here.
        binding.secondImageView.isVisible = viewData.avatarPublicId != null
        // Entries of other types in familiesList are dropped before the list is shown.
        adapter.submitList(viewData.familiesList.filterIsInstance<JoinToCircleAdapterItem>())
    }

    override fun enableJoinButton(isEnable: Boolean) {
        binding.button.isEnabled = isEnable
    }

    override fun showSelectedFamilyAndExit(family: Family) {
        // With no callback in params, the screen still closes.
        params.onFamilySelected?.invoke(family)
        exit()
    }

    override fun showConnectionAlert(notifications: List<Any?>) {
        // Shown only when hosted by a CommonActivity; anywhere else the call does nothing.
        val activity = activity as? CommonActivity ?: return
        // Only ConnectNotification entries are passed on, so other types and nulls are dropped.
        alertDialogs.showNotifications(activity, notifications.filterIsInstance<ConnectNotification>(), true)
    }

    companion object {
        fun newInstance(params: JoinToCircleParams) = JoinToCircleFragment().apply { this.params = params }
    }
}
