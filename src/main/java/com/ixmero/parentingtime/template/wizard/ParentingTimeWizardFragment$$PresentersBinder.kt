/*
 * Connects the fragment's two presenter properties to Moxy. Each nested PresenterField names one
 * property, creates its presenter by calling the fragment's matching provider method, and writes
 * the presenter Moxy hands back into that property. getPresenterFields lists both binders, wizard
 * first.
 */
package com.ixmero.parentingtime.template.wizard

import com.ixmero.parentingtime.template.common.editmvp.ParentTimeTemplateOptionsPresenter
import com.ixmero.parentingtime.template.wizard.mvp.ParentingTimeWizardPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ParentingTimeWizardFragment$$PresentersBinder` : PresenterBinder<ParentingTimeWizardFragment>() {

    internal inner class WizardPresenterBinder :
        PresenterField<ParentingTimeWizardFragment>(
            "wizardPresenter",
            null,
            ParentingTimeWizardPresenter::class.java
        ) {

        override fun bind(target: ParentingTimeWizardFragment, presenter: MvpPresenter<*>) {
            // The presenter comes from Moxy for this field; if it is not a
            // ParentingTimeWizardPresenter, the cast throws ClassCastException.
            target.wizardPresenter = presenter as ParentingTimeWizardPresenter
        }

        override fun providePresenter(delegateTag: ParentingTimeWizardFragment): MvpPresenter<*> {
            // provideWizardPresenter returns the injected lateinit property, so injection must
            // finish before Moxy asks for a presenter.
            return delegateTag.provideWizardPresenter()
        }
    }

    internal inner class OptionsPresenterBinder :
        PresenterField<ParentingTimeWizardFragment>(
            "optionsPresenter",
            null,
            ParentTimeTemplateOptionsPresenter::class.java
        ) {

        override fun bind(target: ParentingTimeWizardFragment, presenter: MvpPresenter<*>) {
            target.optionsPresenter = presenter as ParentTimeTemplateOptionsPresenter
        }

        override fun providePresenter(delegateTag: ParentingTimeWizardFragment): MvpPresenter<*> {
            // Same rule as the wizard binder: this reads the injected optionsPresenter, which must
            // already be set.
            return delegateTag.provideOptionsPresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in ParentingTimeWizardFragment>> {
        return listOf(WizardPresenterBinder(), OptionsPresenterBinder())
    }
}
