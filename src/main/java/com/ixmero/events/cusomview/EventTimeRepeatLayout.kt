/*
 * Shows an event's repeat settings: secondPicker chooses the repeat period, firstPicker chooses
 * how repetition ends, and titleInput shows the end date when the end is on a date. bind stores
 * the callbacks. When the params are new or unequal, refresh hides the end fields, fills the
 * period picker and then rebuilds the end picker from currentParams. Picker selections change
 * currentParams.selectedRepeatPeriod and report it through onChangeRepeat. bind must run before
 * refresh, setRepeatUntilDate or any picker callback, because currentParams is lateinit.
 */
package com.ixmero.events.cusomview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.transition.TransitionManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.components.horizontalpicker.HorizontalPickerParamsModel
import com.ixmero.common.utils.animation.Transitions
import com.ixmero.common.utils.extensions.setInvisible
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.common.utils.view.setIntervalClickListener
import com.ixmero.data.entity.event.Event
import com.ixmero.data.model.datetime.RepeatPeriod
import com.ixmero.data.utils.datetime.ThreeTenUtils
import com.ixmero.data.utils.datetime.formatDateTime
import com.ixmero.data.utils.datetime.toZonedDateTime
import com.ixmero.events.databinding.ViewEventTimeRepeatFieldsBinding
import org.threeten.bp.Instant

class EventTimeRepeatLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyle,
    defStyleRes,
) {

    /**
     * Inflates the fields with this layout as parent and attached, so they become direct children
     * of this LinearLayout.
     */
    private val viewBinding: ViewEventTimeRepeatFieldsBinding by viewBinding {
        ViewEventTimeRepeatFieldsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Set by bind and replaced through copy when a new period is picked; reading it before the
     * first bind throws.
     */
    private lateinit var currentParams: EventTimeRepeatLayoutParams
    private var onOpenEndRepeatDatePicker: ((Instant?) -> Unit)? = null
    private var onChangeRepeat: ((EventRepeatType) -> Unit)? = null

    /**
     * Yields a date only for an OnDate end; any other end or a null repeatEnd gives null, which
     * the date picker callback receives as its starting date.
     */
    private fun getCurrentRepeatUntilDate(): Instant? {
        val repeatEnd = currentParams.selectedRepeatPeriod.repeatEnd
        return if (repeatEnd is EventRepeatEnd.OnDate) repeatEnd.date else null
    }

    private fun setupRepeatEnd(repeatType: EventRepeatType) {
        beginTransition()
        with(viewBinding) {
            // The end picker is shown only for a non-Never type that offers at least one until
            // type; otherwise setVisible gets false.
            firstPicker.setVisible(repeatType !is EventRepeatType.Never && repeatType.getPossibleRepeatUntilTypes().isNotEmpty())
            // A null repeatEnd is shown as a Never end, which makes the date field invisible.
            showRepeatEnd(repeatType.repeatEnd ?: EventRepeatEnd.Never())
            val possibleRepeatUntilTypes = repeatType.getPossibleRepeatUntilTypes()
            val preSelectedIndex = repeatType.repeatEnd?.repeatUntilType
                ?.let { HorizontalPickerParamsModel.indexOfValue(repeatType.getPossibleRepeatUntilTypes(), it) }
            val onRepeatUntilTypeSelected: (Event.RepeatUntilType) -> Unit = {
                if (isAttachedToWindow && isDifferentRepeatUntilType(it)) {
                    val newRepeatEnd = EventRepeatEnd.fromRepeatUntilType(it)
                    // Mutates repeatEnd in place on the same object that arrived in bind's params,
                    // so the caller's params also see the change.
                    currentParams.selectedRepeatPeriod.repeatEnd = newRepeatEnd
                    showRepeatEnd(newRepeatEnd)
                    onChangeRepeat?.invoke(currentParams.selectedRepeatPeriod)
                }
            }
            val params = HorizontalPickerParamsModel(possibleRepeatUntilTypes, preSelectedIndex, onRepeatUntilTypeSelected)
            firstPicker.setParams(params)
        }

    }

    fun bind(
        params: EventTimeRepeatLayoutParams,
        onOpenEndRepeatDatePicker: (Instant?) -> Unit,
        onChangeRepeat: (EventRepeatType) -> Unit
    ) {
        this.onOpenEndRepeatDatePicker = onOpenEndRepeatDatePicker
        this.onChangeRepeat = onChangeRepeat
        // Reads the callback through the field, so the listener always uses the callback from the
        // latest bind.
        viewBinding.titleInput.setIntervalClickListener {
            this.onOpenEndRepeatDatePicker?.invoke(getCurrentRepeatUntilDate())
        }

        /**
         * Перед установкой currentParams = params проверяем, отличаются ли текущее значение currentParams
         * от нового переданного значения params
         */
        if (!(::currentParams.isInitialized && params == currentParams)) {
            currentParams = params
            refresh()
        }
    }

    private fun isDifferentRepeatUntilType(type: Event.RepeatUntilType?) = currentParams.selectedRepeatPeriod.repeatEnd?.repeatUntilType != type
    /**
     * The end picker needs rebuilding when the offered until types or the repeatEnd change. Two
     * periods giving equal lists and equal ends leave the end picker untouched.
     */
    private fun isDifferentRepeatType(newRepeat: EventRepeatType) =
        currentParams.selectedRepeatPeriod.getPossibleRepeatUntilTypes() != newRepeat.getPossibleRepeatUntilTypes() ||
            currentParams.selectedRepeatPeriod.repeatEnd != newRepeat.repeatEnd

    private fun isDifferentRepeatPeriod(type: RepeatPeriod) = currentParams.selectedRepeatPeriod.repeatPeriod != type

    private fun showRepeatEnd(end: EventRepeatEnd) {
        beginTransition()
        if (end is EventRepeatEnd.OnDate) {
            setRepeatUntilDate(end.date)
        } else {
            viewBinding.titleInput.setInvisible()
        }
    }

    fun hideRepeatEndFields() = with(viewBinding) {
        beginTransition()
        titleInput.setInvisible()
        firstPicker.setInvisible()
    }

    /**
     * Hiding first lets setupRepeatEnd show only the fields that apply to the current type.
     */
    fun refresh() {
        hideRepeatEndFields()
        setupStartRepeating()
        setupRepeatEnd(currentParams.selectedRepeatPeriod)
    }

    private fun setupStartRepeating() {
        // Keeps the order of repeatOptions, and drops periods that repeatOptions does not contain.
        val possibleRepeatPeriods = HorizontalPickerParamsModel.repeatOptions.filter { it.value in currentParams.possibleRepeatPeriods }
        val preSelectedIndex = HorizontalPickerParamsModel.indexOfValue(possibleRepeatPeriods, currentParams.selectedRepeatPeriod.repeatPeriod)
        val onRepeatTypeSelected: (RepeatPeriod) -> Unit = {
            if (isAttachedToWindow) {
                if (isDifferentRepeatPeriod(it)) {
                    val newRepeat: EventRepeatType = EventRepeatType.fromRepeatPeriod(it, currentParams.isReminder)
                    // Checked before the copy, because afterwards currentParams would already hold
                    // newRepeat.
                    val needRefreshRepeatEnd = isDifferentRepeatType(newRepeat)
                    currentParams = currentParams.copy(selectedRepeatPeriod = newRepeat)
                    if (needRefreshRepeatEnd)
                        setupRepeatEnd(currentParams.selectedRepeatPeriod)
                    onChangeRepeat?.invoke(currentParams.selectedRepeatPeriod)
                }
            }
        }
        val params = HorizontalPickerParamsModel(possibleRepeatPeriods, preSelectedIndex, onRepeatTypeSelected)
        viewBinding.secondPicker.setParams(params)
    }


    /**
     * Ends any running transition on container before starting a 100 ms delayed one, so
     * consecutive calls within refresh do not overlap.
     */
    private fun beginTransition() = with(viewBinding) {
        val transition = Transitions.createTransitionSet()
        transition.setDuration(100L)
        TransitionManager.endTransitions(container)
        TransitionManager.beginDelayedTransition(container, transition)
    }

    /**
     * Does nothing unless the current end is OnDate, not even the callback. A null date becomes
     * Instant.now() and is written into that OnDate in place before it is formatted and reported.
     */
    fun setRepeatUntilDate(date: Instant?) {
        currentParams.selectedRepeatPeriod.repeatEnd?.let {
            if (it is EventRepeatEnd.OnDate) {
                with(viewBinding) {
                    it.date = date ?: Instant.now()
                    titleInput.setVisible(true)
                    val formattedRepeatDate = it.date
                        ?.let { instant -> toZonedDateTime(instant) }
                        ?.let { zonedDateTime -> formatDateTime(zonedDateTime, ThreeTenUtils.dateFormatter()) }
                    titleInput.setText(formattedRepeatDate ?: "")
                    onChangeRepeat?.invoke(currentParams.selectedRepeatPeriod)
                }
            }
        }
    }
}
