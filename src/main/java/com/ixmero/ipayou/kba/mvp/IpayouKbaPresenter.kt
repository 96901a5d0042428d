/*
 * Fetches a session of questions, renders them, and builds a result holding the session id and one
 * answer per question. Each saved answer re-checks whether every question is answered and enables
 * or disables the send button. Sending posts the result and routes the view by the reply.
 * loadSession has to succeed before sending can be enabled, since without a session the button
 * stays disabled.
 */
package com.ixmero.ipayou.kba.mvp

import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.api.ApiIpayouService
import com.ixmero.data.model.ipayou.KbaSession
import com.ixmero.data.model.ipayou.KbaSessionResult
import com.ixmero.data.utils.awaitResult
import com.ixmero.ipayou.R
import com.ixmero.ipayou.kba.mvp.model.IpayouKbaViewData
import com.ixmero.ipayouapi.usecase.IpayouInteractor
import moxy.InjectViewState
import javax.inject.Inject

@FragmentScope
@InjectViewState
class
IpayouKbaPresenter @Inject constructor(
    private val api: ApiIpayouService,
    private val interactor: IpayouInteractor
) : BasePresenter<IpayouKbaView>() {
    private var session: KbaSession? = null
    private var result: KbaSessionResult = KbaSessionResult()

    // Drops any earlier answer to the same question, then appends the new one. With
    // [(q1,a1),(q2,b1)], saveAnswer(q1,a2) gives [(q2,b1),(q1,a2)], still two answers.
    fun saveAnswer(questionId: String, answerId: String) {
        val answers = mutableListOf<KbaSessionResult.Answers>()
        result.answers
            .filterNot { it.questionId == questionId }
            .forEach { answers.add(it) }

        answers.add(KbaSessionResult.Answers(questionId, answerId))
        result = result.copy(answers = answers)

        updateSubmitState()
    }

    fun sendAnswers() {
        launchSafely {
            api.sendKbaSessionResult(result).awaitResult()?.let {
                // pendingVerification is checked first and compared with true, so null counts as
                // not pending; a null reply exits.
                if (it.pendingVerification == true) {
                    viewState.showYourAccountIsBeingVerified()
                } else if (it.isVerified){
                    viewState.showYourAccountHasBeenVerified()
                } else {
                    interactor.getVerificationScreen().let(viewState::openScreen)
                }
            } ?: viewState.exit()
        }
    }

    fun updateSubmitState() {
        viewState.enableSendButton(isAllAnswered())
    }

    fun loadSession() {
        launchSafely {
            val response = api.kbaSession.awaitResult()
            session = response?.kbaSession

            session?.let {
                result = result.copy(sessionId = it.sessionId)
                viewState.render(IpayouKbaViewData(it.questions))
                updateSubmitState()
            } ?: viewState.showError(R.string.kba_session_load_error)
        }
    }

    private fun isAllAnswered(): Boolean {
        val questions = session?.questions

        // Compares counts only: three questions and three saved answers enable sending, while null
        // or empty questions never do.
        return !questions.isNullOrEmpty() && questions.size == result.answers.size
    }
}
