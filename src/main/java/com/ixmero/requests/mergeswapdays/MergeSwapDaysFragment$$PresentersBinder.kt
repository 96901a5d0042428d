/*
 * Moxy reads the list from getPresenterFields. When it needs a new presenter, it gets one through
 * providePresenter. It then passes that presenter to bind, which casts it to
 * MergeSwapDaysDialogPresenter and stores it on the fragment.
 */
package com.ixmero.requests.mergeswapdays

import com.ixmero.requests.mergeswapdays.mvp.MergeSwapDaysDialogPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `MergeSwapDaysFragment$$PresentersBinder` : PresenterBinder<MergeSwapDaysFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in MergeSwapDaysFragment>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<MergeSwapDaysFragment>("presenter", null, MergeSwapDaysDialogPresenter::class.java) {
        override fun bind(target: MergeSwapDaysFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as MergeSwapDaysDialogPresenter
        }

        // This goes through the fragment so that the injected presenter receives requestUuid
        // before Moxy attaches a view to it.
        override fun providePresenter(delegateTarget: MergeSwapDaysFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
