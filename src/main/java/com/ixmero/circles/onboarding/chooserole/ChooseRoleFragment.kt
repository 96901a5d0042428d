/*
 * Role choice in onboarding. Tapping one of two images stores Role.PARENT or Role.THIRD_PARTY and
 * shows that choice's companion image. The button passes the stored role to the presenter, which
 * answers with openScreen or showCompleteProfileDialog.
 */
package com.ixmero.circles.onboarding.chooserole

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.terrakok.cicerone.Screen
import com.ixmero.circles.R
import com.ixmero.circles.databinding.FragmentChooseRoleBinding
import com.ixmero.circles.onboarding.chooserole.mvp.ChooseRolePresenter
import com.ixmero.circles.onboarding.chooserole.mvp.ChooseRoleView
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.data.model.profile.Role
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/** Onboarding: the user picks a role (parent, or someone close to the children) and goes on. */
class ChooseRoleFragment : BaseFullScreenFragment(R.layout.fragment_choose_role), ChooseRoleView {

    @Inject
    @InjectPresenter
    internal lateinit var presenter: ChooseRolePresenter

    private val binding by viewBinding(FragmentChooseRoleBinding::bind)

    /**
     * Null until an image is tapped; it lives only in this fragment instance.
     */
    private var role: Role? = null

    @ProvidePresenter
    internal fun providePresenter(): ChooseRolePresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.firstImage.setOnClickListener { select(Role.PARENT) }
        binding.thirdImage.setOnClickListener { select(Role.THIRD_PARTY) }
        // Passes null when nothing was picked; the presenter decides what to do then.
        binding.button.setOnClickListener { presenter.nextButtonPressed(role) }
    }

    private fun select(role: Role) {
        this.role = role
        // Exactly one companion image is visible after a pick: choosing parent shows secondImage
        // and hides fourthImage, and choosing third party does the reverse.
        binding.secondImage.isVisible = role == Role.PARENT
        binding.fourthImage.isVisible = role == Role.THIRD_PARTY
    }

    override fun openScreen(screen: Screen) {
        // navigateTo stacks the new screen, so Back returns to this one; with no router nothing
        // happens.
        router?.navigateTo(screen)
    }

    override fun showCompleteProfileDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.choose_role_complete_profile)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    companion object {
        fun newInstance() = ChooseRoleFragment()
    }
}
