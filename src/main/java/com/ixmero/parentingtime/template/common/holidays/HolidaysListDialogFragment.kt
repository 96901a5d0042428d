/*
 * Hosts the holiday picker as an untitled dialog whose list is a HolidaysListAdapter and whose
 * state lives in HolidayListPresenter. onViewCreated wires the toolbar and list, then hands params
 * to the presenter, which answers with showHolidays. Taps and text edits go back to the presenter,
 * and a final selectHoliday passes the chosen holiday to the listener and closes the dialog. Only
 * the date picker runs here, opened on the last date the presenter rendered.
 */
package com.ixmero.parentingtime.template.common.holidays

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.components.toolbar.AppToolbar
import com.ixmero.common.ui.mvp.BaseDialogFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.data.model.reminder.ParentingTimeHoliday
import com.ixmero.data.utils.datetime.ThreeTenUtils
import com.ixmero.parentingtime.R
import com.ixmero.parentingtime.databinding.FragmentHolidaysListBinding
import com.ixmero.parentingtime.template.common.holidays.mvp.HolidayListPresenter
import com.ixmero.parentingtime.template.common.holidays.mvp.HolidayListView
import com.ixmero.parentingtime.template.common.holidays.mvp.HolidayListViewData
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.threeten.bp.LocalDate

/**
 * Picks the holiday of a holidays template: a listed holiday, or a custom one with its own name
 * and date. The choice goes to the listener set with [setOnHolidaySelectedListener], then the
 * dialog closes. The listener is held in memory only, so a recreated dialog closes at once.
 */
class HolidaysListDialogFragment : BaseDialogFragment(), HolidayListView {

    companion object {
        fun newInstance(params: HolidaysListDialogParams) = HolidaysListDialogFragment().apply {
            this.params = params
        }
    }

    private var params: HolidaysListDialogParams by FragmentArgumentDelegate()

    private var onHolidaySelected: ((ParentingTimeHoliday) -> Unit)? = null

    /**
     * Mirrors the custom date of the last rendered view data, so the picker reopens on it.
     */
    private var customDate: LocalDate? = null

    @Inject
    @InjectPresenter
    lateinit var presenter: HolidayListPresenter

    @ProvidePresenter
    fun providePresenter(): HolidayListPresenter = presenter

    private val binding: FragmentHolidaysListBinding by viewBinding(FragmentHolidaysListBinding::bind)

    /**
     * Built when the fragment is constructed, but its lambdas read presenter only when they are
     * called, so the lateinit field is not touched before it is set.
     */
    private val adapter = HolidaysListAdapter(
        onHolidayClick = { presenter.onHolidayClicked(it) },
        onCustomNameChanged = { presenter.onCustomNameChanged(it) },
        onCustomDateClick = { showDatePicker() },
        onCustomClick = { presenter.onCustomClicked() },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_holidays_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setTitle(R.string.parenting_time_holiday_hint)
        binding.toolbar.exitMode = AppToolbar.ExitMode.EXIT
        binding.toolbar.setOnCloseListener { dismissAllowingStateLoss() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Runs on every view creation. The presenter ignores init once it holds data, so the typed
        // custom name and date are kept.
        presenter.init(params)
    }

    fun setOnHolidaySelectedListener(listener: (ParentingTimeHoliday) -> Unit) {
        onHolidaySelected = listener
    }

    override fun showHolidays(viewData: HolidayListViewData) {
        customDate = viewData.customDate
        adapter.submit(viewData)
    }

    override fun selectHoliday(holiday: ParentingTimeHoliday) {
        // With no listener set the holiday is dropped and the dialog still closes.
        onHolidaySelected?.invoke(holiday)
        // dismissAllowingStateLoss lets the close go through even after the fragment's state was
        // saved, where dismiss would throw.
        dismissAllowingStateLoss()
    }

    private fun showDatePicker() {
        // With no custom date yet, the picker starts on today.
        val date = customDate ?: ThreeTenUtils.now().toLocalDate()
        // DatePickerDialog counts months from 0 and LocalDate from 1, hence the minus and plus
        // one. March has monthValue 3, so it opens as 2 and is read back as LocalDate.of(year, 2 +
        // 1, day).
        DatePickerDialog(
            requireContext(),
            { _, year, month, day -> presenter.onCustomDateSelected(LocalDate.of(year, month + 1, day)) },
            date.year, date.monthValue - 1, date.dayOfMonth
        ).show()
    }
}
