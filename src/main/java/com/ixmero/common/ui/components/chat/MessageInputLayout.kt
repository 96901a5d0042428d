/*
 * A chat message input view that inflates its own binding, reads a character limit and a minimum
 * height from styled attributes, and forwards submit, send, attachment, text, focus, typing and
 * expand/collapse events to an InputChatListener. Typing state is shared by onTextChanged, send
 * and the typingStopper runnable: keystrokes report typing and reschedule the stopper, which later
 * reports that typing stopped. expand and collapse animate the container's height, then fix its
 * layout params, swap the icons and notify the listener and the resized callback.
 */
package com.ixmero.common.ui.components.chat

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.ixmero.common.R
import com.ixmero.common.databinding.ViewMessageInputBinding
import com.ixmero.common.utils.animation.Animation
import com.ixmero.common.utils.extensions.dpToPx
import com.ixmero.common.utils.extensions.gone
import com.ixmero.common.utils.extensions.onTextChange
import com.ixmero.common.utils.extensions.visible
import com.ixmero.common.utils.extensions.visibleIf
import com.ixmero.common.utils.view.setIntervalClickListener

import java.util.Date

class MessageInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) :
    RelativeLayout(context, attrs, defStyle, defStyleRes) {

    companion object

    /**
     * Inflated lazily with attachToRoot true, so the first access adds the message input views as
     * children of this layout.
     */
    private val viewBinding: ViewMessageInputBinding by viewBinding {
        ViewMessageInputBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private var inputHasFocus: Boolean = false
    private var minHeight: Int = 0
    private var typing: Boolean = false
    val checkMessageIndicator: TextView
        get() = viewBinding.textLabel


    var collapsed: Boolean = false
    private var lastTypingTime: Long = 0
    /**
     * Idle time after the last keystroke before typingStopper runs.
     */
    private var typingDelayMs: Int = 5000
    private var currentText = ""
    var onFocus: (() -> Unit)? = null

    val currentMessage: String get() = viewBinding.messageEditText.text.toString()

    var inputChatListener: InputChatListener? = null

    /**
     * Reports false only when typing is true, so a repeated or extra post of this runnable reports
     * the stop at most once.
     */
    private val typingStopper =
        Runnable {
            if (typing) {
                typing = false
                inputChatListener?.onTypingChanged()?.invoke(false)
            }
        }

    init {
        minHeight = resources.getDimension(R.dimen.message_input_min_height).toInt()
        val attributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.MessageInputLayout, 0, 0)
        // The default of -1, or any value up to 0, installs no length filter.
        val maxChar = attributes.getInt(R.styleable.MessageInputLayout_maxChars, -1)
        minHeight =
            attributes.getDimension(
                R.styleable.MessageInputLayout_minHeight,
                resources.getDimension(R.dimen.message_input_min_height)
            ).toInt()
        // Must come after every attribute read, since a recycled TypedArray can no longer be read.
        attributes.recycle()
        if (maxChar > 0) viewBinding.messageEditText.filters = arrayOf(InputFilter.LengthFilter(maxChar))
        viewBinding.actionButton.setOnClickListener {
            // If canSend yields true, the text goes to onSubmit and send() is skipped, so the
            // field is not cleared; a null listener, null lambda or false result falls through to
            // send().
            if (inputChatListener?.canSend()?.invoke() == true) {
                inputChatListener?.onSubmit()?.invoke(currentMessage)
                return@setOnClickListener
            }
            send()
        }
        viewBinding.leadingIcon.setIntervalClickListener {
            inputChatListener?.onAttachmentClick()?.invoke()
        }
        viewBinding.messageEditText.onTextChange(null) {
            onTextChanged(it)
        }
        viewBinding.messageEditText.setText("")
        viewBinding.messageEditText.onFocusChangeListener =
            OnFocusChangeListener { _: View?, hasFocus: Boolean -> onInputFocusChanged(hasFocus) }


        viewBinding.trailingIcon.setOnClickListener {
            toggleCollapsed()
        }
        // Only the flag is set and no animation runs, so the first toggleCollapsed call expands.
        collapsed = true
        // Backdates the last report by the full 5000 ms so the first keystroke passes the throttle
        // check in onTextChanged and is reported at once.
        lastTypingTime = Date().time - 5000
    }

    // While expanded, touches above the input container are not handled
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // ev.y is in this view's coordinates; returning false leaves the event unconsumed, so
        // views behind this layout can handle it.
        return if (collapsed || ev.y >= viewBinding.container.top) {
            super.dispatchTouchEvent(ev)
        } else {
            false
        }
    }

    fun toggleCollapsed() {
        if (collapsed) {
            expand()
        } else {
            collapse()
        }
    }

    /**
     * Measures the container unconstrained to find its natural height with at most four lines,
     * animates to that height, then switches to WRAP_CONTENT so later text changes can resize it.
     */
    fun collapse() {
        collapsed = true
        viewBinding.messageEditText.maxLines = 4
        viewBinding.messageEditText.setPadding(20.dpToPx(), 16.dpToPx(), 40.dpToPx(), 20.dpToPx())
        val wMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        val hMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        viewBinding.container.measure(wMeasureSpec, hMeasureSpec)
        var params: LayoutParams = viewBinding.container.layoutParams as LayoutParams
        params.setMargins(0.dpToPx(), 0.dpToPx(), 0.dpToPx(), 0.dpToPx())
        viewBinding.container.layoutParams = params

        Animation.animateHeight(
            viewBinding.container,
            viewBinding.container.measuredHeight, 500,
            true,
        ) {
            params = viewBinding.container.layoutParams as LayoutParams
            params.height = LayoutParams.WRAP_CONTENT
            viewBinding.container.layoutParams = params
            viewBinding.leadingIcon.visible()
            viewBinding.trailingIcon.gone()
            resized?.invoke()
            inputChatListener?.onExpandedChanged()?.invoke(true)
        }.start()
    }

    var resized: (() -> Unit)? = null

    /**
     * Needs this view attached to a View parent, since the target height is the parent's current
     * height, measured exactly.
     */
    fun expand() {
        collapsed = false
        viewBinding.messageEditText.maxLines = Int.MAX_VALUE
        // The 100dp bottom padding, against 20dp when collapsed, leaves room below the text while
        // expanded.
        viewBinding.messageEditText.setPadding(20.dpToPx(), 16.dpToPx(), 40.dpToPx(), 100.dpToPx())
        val hMeasureSpec =
            MeasureSpec.makeMeasureSpec(
                (parent as View).height,
                MeasureSpec.EXACTLY
            )
        val wMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        viewBinding.container.measure(wMeasureSpec, hMeasureSpec)
        Animation.animateHeight(
            viewBinding.container,
            viewBinding.container.measuredHeight,
            500,
            false,
        ) {
            // MATCH_PARENT keeps the container filling the parent after the animation, even if the
            // parent's size changes later.
            val params = viewBinding.container.layoutParams as LayoutParams
            params.height = LayoutParams.MATCH_PARENT
            params.setMargins(0.dpToPx(), 0.dpToPx(), 0.dpToPx(), 0.dpToPx())
            viewBinding.container.layoutParams = params
            viewBinding.leadingIcon.gone()
            viewBinding.trailingIcon.visible()
            resized?.invoke()
            inputChatListener?.onExpandedChanged()?.invoke(false)
        }.start()
    }

    val isInputFocused: Boolean
        get() = viewBinding.messageEditText.hasFocus()

    /**
     * A stop in typing is reported only on the change from focused to unfocused; the typing flag
     * and any pending stopper are left as they are.
     */
    private fun onInputFocusChanged(hasFocus: Boolean) {
        inputChatListener?.onFocusChanged()?.invoke(hasFocus)
        if (inputHasFocus && !hasFocus) {
            inputChatListener?.onTypingChanged()?.invoke(false)
        }
        inputHasFocus = hasFocus
    }

    private fun onTextChanged(text: CharSequence) {
        currentText = text.toString()
        inputChatListener?.onTextChanged()?.invoke(currentText.trim())
        viewBinding.actionButton.isEnabled = currentText.isNotBlank()
        // Example: keystroke at t=0 with the last report 10 s earlier reports true and schedules
        // the stopper for t=5000; a keystroke at t=3000 moves it to t=8000, when false is
        // reported; a keystroke at t=9000 passes the check, since 9000-0 >= 5000.
        if (text.length > 0) {
            if (!typing) {
                typing = true
                // Typing is reported at most once every 5 seconds
                val currentTime = Date().time
                if (currentTime - lastTypingTime >= 5000) {
                    lastTypingTime = Date().time
                    inputChatListener?.onTypingChanged()?.invoke(true)
                }
            }
            // Removing before posting keeps a single pending stopper, so each keystroke restarts
            // the idle delay.
            removeCallbacks(typingStopper)
            postDelayed(typingStopper, typingDelayMs.toLong())
        }
    }

    /**
     * Blank or whitespace-only text sends nothing and leaves the field unchanged.
     */
    fun send() {
        if (currentText.isBlank()) {
            return
        }
        onFocus?.invoke()
        inputChatListener?.onSend()?.invoke(currentText)
        viewBinding.messageEditText.setText("")
        // Collapses only when expanded, since toggleCollapsed would otherwise expand.
        if (!collapsed) toggleCollapsed()
        removeCallbacks(typingStopper)
        // Posted with no delay, so a pending typing state is reported as stopped on the next pass
        // of the message queue.
        post(typingStopper)
    }

    // public interface
    fun setHint(hintMessage: String) {
        viewBinding.messageEditText.hint = hintMessage
    }

    fun setInputEnabled(enabled: Boolean) {
        viewBinding.messageEditText.isEnabled = enabled
        // A blank field keeps the action button disabled even when input is enabled.
        viewBinding.actionButton.isEnabled = enabled && currentText.isNotBlank()
        viewBinding.leadingIcon.isEnabled = enabled
        viewBinding.trailingIcon.isEnabled = enabled
        viewBinding.inReplyInput.replyView.isEnabled = enabled
        isEnabled = enabled
        isClickable = enabled
        isFocusable = enabled
    }

    fun setOnReplyCancelListener(listener: () -> Unit) {
        viewBinding.inReplyInput.imageView.setOnClickListener { listener() }
    }


    fun setReply(chatReply: ChatReply?) {
        val binding = viewBinding.inReplyInput
        binding.replyView.setReply(chatReply)
        binding.root.visibleIf(chatReply != null)
    }

    fun setText(message: String) {
        currentText = message
        // selectionStart is -1 with no cursor and may exceed the new length; either case fails the
        // range check and the cursor is not restored.
        val selection =
            viewBinding.messageEditText.selectionStart.takeIf { it in 0..message.length }
        viewBinding.messageEditText.setText(message)
        if (selection != null) {
            viewBinding.messageEditText.setSelection(selection)
        }
    }

    /**
     * Each method returns a nullable lambda, and a null lambda makes the view skip that event; for
     * canSend, null counts the same as false.
     */
    interface InputChatListener {
        fun onTypingChanged(): ((Boolean) -> Unit)?
        fun canSend(): (() -> Boolean)?
        fun onSubmit(): ((String) -> Unit)?
        fun onSend(): ((String) -> Unit)?
        fun onExpandedChanged(): ((Boolean) -> Unit)?
        fun onFocusChanged(): ((Boolean) -> Unit)?
        fun onTextChanged(): ((String) -> Unit)?
        fun onAttachmentClick(): (() -> Unit)?
    }
}
