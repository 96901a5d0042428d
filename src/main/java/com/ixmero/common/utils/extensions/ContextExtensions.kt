package com.ixmero.common.utils.extensions

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.View
import com.ixmero.common.ui.mvp.hideSoftKeyboard
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.common.R

fun getColorCompat(context: Context, @ColorRes res: Int): Int = ContextCompat.getColor(context, res)

fun View.getColorCompat(@ColorRes res: Int): Int = getColorCompat(context, res)

fun View.resolveColor(@ColorRes res: Int): Int = getColorCompat(res)

fun View.getString(@StringRes res: Int, vararg args: Any): String = context.getString(res, *args)

fun RecyclerView.ViewHolder.context(): Context = itemView.context

fun RecyclerView.ViewHolder.getString(@StringRes res: Int, vararg args: Any): String =
    context().getString(res, *args)

var View.isVisible: Boolean
    get() = isViewVisible
    set(value) = setVisible(value)

/** Runs [block] with the fragment's context, or not at all once the fragment is detached. */
inline fun Fragment.withFragmentContext(block: Context.() -> Unit) {
    context?.block()
}

fun Activity.closeActivity() = finish()

/** Back on the dialog runs [onBack] instead of closing it. */
fun Dialog.setOnBackPressedListener(onBack: () -> Unit) {
    setOnKeyListener { _, keyCode, event ->
        if (keyCode != KeyEvent.KEYCODE_BACK) return@setOnKeyListener false
        if (event.action == KeyEvent.ACTION_UP) onBack()
        true
    }
}

/** Text with links (e.g. from HTML) whose links can be tapped. */
fun TextView.setHtmlText(html: CharSequence) {
    text = html
    movementMethod = LinkMovementMethod.getInstance()
}

/** An enabled, clickable view when [active]; a dimmed one that ignores taps otherwise. */
fun View.setActive(active: Boolean, onClick: () -> Unit) {
    isEnabled = active
    alpha = if (active) 1f else 0.5f
    setOnClickListener(if (active) View.OnClickListener { onClick() } else null)
}

/** A long press copies the text to the clipboard. */
fun TextView.longOnclickCopy() {
    setOnLongClickListener {
        context.getSystemService<ClipboardManager>()?.setPrimaryClip(ClipData.newPlainText(null, text))
        Toast.makeText(context, R.string.common_copied, Toast.LENGTH_SHORT).show()
        true
    }
}

/**
 * Calls [onChanged] with the new text after every edit; with an [owner], the watcher is removed
 * when the owner is destroyed.
 */
fun EditText.onTextChanged(owner: LifecycleOwner?, onChanged: (String) -> Unit) {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) = onChanged(s?.toString().orEmpty())
    }
    addTextChangedListener(watcher)
    owner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = removeTextChangedListener(watcher)
    })
}

fun EditText.onTextChange(owner: LifecycleOwner?, onChanged: (String) -> Unit) = onTextChanged(owner, onChanged)

fun Activity.hideKeyboard() = hideSoftKeyboard()
