/*
 * Lets Moxy create and bind the document fragment's presenter through the fragment's provider
 * method, not by building one itself.
 */
package com.ixmero.chat.screen.gallery.document

import com.ixmero.chat.screen.gallery.document.mvp.ChatGalleryDocumentPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

/** Gives Moxy the fragment's single presenter field, provided by the fragment (the injected one). */
class `ChatGalleryDocumentFragment$$PresentersBinder` : moxy.PresenterBinder<ChatGalleryDocumentFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ChatGalleryDocumentFragment>> = mutableListOf(PresenterBinder())

    /**
     * The field uses the tag "presenter", no presenter id and the presenter class.
     */
    inner class PresenterBinder : PresenterField<ChatGalleryDocumentFragment>("presenter", null, ChatGalleryDocumentPresenter::class.java) {
        override fun bind(target: ChatGalleryDocumentFragment, presenter: MvpPresenter<*>) {
            // The cast holds because Moxy hands back the instance that providePresenter returned.
            target.presenter = presenter as ChatGalleryDocumentPresenter
        }

        // Returns the fragment's lateinit injected presenter, so the fragment must be injected
        // before Moxy asks for it.
        override fun providePresenter(delegateTarget: ChatGalleryDocumentFragment): MvpPresenter<*> = delegateTarget.providePresenter()
    }
}
