/*
 * Tells Moxy which CircleFragment field holds the presenter and how to obtain it: one
 * PresenterField named "presenter", typed CirclePresenter, with no tag.
 */
package com.ixmero.circles.circle.main

import com.ixmero.circles.circle.main.mvp.CirclePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Binds CircleFragment.presenter; the instance comes from the fragment's @ProvidePresenter. */
class `CircleFragment$$PresentersBinder` : PresenterBinder<CircleFragment>() {
    inner class PresenterBinding :
        PresenterField<CircleFragment>("presenter", null, CirclePresenter::class.java) {
        override fun bind(target: CircleFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this field is declared only for CirclePresenter.
            target.presenter = presenter as CirclePresenter
        }

        override fun providePresenter(delegated: CircleFragment): MvpPresenter<*> = delegated.providePresenter()
    }

    /**
     * Returns a fresh binding on each call, and the fragment has only this one presenter field.
     */
    override fun getPresenterFields(): List<PresenterField<in CircleFragment>> = listOf(PresenterBinding())
}
