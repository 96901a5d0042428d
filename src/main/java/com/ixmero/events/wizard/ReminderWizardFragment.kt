/*
 * Reminder version of the event wizard: it replaces the first screen's title text and, when the
 * wizard finishes, passes its stored ReminderCreateParams to the presenter's createReminder.
 */
package com.ixmero.events.wizard

import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.events.R
import com.ixmero.eventsapi.navigation.params.ReminderCreateParams

class ReminderWizardFragment: EventWizardFragment() {


    var params: ReminderCreateParams by FragmentArgumentDelegate()

    override fun setupTitle() {
        super.setupTitle()
        binding.firstTextView.setText(R.string.reminder_wizard_title)
    }

    override fun onFinishWizard() {
        presenter.createReminder(params)
    }

    companion object {
        /**
         * Sets params on the new instance before returning it, so onFinishWizard can read them
         * later.
         */
        fun newInstance(params: ReminderCreateParams): ReminderWizardFragment = ReminderWizardFragment().apply {
            this.params = params
        }
    }
}
