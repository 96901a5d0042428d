/*
 * Moxy asks Binding for a presenter through providePresenter, then hands it to bind, which stores
 * it in the fragment's presenter field.
 */
package com.ixmero.events.reminders

import com.ixmero.events.reminders.mvp.ImportantRemindersPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `ImportantRemindersFragment$$PresentersBinder` : PresenterBinder<ImportantRemindersFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ImportantRemindersFragment>> = mutableListOf(Binding())

    inner class Binding : PresenterField<ImportantRemindersFragment>("presenter", null, ImportantRemindersPresenter::class.java) {
        override fun bind(target: ImportantRemindersFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns the fragment's
            // ImportantRemindersPresenter.
            target.presenter = presenter as ImportantRemindersPresenter
        }

        // The fragment's method sets params on the injected presenter before returning it.
        override fun providePresenter(delegateTarget: ImportantRemindersFragment): MvpPresenter<*> =
            delegateTarget.providePresenterInstance()
    }
}
