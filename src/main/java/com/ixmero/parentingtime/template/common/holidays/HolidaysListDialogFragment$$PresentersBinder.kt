/*
 * Moxy uses this binder to fill the dialog's presenter field, which is tagged "presenter" and
 * typed HolidayListPresenter. providePresenter supplies the fragment's injected instance when Moxy
 * needs one, and bind writes Moxy's instance back into the field. The cast in bind holds because
 * the field declares that presenter class.
 */
package com.ixmero.parentingtime.template.common.holidays

import com.ixmero.parentingtime.template.common.holidays.mvp.HolidayListPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the dialog's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `HolidaysListDialogFragment$$PresentersBinder` : PresenterBinder<HolidaysListDialogFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in HolidaysListDialogFragment>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<HolidaysListDialogFragment>("presenter", null, HolidayListPresenter::class.java) {
        override fun bind(target: HolidaysListDialogFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as HolidayListPresenter
        }

        override fun providePresenter(delegateTarget: HolidaysListDialogFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
