/*
 * Binds one presenter field, named "presenter" with a null tag, for ParentingTimeListFragment.
 * bind casts the instance to ParentingTimeListPresenter, the class given to PresenterField.
 * providePresenter takes it from the fragment's providePresenter, which returns the fragment's
 * injected field.
 */
package com.ixmero.parentingtime.template.list

import com.ixmero.parentingtime.template.list.mvp.ParentingTimeListPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `ParentingTimeListFragment$$PresentersBinder` : PresenterBinder<ParentingTimeListFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ParentingTimeListFragment>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<ParentingTimeListFragment>("presenter", null, ParentingTimeListPresenter::class.java) {
        override fun bind(target: ParentingTimeListFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ParentingTimeListPresenter
        }

        override fun providePresenter(delegateTarget: ParentingTimeListFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
