/*
 * Base of the Moxy dialogs. Injection runs before super.onAttach, and the BaseView commands are
 * routed to the shared helpers of this package: mapped errors, error dialogs, toasts, and
 * subscription prompts. Loading is ignored unless a subclass overrides it. exit dismisses the
 * dialog, even after its state has been saved.
 */
package com.ixmero.common.ui.mvp

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.ixmero.common.ui.navigation.SharedFragmentsResult
import com.ixmero.common.ui.navigation.subscription.SubscriptionNavigate
import com.ixmero.common.utils.ExceptionHandler
import com.github.terrakok.cicerone.Router
import dagger.Lazy
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import moxy.MvpAppCompatDialogFragment

/**
 * Base of the Moxy dialogs: injected (dagger-android) before Moxy binds presenters, answers the
 * [BaseView] commands like [BaseFragment]; exit dismisses the dialog.
 */
abstract class BaseDialogFragment : MvpAppCompatDialogFragment(), BaseView {

    @Inject
    lateinit var sharedLazy: Lazy<SharedFragmentsResult>

    @Inject
    lateinit var exceptionHandler: ExceptionHandler

    /** Opens the paywall from the subscription prompt. */
    @Inject
    lateinit var lazy: Lazy<SubscriptionNavigate>

    /**
     * Resolved on each read through findRouter. It may be null, and the subscription prompt
     * receives it as is.
     */
    open val router: Router?
        get() = findRouter()

    /** Shows this dialog in [manager], tagged with its class name as the callers look it up. */
    fun show(manager: FragmentManager) = show(manager, javaClass.simpleName)

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so lazy and the other injected fields are set
        // before Moxy and the later callbacks use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Dialogs show no loading indicator unless a subclass overrides this.
     */
    override fun showLoading(loading: Boolean) = Unit

    /**
     * Both subscription cases of a mapped error go through the overridable methods below, with the
     * DEFAULT action.
     */
    override fun showError(error: Throwable) = showMappedError(
        error,
        onSubscriptionRequired = { showSubscriptionIsRequired(BaseView.SubscriptionAction.DEFAULT) },
        onOtherSideUnavailable = { showOtherSideSubscriptionUnavailable() },
    )

    override fun showError(message: String) = showErrorDialog(message)

    /**
     * getString needs an attached fragment and throws if it is called after detach.
     */
    override fun showError(errorResId: Int) = showErrorDialog(getString(errorResId))

    override fun showMessage(message: String) = showToast(message)

    override fun showMessage(messageResId: Int) = showToast(getString(messageResId))

    override fun hideKeyboard() {
        activity?.hideSoftKeyboard()
    }

    /**
     * dismissAllowingStateLoss lets exit work after onSaveInstanceState, where a plain dismiss
     * would throw.
     */
    override fun exit() = dismissAllowingStateLoss()

    /**
     * The action argument is not used. If lazy was never injected, the prompt receives null
     * navigation instead of failing on the uninitialised field.
     */
    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) =
        showSubscriptionRequiredDialog(router, if (::lazy.isInitialized) lazy.get() else null)

    override fun showOtherSideSubscriptionUnavailable() = showOtherSideSubscriptionDialog()

    /**
     * Runs the function only while a context is attached. Otherwise the call is dropped without
     * notice.
     */
    override fun withContext(function: (Context) -> Unit) {
        context?.let(function)
    }

    /**
     * Likewise, runs only while an activity is attached and is dropped otherwise.
     */
    override fun withActivity(function: (Activity) -> Unit) {
        activity?.let(function)
    }
}
