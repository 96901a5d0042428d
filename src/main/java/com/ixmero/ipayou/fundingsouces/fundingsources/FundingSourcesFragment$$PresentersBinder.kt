/*
 * Connects FundingSourcesFragment's presenter field to Moxy. The fragment's providePresenter
 * returns its Dagger-injected field, so injection must run before Moxy asks, or the lateinit read
 * throws.
 */
package com.ixmero.ipayou.fundingsouces.fundingsources

import com.ixmero.ipayou.fundingsouces.fundingsources.mvp.FundingSourcesPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `FundingSourcesFragment$$PresentersBinder` : PresenterBinder<FundingSourcesFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in FundingSourcesFragment>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding :
        PresenterField<FundingSourcesFragment>("presenter", null, FundingSourcesPresenter::class.java) {
        override fun bind(target: FundingSourcesFragment, presenter: MvpPresenter<*>) {
            // On recreation, this replaces the freshly injected presenter with the one Moxy kept.
            target.presenter = presenter as FundingSourcesPresenter
        }

        override fun providePresenter(delegateTarget: FundingSourcesFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
