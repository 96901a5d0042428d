/*
 * Links ConversationFindAndExportFragment to its presenter for Moxy. Moxy reads the fields from
 * getPresenterFields, gets a ConversationFindAndExportPresenter from the fragment through
 * providePresenter, then bind writes that instance into the fragment's presenter field.
 */
package com.ixmero.chat.screen.findandexport

import com.ixmero.chat.screen.findandexport.mvp.ConversationFindAndExportPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ConversationFindAndExportFragment$$PresentersBinder` : moxy.PresenterBinder<ConversationFindAndExportFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ConversationFindAndExportFragment>> {
        // Sized for the one binder added below.
        val presenters = ArrayList<PresenterField<in ConversationFindAndExportFragment>>(1)

        presenters += PresenterBinder()

        return presenters
    }

    /**
     * Field "presenter" with a null tag and the ConversationFindAndExportPresenter type.
     */
    inner class PresenterBinder : PresenterField<ConversationFindAndExportFragment>(
    "presenter",
                null,
                ConversationFindAndExportPresenter::class.java
    ) {
        override fun bind(target: ConversationFindAndExportFragment, presenter: MvpPresenter<*>) {
            // The cast is sound because this PresenterField declares
            // ConversationFindAndExportPresenter as its type.
            target.presenter = presenter as ConversationFindAndExportPresenter
        }

        /**
         * The instance comes from the fragment itself, so whatever it sets up there is what bind
         * later stores.
         */
        override fun providePresenter(delegateTarget: ConversationFindAndExportFragment): MvpPresenter<*> =
                delegateTarget.providePresenter()
    }
}
