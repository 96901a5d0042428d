/*
 * Shows the preset cards and reports each tick to the presenter. On Create the presenter answers
 * with openEditCalendars or showNoAccount. Ticks survive recreation through the fragment's own
 * saved state, and the co-parent card shows only when the presenter reports relatives.
 */
package com.ixmero.calendar.usercalendar.presetcreate

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.core.view.isVisible
import com.ixmero.calendar.R
import com.ixmero.calendar.usercalendar.presetcreate.mvp.PresetCreatePresenter
import com.ixmero.calendar.usercalendar.presetcreate.mvp.PresetCreateView
import com.ixmero.calendar.utils.PresetUtils
import com.ixmero.calendarapi.navigation.CalendarNavigate
import com.ixmero.calendarapi.navigation.params.CalendarPresetCreateParams
import com.ixmero.calendarapi.navigation.params.EditUserCalendarParams
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import javax.inject.Inject

/**
 * The calendar presets a new user sees on the calendar tab's first run: a card per preset to tick; Create closes the
 * screen and opens the ticked ones, in card order, as new calendars to name.
 */
class PresetCreateFragment : BaseFragment(R.layout.fragment_preset_create), PresetCreateView {

    companion object {
        fun newInstance(params: CalendarPresetCreateParams) = PresetCreateFragment().apply { this.params = params }
    }

    var params: CalendarPresetCreateParams by FragmentArgumentDelegate()

    @Inject
    @InjectPresenter
    lateinit var presenter: PresetCreatePresenter

    @ProvidePresenter
    fun providePresenter() = presenter

    @Inject
    lateinit var presetUtils: PresetUtils

    @Inject
    lateinit var calendarNavigate: CalendarNavigate

    /**
     * The card ids are in the same order as presetUtils.presets(). zip pairs them by index and
     * drops anything without a partner.
     */
    private val cards = listOf(R.id.preset_me, R.id.preset_work, R.id.preset_coparent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.initPresetCreate(params)
        cards.zip(presetUtils.presets()) { id, preset ->
            val card = view.findViewById<View>(id)
            val check = card.findViewById<CheckBox>(R.id.preset_check)
            check.text = preset.title
            // Every card's checkbox has the same id, so the platform's automatic state saving
            // would mix them up. The fragment saves each box under its card id instead.
            check.isSaveEnabled = false
            // Restored before the listener is set, so restoring a tick does not report it to the
            // presenter again.
            check.isChecked = savedInstanceState?.getBoolean("preset_check_$id") ?: false
            check.setOnCheckedChangeListener { _, isChecked -> presenter.onPresetCheckedChanged(isChecked, preset) }
            card.setOnClickListener { check.toggle() }
        }
        view.findViewById<View>(R.id.preset_create).setOnClickListener { presenter.createCalendarButtonPressed(params) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // With no view nothing is saved, and every box starts unticked next time.
        val root = view ?: return
        cards.forEach { id ->
            val check = root.findViewById<View>(id).findViewById<CheckBox>(R.id.preset_check)
            outState.putBoolean("preset_check_$id", check.isChecked)
        }
    }

    override fun setHasRelatives(hasRelatives: Boolean) {
        requireView().findViewById<View>(R.id.preset_coparent).isVisible = hasRelatives
    }

    override fun showNoAccount() = showMessage(R.string.calendar_complete_profile)

    override fun openEditCalendars(list: List<EditUserCalendarParams>) {
        // Without a router nothing happens. exit closes this screen first, so going back from the
        // name screens skips it.
        val router = router ?: return
        router.exit()
        // the last screen of a chain shows first: reversed, the calendars open in the list's order
        router.newChain(*list.reversed().map { calendarNavigate.userCalendarEditScreen(it) }.toTypedArray())
    }
}
