/*
 * Gives the MVP base classes a screen to exercise: the presenter shows loading on its first attach
 * and can fail inside a coroutine, while the fragment records what it is shown. Moxy binds the
 * fragment's presenter through the binder, which takes it from providePresenter. It reaches the
 * view through ProbeView$$State, which the provider creates. A test must set injectedPresenter
 * before the presenter is first provided.
 */
package com.ixmero.common.ui.mvp

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.launch
import moxy.InjectViewState
import moxy.MvpPresenter
import moxy.MvpView
import moxy.PresenterBinder
import moxy.ViewStateProvider
import moxy.presenter.InjectPresenter
import moxy.presenter.PresenterField
import moxy.presenter.ProvidePresenter
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/** A minimal Moxy screen on the MVP base, with the generated classes written as Moxy writes them. */
interface ProbeView : BaseView

@InjectViewState
class ProbePresenter : BasePresenter<ProbeView>() {
    override fun onFirstViewAttach() {
        viewState.showLoading(true)
    }

    fun failWith(error: Throwable) {
        // The throw happens inside a coroutine on the base presenter's scope, not in the caller,
        // so failWith returns before the error is handled there.
        scope.launch { throw error }
    }
}

class ProbeFragment : BaseFragment(0), ProbeView {
    @InjectPresenter
    lateinit var presenter: ProbePresenter
    /**
     * This is lateinit, so providing the presenter before a test assigns it throws.
     */
    lateinit var injectedPresenter: ProbePresenter
    /**
     * This stays null until showLoading first reaches the view, so a test can tell "never shown"
     * apart from false.
     */
    var loading: Boolean? = null

    @ProvidePresenter
    fun providePresenter() = injectedPresenter

    override fun showLoading(loading: Boolean) {
        this.loading = loading
    }
}

class `ProbeFragment$$PresentersBinder` : PresenterBinder<ProbeFragment>() {
    inner class PresenterBinding : PresenterField<ProbeFragment>("presenter", null, ProbePresenter::class.java) {
        override fun bind(host: ProbeFragment, presenter: MvpPresenter<*>) {
            host.presenter = presenter as ProbePresenter
        }

        override fun providePresenter(host: ProbeFragment): MvpPresenter<*> = host.providePresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in ProbeFragment>> = mutableListOf(PresenterBinding())
}

class `ProbePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ProbeView$$State`()
}

class `ProbeView$$State` : MvpViewState<ProbeView>(), ProbeView {
    private fun send(tag: String, strategy: Class<out StateStrategy>, block: (ProbeView) -> Unit) {
        val command = object : ViewCommand<ProbeView>(tag, strategy) {
            override fun apply(view: ProbeView) = block(view)
        }
        viewCommands.beforeApply(command)
        // The command is queued before this check, so with no view attached it waits for the next
        // attach. After applying, afterApply drops one-execution commands from the queue.
        if (hasNotView()) return
        views.forEach(block)
        viewCommands.afterApply(command)
    }

    private val once = OneExecutionStateStrategy::class.java
    /**
     * AddToEndSingleStrategy keeps only the latest showLoading, so a view that attaches later sees
     * the last value only.
     */
    override fun showLoading(loading: Boolean) = send("showLoading", AddToEndSingleStrategy::class.java) { it.showLoading(loading) }
    override fun showError(error: Throwable) = send("showError", once) { it.showError(error) }
    override fun showError(message: String) = send("showError", once) { it.showError(message) }
    override fun showError(errorResId: Int) = send("showError", once) { it.showError(errorResId) }
    override fun showMessage(message: String) = send("showMessage", once) { it.showMessage(message) }
    override fun showMessage(messageResId: Int) = send("showMessage", once) { it.showMessage(messageResId) }
    override fun hideKeyboard() = send("hideKeyboard", once) { it.hideKeyboard() }
    override fun exit() = send("exit", once) { it.exit() }
    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) =
        send("showSubscriptionIsRequired", once) { it.showSubscriptionIsRequired(action) }
    override fun showOtherSideSubscriptionUnavailable() =
        send("showOtherSideSubscriptionUnavailable", once) { it.showOtherSideSubscriptionUnavailable() }
    override fun withContext(function: (Context) -> Unit) = send("withContext", once) { it.withContext(function) }
    override fun withActivity(function: (Activity) -> Unit) = send("withActivity", once) { it.withActivity(function) }
}
