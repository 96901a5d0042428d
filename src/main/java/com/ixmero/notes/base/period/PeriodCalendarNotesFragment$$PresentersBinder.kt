/*
 * Lists one field: the fragment's "presenter" property, with no tag, of type
 * PeriodCalendarNotesPresenter. Renaming that property or providePresenterInstance means changing
 * this class too.
 */
package com.ixmero.notes.base.period

import com.ixmero.notes.base.period.mvp.PeriodCalendarNotesPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `PeriodCalendarNotesFragment$$PresentersBinder` : PresenterBinder<PeriodCalendarNotesFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in PeriodCalendarNotesFragment>> = mutableListOf(Binding())

    inner class Binding : PresenterField<PeriodCalendarNotesFragment>("presenter", null, PeriodCalendarNotesPresenter::class.java) {
        override fun bind(target: PeriodCalendarNotesFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PeriodCalendarNotesPresenter
        }

        // Goes through the fragment's own method, which also sets params on the presenter; bind
        // then casts the result and assigns it.
        override fun providePresenter(delegateTarget: PeriodCalendarNotesFragment): MvpPresenter<*> =
            delegateTarget.providePresenterInstance()
    }
}
