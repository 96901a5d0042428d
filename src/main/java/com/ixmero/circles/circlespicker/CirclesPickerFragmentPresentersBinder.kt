/*
 * Links CirclesPickerFragment's presenter field to the presenter library. It reports one field,
 * named presenter and typed CirclesPickerPresenter. That field's binding gets its instance from
 * the fragment's createPresenter and writes it back into the field.
 */
package com.ixmero.circles.circlespicker

import com.ixmero.circles.circlespicker.mvp.CirclesPickerPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import java.util.ArrayList

class `CirclesPickerFragment$$PresentersBinder` constructor() :
    PresenterBinder<CirclesPickerFragment>() {
    override fun getPresenterFields(): List<PresenterField<in CirclesPickerFragment>> {
        // Capacity 1 matches the single field listed.
        val presenterFields = ArrayList<PresenterField<in CirclesPickerFragment>>(1)
        presenterFields.add(PresenterFieldBinding())
        return presenterFields
    }

    internal inner class PresenterFieldBinding :
        PresenterField<CirclesPickerFragment>(
            "presenter", null,
            CirclesPickerPresenter::class.java
        ) {
        public override fun bind(
            target: CirclesPickerFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast throws if a presenter of another type is passed.
            target.presenter = presenter as CirclesPickerPresenter
        }

        public override fun providePresenter(delegateProvider: CirclesPickerFragment): MvpPresenter<*> {
            return delegateProvider.createPresenter()
        }
    }
}
