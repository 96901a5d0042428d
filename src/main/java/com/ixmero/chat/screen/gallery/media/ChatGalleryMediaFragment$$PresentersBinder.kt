/*
 * Supplies Moxy with the media fragment's presenter field, whose instance comes from the
 * fragment's Dagger injection.
 */
package com.ixmero.chat.screen.gallery.media

import com.ixmero.chat.screen.gallery.media.mvp.ChatGalleryMediaPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

/** Gives Moxy the fragment's single presenter field, provided by the fragment (the injected one). */
class `ChatGalleryMediaFragment$$PresentersBinder` : moxy.PresenterBinder<ChatGalleryMediaFragment>() {
    /**
     * Holds one field for the fragment's single presenter.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in ChatGalleryMediaFragment>> = mutableListOf(PresenterBinder())

    /**
     * Uses the tag "presenter", a null presenter id and the media presenter class.
     */
    inner class PresenterBinder : PresenterField<ChatGalleryMediaFragment>("presenter", null, ChatGalleryMediaPresenter::class.java) {
        override fun bind(target: ChatGalleryMediaFragment, presenter: MvpPresenter<*>) {
            // Moxy passes back the object that providePresenter gave, so the cast matches.
            target.presenter = presenter as ChatGalleryMediaPresenter
        }

        // Reads the lateinit field, so injection must run first or the access throws.
        override fun providePresenter(delegateTarget: ChatGalleryMediaFragment): MvpPresenter<*> = delegateTarget.providePresenter()
    }
}
