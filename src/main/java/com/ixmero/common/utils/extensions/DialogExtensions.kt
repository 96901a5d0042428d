/*
 * Builds and shows the app's dialogs. AlertBuilder wraps an AlertDialog.Builder. The alert
 * functions return a builder with title and message but unshown; init adds buttons, and the caller
 * calls show. The Fragment show functions choose texts and place each action, either into the
 * PRIMARY, SECONDARY or TERTIARY slot through button, or into a list through buttons, then show
 * the dialog at once. Forms built on dialog or context show nothing when the fragment has no
 * context. The two-button forms show a TwoButtonsBottomSheet in the child fragment manager
 * instead.
 */
package com.ixmero.common.utils.extensions

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.ixmero.common.ui.bottomsheets.TwoButtonsBottomSheet
import com.ixmero.common.ui.compose.ButtonType

/** A text button of a dialog and what it does when pressed (the dialog closes either way). */
typealias DialogAction = Pair<String, () -> Unit>

/**
 * Builds an alert dialog: title, message and up to three buttons. Every button closes the dialog
 * after running its action; the several names of each button are the forms the screens use.
 */
class AlertBuilder(private val context: Context) {
    // Each setter writes into this one platform builder, so a later call for the same slot
    // replaces the earlier button.
    private val builder = AlertDialog.Builder(context)

    fun setTitle(title: CharSequence?) = apply { builder.setTitle(title) }

    fun setMessage(message: CharSequence?) = apply { builder.setMessage(message) }

    fun setCancelable(cancelable: Boolean) = apply { builder.setCancelable(cancelable) }

    // Runs on any dismissal: a button, back, or a tap outside when cancelable.
    fun setOnDismissListener(onDismiss: () -> Unit) = apply { builder.setOnDismissListener { onDismiss() } }

    fun setPositiveButton(@StringRes text: Int, onClick: () -> Unit) =
        apply { builder.setPositiveButton(text) { _, _ -> onClick() } }

    fun positiveButton(@StringRes text: Int, onClick: () -> Unit) = setPositiveButton(text, onClick)

    fun positiveBtn(@StringRes text: Int, onClick: () -> Unit) = setPositiveButton(text, onClick)

    // Puts the platform's OK text in the positive slot.
    fun okButton(onClick: () -> Unit) = setPositiveButton(android.R.string.ok, onClick)

    // Same as okButton: the text is always OK, never one from the caller.
    fun onPositiveClick(onClick: () -> Unit) = okButton(onClick)

    fun setNegativeButton(@StringRes text: Int, onClick: () -> Unit) =
        apply { builder.setNegativeButton(text) { _, _ -> onClick() } }

    fun negativeButton(@StringRes text: Int, onClick: () -> Unit) = setNegativeButton(text, onClick)

    // Uses the platform Cancel text; the caller only gives the action.
    fun onNegativeClick(onClick: () -> Unit) = setNegativeButton(android.R.string.cancel, onClick)

    fun neutralButton(@StringRes text: Int, onClick: () -> Unit) =
        apply { builder.setNeutralButton(text) { _, _ -> onClick() } }

    // Slot mapping: PRIMARY is the positive button, SECONDARY the negative, TERTIARY the neutral.
    internal fun button(slot: ButtonType, action: Pair<String?, (() -> Unit)?>?) = apply {
        // A null action or a null text adds no button, so optional actions can be passed straight
        // in. A null onClick gives a button that only closes the dialog.
        val text = action?.first ?: return@apply
        val onClick = action.second
        when (slot) {
            ButtonType.PRIMARY -> builder.setPositiveButton(text) { _, _ -> onClick?.invoke() }
            ButtonType.SECONDARY -> builder.setNegativeButton(text) { _, _ -> onClick?.invoke() }
            ButtonType.TERTIARY -> builder.setNeutralButton(text) { _, _ -> onClick?.invoke() }
        }
    }

    /** More buttons than a dialog has slots: they are listed one under the other. */
    internal fun buttons(actions: List<DialogAction>) =
        apply { builder.setItems(actions.map { it.first }.toTypedArray()) { _, which -> actions[which].second() } }

    // Builds without showing, for callers that configure or show the dialog themselves.
    fun create(): AlertDialog = builder.create()

    // Builds and shows in one call, returning the dialog that is now on screen.
    fun show(): AlertDialog = builder.show()

    fun showDialog(): AlertDialog = show()
}

/**
 * A null messageRes sets a null message, so the dialog has no message text.
 */
fun Context.alert(@StringRes titleRes: Int, @StringRes messageRes: Int? = null, init: AlertBuilder.() -> Unit = {}) =
    AlertBuilder(this).setTitle(getString(titleRes)).setMessage(messageRes?.let(::getString)).apply(init)

/**
 * Message first, then an optional title resource; a null titleRes gives a dialog without a title.
 */
fun Context.alert(message: CharSequence, @StringRes titleRes: Int? = null, init: AlertBuilder.() -> Unit = {}) =
    AlertBuilder(this).setTitle(titleRes?.let(::getString)).setMessage(message).apply(init)

/**
 * Takes the message resource first and the title second, and swaps them back when it forwards to
 * alert.
 */
fun Context.showAlert(@StringRes message: Int, @StringRes title: Int, init: AlertBuilder.() -> Unit = {}) =
    alert(title, message, init)

/** The fragment forms answer null once the fragment has no context to show a dialog in. */
fun Fragment.alert(@StringRes titleRes: Int, @StringRes messageRes: Int? = null, init: AlertBuilder.() -> Unit = {}) =
    context?.alert(titleRes, messageRes, init)

/**
 * Null when the fragment has no context; otherwise an unshown builder.
 */
fun Fragment.alert(message: CharSequence, @StringRes titleRes: Int? = null, init: AlertBuilder.() -> Unit = {}) =
    context?.alert(message, titleRes, init)

fun Fragment.alertWithMessage(@StringRes titleRes: Int, @StringRes messageRes: Int, init: AlertBuilder.() -> Unit = {}) =
    alert(titleRes, messageRes, init)

/**
 * Non-extension form of Fragment.alert with a required message resource.
 */
fun alert(fragment: Fragment, @StringRes titleRes: Int, @StringRes messageRes: Int, init: AlertBuilder.() -> Unit = {}) =
    fragment.alert(titleRes, messageRes, init)

/**
 * Plain-text title and message instead of resources; null without a context.
 */
fun alert(fragment: Fragment, message: String, title: String, init: AlertBuilder.() -> Unit = {}) =
    fragment.context?.let { AlertBuilder(it).setTitle(title).setMessage(message).apply(init) }

/**
 * Base of the show functions: title and message only, no buttons. It is null without a context,
 * and the ?. chains below then show nothing.
 */
private fun Fragment.dialog(title: String?, message: String?) =
    context?.let { AlertBuilder(it).setTitle(title).setMessage(message) }

/**
 * A dialog with the given buttons; without a positive button it gets an OK that only closes it.
 * [buttonType] is the slot of the positive button: PRIMARY the main one, SECONDARY the dismissive
 * one, TERTIARY the neutral one.
 */
fun Fragment.showDialog(
    title: String? = null,
    message: String? = null,
    buttonType: ButtonType = ButtonType.PRIMARY,
    positiveButton: DialogAction? = null,
    negativeButton: DialogAction? = null,
) {
    val ok = positiveButton ?: (getString(android.R.string.ok) to {})
    // The negative action takes the slot the positive one leaves free. Normally that is SECONDARY,
    // but PRIMARY when the positive is SECONDARY. With TERTIARY, the positive is neutral and the
    // negative is SECONDARY. A null negativeButton adds nothing.
    dialog(title, message)?.button(buttonType, ok)
        ?.button(if (buttonType == ButtonType.SECONDARY) ButtonType.PRIMARY else ButtonType.SECONDARY, negativeButton)
        ?.show()
}

/**
 * One button with the OK text, placed in the buttonType slot, that runs onPrimaryButtonClicked.
 */
fun Fragment.showInfoDialog(
    title: String,
    body: String,
    buttonType: ButtonType = ButtonType.PRIMARY,
    onPrimaryButtonClicked: () -> Unit = {},
) = showDialog(title, body, buttonType, getString(android.R.string.ok) to onPrimaryButtonClicked)

/**
 * Resource form of showInfoDialog; onOk is the OK action.
 */
fun Fragment.showOkDialog(@StringRes titleMessage: Int, @StringRes body: Int, onOk: () -> Unit = {}) =
    showInfoDialog(getString(titleMessage), getString(body), onPrimaryButtonClicked = onOk)

/**
 * The positive action is required and goes in PRIMARY; the negative, when given, goes in
 * SECONDARY.
 */
fun Fragment.showResDialog(
    @StringRes titleRes: Int,
    @StringRes messageRes: Int,
    positiveButton: DialogAction,
    negativeButton: DialogAction? = null,
) = showDialog(getString(titleRes), getString(messageRes), positiveButton = positiveButton, negativeButton = negativeButton)

/**
 * Non-extension form of showInfoDialog.
 */
fun showMessageDialog(fragment: Fragment, title: String, message: String, onOkClick: () -> Unit = {}) =
    fragment.showInfoDialog(title, message, onPrimaryButtonClicked = onOkClick)

fun Fragment.showCommonAlertDialog(
    title: String,
    message: String,
    negativeAction: Pair<String?, (() -> Unit)?>? = null,
    positiveAction: Pair<String?, (() -> Unit)?>? = null,
    neutralAction: Pair<String?, (() -> Unit)?>? = null,
) {
    // Each action gets its own slot: positive PRIMARY, negative SECONDARY, neutral TERTIARY. A
    // null action, or an action with a null text, skips that button, so three nulls give a dialog
    // without buttons.
    dialog(title, message)?.button(ButtonType.PRIMARY, positiveAction)?.button(ButtonType.SECONDARY, negativeAction)
        ?.button(ButtonType.TERTIARY, neutralAction)?.show()
}

fun showThreeButtonDialog(
    fragment: Fragment,
    @StringRes titleRes: Int,
    firstButton: DialogAction,
    secondButton: DialogAction,
    thirdButton: DialogAction,
) {
    // The three actions appear as a list under the title, in the given order. A tap runs that
    // action and closes the dialog.
    fragment.dialog(fragment.getString(titleRes), null)?.buttons(listOf(firstButton, secondButton, thirdButton))?.show()
}

/**
 * A null fourthButton is dropped by listOfNotNull, which leaves a three-item list.
 */
fun showFourButtonDialog(
    fragment: Fragment,
    title: String,
    description: String,
    firstButton: DialogAction,
    secondButton: DialogAction,
    thirdButton: DialogAction,
    fourthButton: DialogAction? = null,
) {
    // A list dialog shows its items instead of a message, so the description goes under the title.
    fragment.dialog("$title\n\n$description", null)
        ?.buttons(listOfNotNull(firstButton, secondButton, thirdButton, fourthButton))?.show()
}

fun Fragment.showMessage(message: String) {
    // Shows a short toast, or nothing when the fragment has no context.
    context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
}

/** A bottom sheet with a title, an optional message and two buttons side by side or stacked. */
fun Fragment.showTwoButtonsDialog(
    title: String,
    body: String? = null,
    leftButton: DialogAction,
    rightButton: DialogAction,
    orientation: TwoButtonsBottomSheet.ButtonsOrientation = TwoButtonsBottomSheet.ButtonsOrientation.VERTICAL,
) {
    // A fragment that is not added gets no sheet, so childFragmentManager is only used on an
    // attached fragment.
    if (!isAdded) return
    TwoButtonsBottomSheet.newInstance().apply {
        setTitle(title)
        // Without a body, no message is set on the sheet.
        body?.let(::setMessage)
        // The left action becomes the first button and the right action the second.
        setFirstButton(leftButton.first, leftButton.second)
        setSecondButton(rightButton.first, rightButton.second)
        buttonsOrientation = orientation
    }.show(childFragmentManager)
}

/**
 * Resource title and no message; the buttons keep the given order.
 */
fun Fragment.showTwoButtonsDialog(
    @StringRes titleRes: Int,
    firstButton: DialogAction,
    secondButton: DialogAction,
    buttonsOrientation: TwoButtonsBottomSheet.ButtonsOrientation = TwoButtonsBottomSheet.ButtonsOrientation.VERTICAL,
) = showTwoButtonsDialog(getString(titleRes), null, firstButton, secondButton, buttonsOrientation)

/**
 * onExit becomes the first button and onCancel the second.
 */
fun Fragment.showConfirmationDialog(
    @StringRes titleRes: Int,
    onExit: DialogAction,
    onCancel: DialogAction,
    buttonsOrientation: TwoButtonsBottomSheet.ButtonsOrientation = TwoButtonsBottomSheet.ButtonsOrientation.VERTICAL,
) = showTwoButtonsDialog(titleRes, onExit, onCancel, buttonsOrientation)

/**
 * Non-extension form; messageRes is resolved only when it is given, and null gives a sheet without
 * a message.
 */
fun showActionDialog(
    fragment: Fragment,
    @StringRes titleRes: Int,
    @StringRes messageRes: Int? = null,
    firstButton: DialogAction,
    secondButton: DialogAction,
    buttonsOrientation: TwoButtonsBottomSheet.ButtonsOrientation = TwoButtonsBottomSheet.ButtonsOrientation.VERTICAL,
) = fragment.showTwoButtonsDialog(
    fragment.getString(titleRes), messageRes?.let(fragment::getString), firstButton, secondButton, buttonsOrientation,
)
