/*
 * Lets Moxy fill CircleEditFragment.presenter through one PresenterField named "presenter" with a
 * null tag. The instance comes from the fragment's providePresenter, and bind puts it back in the
 * field as a CircleEditPresenter.
 */
package com.ixmero.circles.circle.edit

import com.ixmero.circles.circle.edit.mvp.CircleEditPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Binds CircleEditFragment.presenter; the instance comes from the fragment's @ProvidePresenter. */
class `CircleEditFragment$$PresentersBinder` : PresenterBinder<CircleEditFragment>() {
    inner class PresenterBinding :
        PresenterField<CircleEditFragment>("presenter", null, CircleEditPresenter::class.java) {
        override fun bind(target: CircleEditFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CircleEditPresenter
        }

        override fun providePresenter(delegated: CircleEditFragment): MvpPresenter<*> = delegated.providePresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in CircleEditFragment>> = listOf(PresenterBinding())
}
