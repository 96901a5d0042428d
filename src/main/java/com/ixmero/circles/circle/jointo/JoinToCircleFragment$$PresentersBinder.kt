/*
 * Lets Moxy fill JoinToCircleFragment.presenter through one PresenterField named "presenter" with
 * a null tag. The instance comes from the fragment's providePresenter, and bind stores it in the
 * field as a JoinToCirclePresenter.
 */
package com.ixmero.circles.circle.jointo

import com.ixmero.circles.circle.jointo.mvp.JoinToCirclePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Binds JoinToCircleFragment.presenter; the instance comes from the fragment's @ProvidePresenter. */
class `JoinToCircleFragment$$PresentersBinder` : PresenterBinder<JoinToCircleFragment>() {
    inner class PresenterBinding :
        PresenterField<JoinToCircleFragment>("presenter", null, JoinToCirclePresenter::class.java) {
        override fun bind(target: JoinToCircleFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as JoinToCirclePresenter
        }

        override fun providePresenter(delegated: JoinToCircleFragment): MvpPresenter<*> = delegated.providePresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in JoinToCircleFragment>> = listOf(PresenterBinding())
}
