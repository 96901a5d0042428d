/*
 * Buffers and forwards every VideoCropView call a presenter makes, so that views attaching later
 * still receive the commands they missed. Each override wraps its arguments in an inner
 * ViewCommand and passes it to viewCommands.beforeApply so the command's strategy can queue it. It
 * then calls the same method on every attached view and finally calls afterApply. Render,
 * trim-line, thumb-position and loading commands use AddToEndSingleStrategy, which keeps only the
 * newest command per tag for replay; the others use OneExecutionStateStrategy, so each reaches a
 * view once. When no view is attached, the method returns before afterApply, leaving the queued
 * command to be applied on the next attach.
 */
package com.ixmero.media.videocrop.mvp

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.media.player.mvp.model.MediaPlayerViewModel
import com.ixmero.media.videocrop.view.rangethumbbar.Thumb
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements the view interface itself, so a presenter can hold it as its view; the views set,
 * hasNotView and viewCommands all come from MvpViewState.
 */
class `VideoCropView$$State` : MvpViewState<VideoCropView>(), VideoCropView {

    override fun onTrimCompleted(result: Uri) {
        val command = OnTrimCompletedCommand(result)
        // beforeApply runs before the view check, so the command is recorded even when no view is
        // attached.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so a one-shot command stays queued and is applied once
        // when a view next attaches, instead of being lost.
        if (hasNotView()) return

        // Each attached view receives the call; with two views attached, both get the same result
        // Uri.
        for (view in views) {
            view.onTrimCompleted(result)
        }

        // Under OneExecutionStateStrategy, afterApply removes the command now that it has reached
        // the views, so a view attaching later does not receive the trim result again.
        viewCommands.afterApply(command)
    }

    override fun onTrimStarted() {
        val command = OnTrimStartedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onTrimStarted()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy a new render replaces the stored one, so a reattached view is
     * redrawn only from the latest MediaPlayerViewModel.
     */
    override fun render(videoViewModel: MediaPlayerViewModel) {
        val command = RenderCommand(videoViewModel)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.render(videoViewModel)
        }

        viewCommands.afterApply(command)
    }

    override fun showTrimLine(videoUri: Uri) {
        val command = ShowTrimLineCommand(videoUri)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showTrimLine(videoUri)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each progress update is queued as its own one-shot command, so with no view attached,
     * updates of 10, 20 and 30 are all kept and delivered in that order on the next attach, not
     * just the latest.
     */
    override fun onTrimProgress(processScale: Int) {
        val command = OnTrimProgressCommand(processScale)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onTrimProgress(processScale)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both thumbs share the tag setThumbLineBarPosition under AddToEndSingleStrategy, so a call
     * for one index followed by a call for another keeps only the second call for replay.
     */
    override fun setThumbLineBarPosition(index: Thumb.Index, positionScale: Float) {
        val command = SetThumbLineBarPositionCommand(index, positionScale)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setThumbLineBarPosition(index, positionScale)
        }

        viewCommands.afterApply(command)
    }

    override fun onTrimCancel() {
        val command = OnTrimCancelCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onTrimCancel()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Exit is one-shot: a view attaching after it already ran does not exit again, and if no view
     * was attached, the first view to attach receives it.
     */
    override fun exit() {
        val command = ExitCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.exit()
        }

        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideKeyboard()
        }

        viewCommands.afterApply(command)
    }

    override fun showDismissAlert(message: Int) {
        val command = ShowDismissAlertCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showDismissAlert(message)
        }

        viewCommands.afterApply(command)
    }

	/**
	 * Throwable, String and Int errors each get their own command class but share the tag
	 * showError; under OneExecutionStateStrategy every call is still queued separately.
	 */
	override fun showError(throwable: Throwable) {
		val command = ShowErrorCommand(throwable)
		viewCommands.beforeApply(command)
	
		if (hasNotView()) return
	
		for (view in views) {
			view.showError(throwable)
		}
	
		viewCommands.afterApply(command)
	}

	/**
	 * Only the newest loading flag is kept, so a true followed by false replays to a later view as
	 * false alone.
	 */
	override fun showLoading(loading: Boolean) {
		val command = ShowLoadingCommand(loading)
		viewCommands.beforeApply(command)
	
		if (hasNotView()) return
	
		for (view in views) {
			view.showLoading(loading)
		}
	
		viewCommands.afterApply(command)
	}

	override fun showMessage(messageId: Int) {
		val command = ShowMessageCommand(messageId)
		viewCommands.beforeApply(command)
	
		if (hasNotView()) return
	
		for (view in views) {
			view.showMessage(messageId)
		}
	
		viewCommands.afterApply(command)
	}

	override fun showOtherSideSubscriptionUnavailable() {
		val command = ShowOtherSideSubscriptionUnavailableCommand()
		viewCommands.beforeApply(command)
	
		if (hasNotView()) return
	
		for (view in views) {
			view.showOtherSideSubscriptionUnavailable()
		}
	
		viewCommands.afterApply(command)
	}

	override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) {
		val command = ShowSubscriptionIsRequiredCommand(action)
		viewCommands.beforeApply(command)
	
		if (hasNotView()) return
	
		for (view in views) {
			view.showSubscriptionIsRequired(action)
		}
	
		viewCommands.afterApply(command)
	}

	override fun onTrimError(exception: Exception) {
		val command = OnTrimErrorCommand(exception)
		viewCommands.beforeApply(command)
	
		if (hasNotView()) return
	
		for (view in views) {
			view.onTrimError(exception)
		}
	
		viewCommands.afterApply(command)
	}

	/**
	 * The lambda is held inside the command; with no view attached it waits and is then passed
	 * once to the view that attaches.
	 */
	override fun withActivity(function: (Activity) -> Unit) {
		val command = WithActivityCommand(function)
		viewCommands.beforeApply(command)
	
		if (hasNotView()) return
	
		for (view in views) {
			view.withActivity(function)
		}
	
		viewCommands.afterApply(command)
	}

	override fun withContext(function: (Context) -> Unit) {
		val command = WithContextCommand(function)
		viewCommands.beforeApply(command)
	
		if (hasNotView()) return
	
		for (view in views) {
			view.withContext(function)
		}
	
		viewCommands.afterApply(command)
	}

	override fun showError(message: String) {
		val command = ShowError1Command(message)
		viewCommands.beforeApply(command)
	
		if (hasNotView()) return
	
		for (view in views) {
			view.showError(message)
		}
	
		viewCommands.afterApply(command)
	}

	override fun showMessage(message: String) {
		val command = ShowMessage1Command(message)
		viewCommands.beforeApply(command)
	
		if (hasNotView()) return
	
		for (view in views) {
			view.showMessage(message)
		}
	
		viewCommands.afterApply(command)
	}

	override fun showError(errorCode: Int) {
		val command = ShowError2Command(errorCode)
		viewCommands.beforeApply(command)
	
		if (hasNotView()) return
	
		for (view in views) {
			view.showError(errorCode)
		}
	
		viewCommands.afterApply(command)
	}

	/**
	 * Removed after it reaches a view, so a view attached afterwards does not show the alert
	 * again.
	 */
	inner class ShowDismissAlertCommand(val message: Int) : ViewCommand<VideoCropView>(
        "showDismissAlert",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: VideoCropView) {
            view.showDismissAlert(message)
        }
    }

	/**
	 * AddToEndSingleStrategy keeps only the latest trim line, and this apply is what a newly
	 * attached view receives on attach.
	 */
	inner class ShowTrimLineCommand(val videoUri: Uri) : ViewCommand<VideoCropView>(
        "showTrimLine",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: VideoCropView) {
            view.showTrimLine(videoUri)
        }
    }

	/**
	 * Carries positionScale to the view unchanged; no range is enforced here.
	 */
	inner class SetThumbLineBarPositionCommand(val index: Thumb.Index, val positionScale: Float) : ViewCommand<VideoCropView>(
        "setThumbLineBarPosition",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: VideoCropView) {
            view.setThumbLineBarPosition(index, positionScale)
        }
    }

	inner class RenderCommand(val videoViewModel: MediaPlayerViewModel) : ViewCommand<VideoCropView>(
        "render",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: VideoCropView) {
            view.render(videoViewModel)
        }
    }

	inner class OnTrimStartedCommand : ViewCommand<VideoCropView>(
        "onTrimStarted",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: VideoCropView) {
            view.onTrimStarted()
        }
    }

	inner class OnTrimErrorCommand(val exception: Exception) : ViewCommand<VideoCropView>(
        "onTrimError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: VideoCropView) {
            view.onTrimError(exception)
        }
    }

	inner class OnTrimProgressCommand(val processScale: Int) : ViewCommand<VideoCropView>(
        "onTrimProgress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: VideoCropView) {
            view.onTrimProgress(processScale)
        }
    }

	inner class OnTrimCancelCommand : ViewCommand<VideoCropView>(
        "onTrimCancel",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: VideoCropView) {
            view.onTrimCancel()
        }
    }

	/**
	 * Replay calls apply on a view that attaches after the trim finished, passing the stored
	 * result Uri.
	 */
	inner class OnTrimCompletedCommand(val result: Uri) : ViewCommand<VideoCropView>(
        "onTrimCompleted",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: VideoCropView) {
            view.onTrimCompleted(result)
        }
    }

	inner class ShowLoadingCommand(val loading: Boolean) : ViewCommand<VideoCropView>(
        "showLoading",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: VideoCropView) {
            view.showLoading(loading)
        }
    }

	inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<VideoCropView>(
        "showError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: VideoCropView) {
            view.showError(throwable)
        }
    }

	/**
	 * Same tag as ShowErrorCommand; a separate class is needed because it stores a String instead
	 * of a Throwable.
	 */
	inner class ShowError1Command(val message: String) : ViewCommand<VideoCropView>(
        "showError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: VideoCropView) {
            view.showError(message)
        }
    }

	inner class ShowError2Command(val errorCode: Int) : ViewCommand<VideoCropView>(
        "showError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: VideoCropView) {
            view.showError(errorCode)
        }
    }

	inner class ShowMessageCommand(val messageId: Int) : ViewCommand<VideoCropView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: VideoCropView) {
            view.showMessage(messageId)
        }
    }

	inner class ShowMessage1Command(val message: String) : ViewCommand<VideoCropView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: VideoCropView) {
            view.showMessage(message)
        }
    }

	inner class HideKeyboardCommand : ViewCommand<VideoCropView>(
        "hideKeyboard",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: VideoCropView) {
            view.hideKeyboard()
        }
    }

	/**
	 * The stored lambda is passed as-is to each view it is applied to; nothing here invokes it
	 * directly.
	 */
	inner class WithActivityCommand(val function: (Activity) -> Unit) : ViewCommand<VideoCropView>(
        "withActivity",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: VideoCropView) {
            view.withActivity(function)
        }
    }

	inner class WithContextCommand(val function: (Context) -> Unit) : ViewCommand<VideoCropView>(
        "withContext",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: VideoCropView) {
            view.withContext(function)
        }
    }

	inner class ExitCommand : ViewCommand<VideoCropView>(
        "exit",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: VideoCropView) {
            view.exit()
        }
    }

	inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) : ViewCommand<VideoCropView>(
        "showSubscriptionIsRequired",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: VideoCropView) {
            view.showSubscriptionIsRequired(action)
        }
    }

	inner class ShowOtherSideSubscriptionUnavailableCommand : ViewCommand<VideoCropView>(
        "showOtherSideSubscriptionUnavailable",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: VideoCropView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }
}
