/*
 * Lets Moxy bind ArchiveConversationsFragment's presenter. getPresenterFields lists the single
 * field, providePresenter asks the fragment for the instance, and bind casts that instance back
 * into the fragment's presenter property.
 */
package com.ixmero.settings.pages.archiveconversations

import com.ixmero.settings.pages.archiveconversations.mvp.ArchiveConversationsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `ArchiveConversationsFragment$$PresentersBinder` : PresenterBinder<ArchiveConversationsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ArchiveConversationsFragment>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<ArchiveConversationsFragment>("presenter", null, ArchiveConversationsPresenter::class.java) {
        override fun bind(target: ArchiveConversationsFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field is declared with ArchiveConversationsPresenter's
            // class.
            target.presenter = presenter as ArchiveConversationsPresenter
        }

        // Delegates to the fragment's providePresenterInstance, whose code decides which instance
        // Moxy stores.
        override fun providePresenter(delegateTarget: ArchiveConversationsFragment): MvpPresenter<*> =
            delegateTarget.providePresenterInstance()
    }
}
