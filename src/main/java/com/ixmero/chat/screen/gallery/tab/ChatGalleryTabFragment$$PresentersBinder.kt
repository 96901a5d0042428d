/*
 * Supplies Moxy with the tab fragment's presenter field; the instance comes from the fragment's
 * provider method.
 */
package com.ixmero.chat.screen.gallery.tab

import com.ixmero.chat.screen.gallery.tab.ChatGalleryTabPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

/** Gives Moxy the fragment's single presenter field, provided by the fragment (the injected one). */
class `ChatGalleryTabFragment$$PresentersBinder` : moxy.PresenterBinder<ChatGalleryTabFragment>() {
    /**
     * Lists one field, matching the fragment's single presenter.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in ChatGalleryTabFragment>> = mutableListOf(PresenterBinder())

    /**
     * Uses the tag "presenter", no presenter id and ChatGalleryTabPresenter.
     */
    inner class PresenterBinder : PresenterField<ChatGalleryTabFragment>("presenter", null, ChatGalleryTabPresenter::class.java) {
        override fun bind(target: ChatGalleryTabFragment, presenter: MvpPresenter<*>) {
            // The cast matches because Moxy returns the instance the provider gave.
            target.presenter = presenter as ChatGalleryTabPresenter
        }

        // Delegates to the fragment's providePresenter, so the fragment must have its presenter
        // ready when Moxy calls this.
        override fun providePresenter(delegateTarget: ChatGalleryTabFragment): MvpPresenter<*> = delegateTarget.providePresenter()
    }
}
