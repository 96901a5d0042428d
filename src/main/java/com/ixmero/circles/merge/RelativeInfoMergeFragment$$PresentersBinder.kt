/*
 * Connects RelativeInfoMergeFragment's presenter field to Moxy. The single binding asks the host
 * for a presenter through createPresenter, then writes the one Moxy hands back into
 * host.presenter, cast to RelativeInfoMergePresenter.
 */
package com.ixmero.circles.merge

import com.ixmero.circles.merge.mvp.RelativeInfoMergePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

public class `RelativeInfoMergeFragment$$PresentersBinder` : PresenterBinder<RelativeInfoMergeFragment>() {
  public inner class PresenterBinding : PresenterField<RelativeInfoMergeFragment>("presenter", null,
      RelativeInfoMergePresenter::class.java) {
    public override fun bind(host: RelativeInfoMergeFragment, presenter: MvpPresenter<*>) {
      host.presenter = presenter as RelativeInfoMergePresenter
    }

    public override fun providePresenter(host: RelativeInfoMergeFragment): MvpPresenter<*> =
        host.createPresenter()
  }

  /**
   * Only the presenter field is registered for binding.
   */
  public override fun getPresenterFields(): MutableList<PresenterField<in RelativeInfoMergeFragment>> =
      mutableListOf(PresenterBinding())
}
