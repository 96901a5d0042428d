/*
 * Lets Moxy fill the fragment's single presenter field, tagged "presenter" and typed
 * ParentingTimeDetailsPresenter. providePresenter returns the fragment's injected instance, and
 * bind stores the instance Moxy hands back. The cast holds because this field declares that
 * presenter class.
 */
package com.ixmero.parentingtime.template.details

import com.ixmero.parentingtime.template.details.mvp.ParentingTimeDetailsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `ParentingTimeDetailsFragment$$PresentersBinder` : PresenterBinder<ParentingTimeDetailsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ParentingTimeDetailsFragment>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<ParentingTimeDetailsFragment>("presenter", null, ParentingTimeDetailsPresenter::class.java) {
        override fun bind(target: ParentingTimeDetailsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ParentingTimeDetailsPresenter
        }

        override fun providePresenter(delegateTarget: ParentingTimeDetailsFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
