/*
 * Reads the ReminderAlarmParams that createIntent put under EXTRA_PARAMS; without them the
 * activity finishes at once, after the layout is set. The date is shown in the device's zone as a
 * medium date with a short time, and the button just finishes the activity.
 */
package com.ixmero.events.reminders.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import com.ixmero.events.R
import com.ixmero.events.databinding.FragmentReminderAlarmBinding
import com.ixmero.eventsapi.navigation.params.ReminderAlarmParams
import dagger.android.support.DaggerAppCompatActivity
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * The alarm screen a reminder notification opens: the reminder's title, its date and text, and a
 * button that dismisses it.
 */
class ReminderActivity : DaggerAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated without a parent and bound, then its root becomes the content
        // view.
        val binding = FragmentReminderAlarmBinding.bind(layoutInflater.inflate(R.layout.f, null))
        setContentView(binding.root)
        // IntentCompat reads the parcelable with a type check on every API level and yields null
        // when the extra is missing.
        val params = IntentCompat.getParcelableExtra(intent, EXTRA_PARAMS, ReminderAlarmParams::class.java)
        if (params == null) {
            finish()
            return
        }
        with(binding) {
            titleText.text = params.title
            dateText.text = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
                .format(params.date.atZone(ZoneId.systemDefault()))
            repeatText.text = params.text
            button.setOnClickListener { finish() }
        }
    }

    companion object {
        private const val EXTRA_PARAMS = "reminder_alarm_params"

        fun createIntent(context: Context, params: ReminderAlarmParams): Intent =
            Intent(context, ReminderActivity::class.java).putExtra(EXTRA_PARAMS, params)
    }
}
