/*
 * Lets Moxy fill ChildInfoAddEditFragment's one presenter field. getPresenterFields returns a
 * single PresenterBinding, which gets the instance from the fragment's providePresenter and stores
 * it back through bind.
 */
package com.ixmero.circles.relative.info.child.base.addedit

import com.ixmero.circles.relative.info.child.base.addedit.mvp.ChildInfoAddEditPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Binds ChildInfoAddEditFragment.presenter; the instance comes from the fragment's @ProvidePresenter. */
class `ChildInfoAddEditFragment$$PresentersBinder` : PresenterBinder<ChildInfoAddEditFragment>() {
    inner class PresenterBinding :
        PresenterField<ChildInfoAddEditFragment>("presenter", null, ChildInfoAddEditPresenter::class.java) {
        override fun bind(target: ChildInfoAddEditFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the binding registers ChildInfoAddEditPresenter as the
            // field's class; another presenter type would throw ClassCastException.
            target.presenter = presenter as ChildInfoAddEditPresenter
        }

        override fun providePresenter(delegated: ChildInfoAddEditFragment): MvpPresenter<*> = delegated.providePresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in ChildInfoAddEditFragment>> = listOf(PresenterBinding())
}
