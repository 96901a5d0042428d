package com.ixmero.common.utils.extensions

import android.view.View
import androidx.core.view.doOnLayout

/** Visible when [visible], otherwise gone. The other names below are the same rule in other words. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.show() = setVisible(true)
fun View.visible() = setVisible(true)
fun View.shown() = setVisible(true)
fun View.hide() = setVisible(false)
fun View.gone() = setVisible(false)
fun View.hideView() = setVisible(false)
fun View.showIf(isVisible: Boolean) = setVisible(isVisible)
fun View.visibleIf(isVisible: Boolean) = setVisible(isVisible)
fun View.setVisibleIf(isVisible: Boolean) = setVisible(isVisible)
fun View.visibleOrGone(isVisible: Boolean) = setVisible(isVisible)
fun View.setViewVisible(isVisible: Boolean) = setVisible(isVisible)
fun View.hideIf(hidden: Boolean) = setVisible(!hidden)
fun View.goneIf(gone: Boolean) = setVisible(!gone)
fun View.setGone(gone: Boolean = true) = setVisible(!gone)
fun View.setHidden(hidden: Boolean) = setVisible(!hidden)

/** Changes the view only when its visibility differs, so an unchanged view is not laid out again. */
fun View.setVisibleIfNeeded(isVisible: Boolean) {
    if (visibility != (if (isVisible) View.VISIBLE else View.GONE)) setVisible(isVisible)
}

/** Invisible (keeping its space) when [invisible], otherwise visible. */
fun View.setInvisible(invisible: Boolean = true) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

fun View.setViewInvisible(invisible: Boolean) = setInvisible(invisible)

val View.isViewVisible: Boolean get() = visibility == View.VISIBLE

fun View.isDisplayed(): Boolean = isViewVisible

/** Runs [action] once the view has been laid out (at once if it already is). */
fun View.onFirstLayout(action: () -> Unit) = doOnLayout { action() }

/** Shows a form field that the screen uses (the shared forms start with their optional fields gone). */
fun applyStyle(view: View) = view.show()
