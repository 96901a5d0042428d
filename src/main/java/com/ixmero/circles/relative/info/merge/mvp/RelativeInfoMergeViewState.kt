/*
 * Sits between the presenter and its attached views, recording calls so a view that attaches later
 * still receives them. Each method wraps its arguments in a command and hands it to
 * viewCommands.beforeApply, where the command's strategy decides what stays queued. The method
 * then forwards the call to every attached view and calls afterApply. Render, loading and
 * selected-name commands keep only their latest call for replay. Navigation, error, message,
 * keyboard, exit, subscription and context commands are one-shot: they wait in the queue while no
 * view is attached and are dropped once delivered.
 */
package com.ixmero.circles.relative.info.merge.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.circles.relative.info.merge.mvp.model.RelativeInfoMergeViewData
import com.ixmero.circlesapi.navigation.params.AddEditRelativeInfoParams
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.entity.relative.RelationType
import com.github.terrakok.cicerone.Screen
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class RelativeInfoMergeViewState : MvpViewState<RelativeInfoMergeView>(), RelativeInfoMergeView {
	/**
	 * Every override below follows the same four steps: build the command, let the strategy queue
	 * it, deliver it to the views, then let the strategy clean up. The order matters, because
	 * queueing happens even when no view is attached.
	 */
	override fun updateSelectedRelativeName(selectedUserName: String?, relationType: RelationType) {
		val command = UpdateSelectedRelativeNameCommand(selectedUserName, relationType)
		viewCommands.beforeApply(command)

		// Returning here skips afterApply, so a one-shot command stays queued and runs when a view
		// attaches instead of being lost.
		if (hasNotView()) return

		// More than one view can be attached; each receives the same call.
		views.forEach { it.updateSelectedRelativeName(selectedUserName, relationType) }

		// After delivery, a one-shot strategy removes the command so a later re-attach does not
		// run it again.
		viewCommands.afterApply(command)
	}

	/**
	 * Only the newest render is kept, so a view that attaches late draws the latest data once
	 * rather than every intermediate state.
	 */
	override fun render(viewState: RelativeInfoMergeViewData) {
		val command = RenderCommand(viewState)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		views.forEach { it.render(viewState) }

		viewCommands.afterApply(command)
	}

	/**
	 * Opening details is a one-shot event, so rotating the screen afterwards does not open the
	 * details screen a second time.
	 */
	override fun showRelativeInfoDetailsScreen(params: AddEditRelativeInfoParams) {
		val command = ShowRelativeInfoDetailsScreenCommand(params)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		views.forEach { it.showRelativeInfoDetailsScreen(params) }

		viewCommands.afterApply(command)
	}

	override fun exit() {
		val command = ExitCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		views.forEach { it.exit() }

		viewCommands.afterApply(command)
	}

	override fun hideKeyboard() {
		val command = HideKeyboardCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		views.forEach { it.hideKeyboard() }

		viewCommands.afterApply(command)
	}

	override fun navigateToScreen(screen: Screen) {
		val command = NavigateToScreenCommand(screen)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		views.forEach { it.navigateToScreen(screen) }

		viewCommands.afterApply(command)
	}

	/**
	 * The three showError overloads each have their own command class (ShowErrorCommand,
	 * ShowError1Command, ShowError2Command) but share the "showError" tag.
	 */
	override fun showError(error: Throwable) {
		val command = ShowErrorCommand(error)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		views.forEach { it.showError(error) }

		viewCommands.afterApply(command)
	}

	override fun showLoading(isLoading: Boolean) {
		val command = ShowLoadingCommand(isLoading)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		views.forEach { it.showLoading(isLoading) }

		viewCommands.afterApply(command)
	}

	override fun showMessage(message: Int) {
		val command = ShowMessageCommand(message)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		views.forEach { it.showMessage(message) }

		viewCommands.afterApply(command)
	}

	override fun showOtherSideSubscriptionUnavailable() {
		val command = ShowOtherSideSubscriptionUnavailableCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		views.forEach { it.showOtherSideSubscriptionUnavailable() }

		viewCommands.afterApply(command)
	}

	override fun showSubscriptionIsRequired(withAction: BaseView.SubscriptionAction) {
		val command = ShowSubscriptionIsRequiredCommand(withAction)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		views.forEach { it.showSubscriptionIsRequired(withAction) }

		viewCommands.afterApply(command)
	}

	/**
	 * If no view is attached, the lambda is held and later runs with whatever activity is attached
	 * then, not the one present when it was called.
	 */
	override fun withActivity(lambda: (Activity) -> Unit) {
		val command = WithActivityCommand(lambda)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		views.forEach { it.withActivity(lambda) }

		viewCommands.afterApply(command)
	}

	override fun withContext(lambda: (Context) -> Unit) {
		val command = WithContextCommand(lambda)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		views.forEach { it.withContext(lambda) }

		viewCommands.afterApply(command)
	}

	/**
	 * Overload for a text message, wrapped in ShowError1Command so it replays through the String
	 * version of showError.
	 */
	override fun showError(message: String) {
		val command = ShowError1Command(message)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		views.forEach { it.showError(message) }

		viewCommands.afterApply(command)
	}

	override fun showMessage(message: String) {
		val command = ShowMessage1Command(message)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		views.forEach { it.showMessage(message) }

		viewCommands.afterApply(command)
	}

	/**
	 * Overload for a resource id; ShowError2Command keeps the Int so it replays through the
	 * matching overload.
	 */
	override fun showError(errorResId: Int) {
		val command = ShowError2Command(errorResId)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		views.forEach { it.showError(errorResId) }

		viewCommands.afterApply(command)
	}

	/**
	 * Each inner command stores the call's arguments and repeats the call in apply when the queue
	 * is replayed to a newly attached view.
	 */
	inner class RenderCommand(
		val data: RelativeInfoMergeViewData
	) : ViewCommand<RelativeInfoMergeView>(
		"render",
		AddToEndSingleStrategy::class.java
	) {
		override fun apply(view: RelativeInfoMergeView) {
			view.render(data)
		}
	}

	/**
	 * Replays with a nullable name as given; a null selectedUserName reaches the view unchanged.
	 */
	inner class UpdateSelectedRelativeNameCommand(
		val selectedUserName: String?,
		val relationType: RelationType
	) : ViewCommand<RelativeInfoMergeView>(
		"updateSelectedRelativeName",
		AddToEndSingleStrategy::class.java
	) {
		override fun apply(view: RelativeInfoMergeView) {
			view.updateSelectedRelativeName(selectedUserName, relationType)
		}
	}

	/**
	 * Holds the params until delivery; with the one-shot strategy it runs at most once.
	 */
	inner class ShowRelativeInfoDetailsScreenCommand(
		val params: AddEditRelativeInfoParams
	) : ViewCommand<RelativeInfoMergeView>(
		"showRelativeInfoDetailsScreen",
		OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: RelativeInfoMergeView) {
			view.showRelativeInfoDetailsScreen(params)
		}
	}

	inner class NavigateToScreenCommand(
		val screen: Screen
	) : ViewCommand<RelativeInfoMergeView>(
		"navigateToScreen",
		OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: RelativeInfoMergeView) {
			view.navigateToScreen(screen)
		}
	}

	inner class ShowLoadingCommand(
		val isLoading: Boolean
	) : ViewCommand<RelativeInfoMergeView>(
		"showLoading",
		AddToEndSingleStrategy::class.java
	) {
		override fun apply(view: RelativeInfoMergeView) {
			view.showLoading(isLoading)
		}
	}

	/**
	 * The error is kept as a Throwable object, so an undelivered error keeps its exception alive
	 * until a view attaches.
	 */
	inner class ShowErrorCommand(
		val error: Throwable
	) : ViewCommand<RelativeInfoMergeView>(
		"showError",
		OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: RelativeInfoMergeView) {
			view.showError(error)
		}
	}

	/**
	 * Same tag as ShowErrorCommand, but a separate class, so it can only call the String overload.
	 */
	inner class ShowError1Command(
		val message: String
	) : ViewCommand<RelativeInfoMergeView>(
		"showError",
		OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: RelativeInfoMergeView) {
			view.showError(message)
		}
	}

	inner class ShowError2Command(
		val errorResId: Int
	) : ViewCommand<RelativeInfoMergeView>(
		"showError",
		OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: RelativeInfoMergeView) {
			view.showError(errorResId)
		}
	}

	inner class ShowMessageCommand(
		val message: Int
	) : ViewCommand<RelativeInfoMergeView>(
		"showMessage",
		OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: RelativeInfoMergeView) {
			view.showMessage(message)
		}
	}

	inner class ShowMessage1Command(
		val message: String
	) : ViewCommand<RelativeInfoMergeView>(
		"showMessage",
		OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: RelativeInfoMergeView) {
			view.showMessage(message)
		}
	}

	/**
	 * Carries no arguments; a queued hide is simply run on the next attached view.
	 */
	inner class HideKeyboardCommand : ViewCommand<RelativeInfoMergeView>(
		"hideKeyboard",
		OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: RelativeInfoMergeView) {
			view.hideKeyboard()
		}
	}

	/**
	 * Stores the lambda itself, so anything it captures stays in memory while the command waits in
	 * the queue.
	 */
	inner class WithActivityCommand(
		val lambda: (Activity) -> Unit
	) : ViewCommand<RelativeInfoMergeView>(
		"withActivity",
		OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: RelativeInfoMergeView) {
			view.withActivity(lambda)
		}
	}

	inner class WithContextCommand(
		val lambda: (Context) -> Unit
	) : ViewCommand<RelativeInfoMergeView>(
		"withContext",
		OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: RelativeInfoMergeView) {
			view.withContext(lambda)
		}
	}

	/**
	 * One-shot, so a re-attached view does not exit again after the screen was already closed.
	 */
	inner class ExitCommand : ViewCommand<RelativeInfoMergeView>(
		"exit",
		OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: RelativeInfoMergeView) {
			view.exit()
		}
	}

	/**
	 * Replays with the SubscriptionAction it was given, so the view can tell which action
	 * triggered the prompt.
	 */
	inner class ShowSubscriptionIsRequiredCommand(
		val withAction: BaseView.SubscriptionAction,
	) : ViewCommand<RelativeInfoMergeView>(
		"showSubscriptionIsRequired",
		OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: RelativeInfoMergeView) {
			view.showSubscriptionIsRequired(withAction)
		}
	}

	/**
	 * No arguments; delivered once, like the other subscription prompt.
	 */
	inner class ShowOtherSideSubscriptionUnavailableCommand : ViewCommand<RelativeInfoMergeView>(
		"showOtherSideSubscriptionUnavailable",
		OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: RelativeInfoMergeView) {
			view.showOtherSideSubscriptionUnavailable()
		}
	}
}
