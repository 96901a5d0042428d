/*
 * Connects FundingSourcePickerDialogFragment's presenter field to Moxy. Moxy asks the fragment for
 * a presenter only when it keeps none for this field, and in either case assigns that presenter to
 * the field through bind.
 */
package com.ixmero.ipayou.fundingsouces.fundingsourcepicker

import com.ixmero.ipayou.fundingsouces.fundingsourcepicker.mvp.FundingSourcePickerPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `FundingSourcePickerDialogFragment$$PresentersBinder` : PresenterBinder<FundingSourcePickerDialogFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in FundingSourcePickerDialogFragment>> =
        mutableListOf(PresenterBinding())

    /**
     * The tag "presenter" is the key Moxy stores this field's presenter under.
     */
    inner class PresenterBinding :
        PresenterField<FundingSourcePickerDialogFragment>("presenter", null, FundingSourcePickerPresenter::class.java) {
        override fun bind(target: FundingSourcePickerDialogFragment, presenter: MvpPresenter<*>) {
            // On a recreated fragment, this overwrites the newly injected instance with the one
            // Moxy kept.
            target.presenter = presenter as FundingSourcePickerPresenter
        }

        override fun providePresenter(delegateTarget: FundingSourcePickerDialogFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
