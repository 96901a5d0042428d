/*
 * Lets Moxy create the picker fragment's presenter and write it into the fragment's presenter
 * field.
 */
package com.ixmero.circles.circle.picker

import com.ixmero.circles.circle.picker.mvp.CirclesPickerPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Binds CirclesPickerFragment.presenter; the instance comes from the fragment's @ProvidePresenter. */
class `CirclesPickerFragment$$PresentersBinder` : PresenterBinder<CirclesPickerFragment>() {
    inner class PresenterBinding :
        PresenterField<CirclesPickerFragment>("presenter", null, CirclesPickerPresenter::class.java) {
        override fun bind(target: CirclesPickerFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes another presenter type.
            target.presenter = presenter as CirclesPickerPresenter
        }

        override fun providePresenter(delegated: CirclesPickerFragment): MvpPresenter<*> = delegated.providePresenter()
    }

    /**
     * Returns a single field binding, built anew on each call.
     */
    override fun getPresenterFields(): List<PresenterField<in CirclesPickerFragment>> = listOf(PresenterBinding())
}
