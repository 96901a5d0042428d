/*
 * Connects InfoAddEditBaseFragment's two presenter properties to Moxy. Each field object names the
 * property, leaves the tag null and gives the presenter class. providePresenter returns the
 * fragment's injected instance through its @ProvidePresenter getter. bind writes the presenter
 * Moxy hands back into the same property.
 */
package com.ixmero.circles.circle.actions.childactions.infoaddbase

import com.ixmero.circles.circle.actions.childactions.infoaddbase.mvp.RelativeInfoPresenter
import com.ixmero.common.ui.components.attaches.mvp.AttachesPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class InfoAddEditBaseFragmentPresentersBinder : PresenterBinder<InfoAddEditBaseFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in InfoAddEditBaseFragment>> {
        return mutableListOf(
            RelativeInfoPresenterField(),
            AttachesPresenterField()
        )
    }

    inner class RelativeInfoPresenterField : PresenterField<InfoAddEditBaseFragment>(
        "presenter",
        null,
        RelativeInfoPresenter::class.java
    ) {
        /**
         * The cast requires Moxy to hand back a RelativeInfoPresenter for this field; the result
         * replaces the injected property.
         */
        override fun bind(target: InfoAddEditBaseFragment, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as RelativeInfoPresenter
        }

        /**
         * Returns the fragment's own injected presenter, so Moxy does not construct one.
         */
        override fun providePresenter(delegateTag: InfoAddEditBaseFragment): MvpPresenter<*> {
            return delegateTag.getRelativeInfoPresenterProvided()
        }
    }

    inner class AttachesPresenterField : PresenterField<InfoAddEditBaseFragment>(
        "attachesPresenter",
        null,
        AttachesPresenter::class.java
    ) {
        /**
         * Casts and stores into attachesPresenter, as the field above does for presenter.
         */
        override fun bind(target: InfoAddEditBaseFragment, presenter: MvpPresenter<*>?) {
            target.attachesPresenter = presenter as AttachesPresenter
        }

        /**
         * Reuses the injected AttachesPresenter from the fragment.
         */
        override fun providePresenter(delegateTag: InfoAddEditBaseFragment): MvpPresenter<*> {
            return delegateTag.getAttachesPresenterProvided()
        }
    }
}
