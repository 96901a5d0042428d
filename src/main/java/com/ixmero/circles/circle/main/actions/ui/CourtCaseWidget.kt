/*
 * Court-case entry that marks, per family, whether its court info has been opened. init must run
 * before anything reads binding: it inflates widget_court_case into this view and only then sets
 * legalInfoEmpty, whose setter touches binding. A click records the family UUID in
 * PrefUserInfo.familiesWithCourtInfo(), posts WarningShownEvent on the default EventBus, then
 * calls onClickListener.
 */
package com.ixmero.circles.circle.main.actions.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import com.ixmero.circles.R
import com.ixmero.circles.databinding.WidgetCourtCaseBinding
import com.ixmero.common.utils.view.setIntervalClickListener
import com.ixmero.data.eventbus.WarningShownEvent
import com.ixmero.data.sharedprefereces.PrefUserInfo
import org.greenrobot.eventbus.EventBus

class CourtCaseWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {
    private val binding: WidgetCourtCaseBinding by LazyViewBindingProperty { viewGroup: ViewGroup ->
        WidgetCourtCaseBinding.bind(viewGroup)
    }

    var onClickListener: () -> Unit = {}

    /**
     * True when the family UUID is absent from the stored collection; the setter mirrors it onto
     * the counter indicator.
     */
    private var legalInfoEmpty: Boolean = false
        set(value) {
            field = value
            binding.tvCounterIndicator.visibility = if (value) View.VISIBLE else View.GONE
        }

    fun init(familyUuid: String){
        View.inflate(context, R.layout.widget_court_case, this)
        legalInfoEmpty = familyUuid !in PrefUserInfo.familiesWithCourtInfo()
        binding.clCourtCase.setIntervalClickListener {
            PrefUserInfo.familiesWithCourtInfo().add(familyUuid)
            EventBus.getDefault().post(WarningShownEvent)
            onClickListener()
        }
    }
}
