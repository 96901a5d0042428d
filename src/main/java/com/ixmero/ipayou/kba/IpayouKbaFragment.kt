/*
 * Shows the KBA session's questions and passes each picked answer and the submit tap to
 * IpayouKbaPresenter. The presenter controls the submit button, the list and the outcome. Either
 * outcome dialog closes the screen on OK, and openScreen replaces the screen with another.
 */
package com.ixmero.ipayou.kba

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.terrakok.cicerone.Screen
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.extensions.alert
import com.ixmero.ipayou.R
import com.ixmero.ipayou.databinding.FragmentKbaBinding
import com.ixmero.ipayou.kba.adapter.KbaAdapter
import com.ixmero.ipayou.kba.mvp.IpayouKbaPresenter
import com.ixmero.ipayou.kba.mvp.IpayouKbaView
import com.ixmero.ipayou.kba.mvp.model.IpayouKbaViewData
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * The knowledge-based identity check of the wallet account: the session's questions, one answer picked per
 * question; submit (enabled once every question has an answer) sends them and shows how the check ended.
 */
class IpayouKbaFragment : BaseFullScreenFragment(R.layout.fragment_kba), IpayouKbaView {

    @Inject
    @InjectPresenter
    lateinit var presenter: IpayouKbaPresenter

    @ProvidePresenter
    fun providePresenter() = presenter

    private val viewBinding by viewBinding(FragmentKbaBinding::bind)

    /**
     * Each pick reports the question id and answer id to the presenter.
     */
    private val adapter = KbaAdapter { questionId, answerId -> presenter.saveAnswer(questionId, answerId) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.run {
            toolbar.setOnCloseListener { exit() }
            questionList.adapter = adapter
            submitButton.setOnClickListener { presenter.sendAnswers() }
        }
        // A restored view skips the load and relies on the presenter Moxy kept and its replayed
        // state.
        if (savedInstanceState == null) presenter.loadSession()
    }

    override fun enableSendButton(enable: Boolean) {
        viewBinding.submitButton.isEnabled = enable
    }

    override fun render(data: IpayouKbaViewData) = adapter.submitList(data.questions)

    override fun showYourAccountHasBeenVerified() = showOutcome(R.string.verify_account_verified)

    override fun showYourAccountIsBeingVerified() = showOutcome(R.string.your_account_is_being_verified)

    private fun showOutcome(message: Int) {
        // alert may return null; in that case no dialog shows and the screen stays open.
        alert(R.string.dialog_title, message) {
            setPositiveButton(R.string.ok) { exit() }
        }?.show()
    }

    override fun openScreen(screen: Screen) {
        // replaceScreen swaps this screen for the new one, so back does not return to the
        // questions. A null router leaves the screen as it is.
        router?.replaceScreen(screen)
    }
}
