/*
 * Registers one presenter field for RequestWizardFragment under the tag "presenter" with no
 * explicit id. Moxy creates the presenter through the fragment's providePresenter, and binding
 * casts it to RequestWizardPresenter.
 */
package com.ixmero.requests.wizard

import com.ixmero.requests.wizard.mvp.RequestWizardPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `RequestWizardFragment$$PresentersBinder` : PresenterBinder<RequestWizardFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in RequestWizardFragment>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<RequestWizardFragment>("presenter", null, RequestWizardPresenter::class.java) {
        override fun bind(target: RequestWizardFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy ever hands over a presenter of another
            // type.
            target.presenter = presenter as RequestWizardPresenter
        }

        // The fragment's providePresenter calls init(params), so params must already be set when
        // Moxy calls this.
        override fun providePresenter(delegateTarget: RequestWizardFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
