/*
 * Tells the Moxy library how to fill the presenter field of ParentActionsFragment.
 * getPresenterFields returns one field descriptor: its providePresenter asks the fragment for the
 * instance, and its bind writes that instance back into the fragment's presenter property.
 */
package com.ixmero.circles.circle.actions.parentactions

import com.ixmero.circles.circle.actions.parentactions.mvp.ParentActionsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ParentActionsFragment$$PresentersBinder` : PresenterBinder<ParentActionsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ParentActionsFragment>> {
        val presenterFields = ArrayList<PresenterField<in ParentActionsFragment>>(1)

        val psenterField = ParentPresenterField()
        presenterFields.add(psenterField)

        return presenterFields
    }

    inner class ParentPresenterField : PresenterField<ParentActionsFragment>("presenter", null, ParentActionsPresenter::class.java) {
        override fun bind(target: ParentActionsFragment, presenter: MvpPresenter<*>?) {
            // The property is typed ParentActionsPresenter, so a null presenter or one of another
            // type throws here.
            target.presenter = presenter as ParentActionsPresenter
        }

        override fun providePresenter(delegateTarget: ParentActionsFragment): MvpPresenter<*> = delegateTarget.providePresenter()
    }

}
