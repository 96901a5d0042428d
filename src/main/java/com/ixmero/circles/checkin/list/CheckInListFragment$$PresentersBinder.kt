/*
 * Lets Moxy fill CheckInListFragment.presenter through one PresenterField named "presenter" with a
 * null tag. The instance comes from the fragment's providePresenter, and bind stores it back in
 * the field after a cast to CheckInListPresenter.
 */
package com.ixmero.circles.checkin.list

import com.ixmero.circles.checkin.list.mvp.CheckInListPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Binds CheckInListFragment.presenter; the instance comes from the fragment's @ProvidePresenter. */
class `CheckInListFragment$$PresentersBinder` : PresenterBinder<CheckInListFragment>() {
    inner class PresenterBinding :
        PresenterField<CheckInListFragment>("presenter", null, CheckInListPresenter::class.java) {
        override fun bind(target: CheckInListFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CheckInListPresenter
        }

        override fun providePresenter(delegated: CheckInListFragment): MvpPresenter<*> = delegated.providePresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in CheckInListFragment>> = listOf(PresenterBinding())
}
