/*
 * Lets Moxy fill the two presenter fields of ParentingTimeEditFragment, editPresenter and
 * optionsPresenter, each through its own PresenterField with its own tag and presenter class. For
 * each field, Moxy gets the instance from the fragment's matching provide method and hands it back
 * through bind, which casts it to the class that field declares.
 */
package com.ixmero.parentingtime.template.edit

import com.ixmero.parentingtime.template.common.editmvp.ParentTimeTemplateOptionsPresenter
import com.ixmero.parentingtime.template.edit.mvp.ParentingTimeEditPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ParentingTimeEditFragment$$PresentersBinder` : PresenterBinder<ParentingTimeEditFragment>() {

    internal inner class EditPresenterBinder :
        PresenterField<ParentingTimeEditFragment>(
            "editPresenter",
            null,
            ParentingTimeEditPresenter::class.java
        ) {

        override fun bind(target: ParentingTimeEditFragment, presenter: MvpPresenter<*>) {
            // This cast holds because the field declares ParentingTimeEditPresenter as its
            // presenter class.
            target.editPresenter = presenter as ParentingTimeEditPresenter
        }

        /**
         * Delegates to the fragment's provideEditPresenter, which supplies the instance for the
         * "editPresenter" tag.
         */
        override fun providePresenter(delegateTag: ParentingTimeEditFragment): MvpPresenter<*> {
            return delegateTag.provideEditPresenter()
        }
    }

    /**
     * Tagged "optionsPresenter", so its instance is kept apart from the edit presenter's, and bind
     * writes it to optionsPresenter.
     */
    internal inner class OptionsPresenterBinder :
        PresenterField<ParentingTimeEditFragment>(
            "optionsPresenter",
            null,
            ParentTimeTemplateOptionsPresenter::class.java
        ) {

        override fun bind(target: ParentingTimeEditFragment, presenter: MvpPresenter<*>) {
            target.optionsPresenter = presenter as ParentTimeTemplateOptionsPresenter
        }

        override fun providePresenter(delegateTag: ParentingTimeEditFragment): MvpPresenter<*> {
            return delegateTag.provideOptionsPresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in ParentingTimeEditFragment>> {
        // Moxy binds only the fields listed here.
        return listOf(EditPresenterBinder(), OptionsPresenterBinder())
    }
}
