package com.ixmero.circles.circleedit

import com.ixmero.circles.circleedit.mvp.CircleEditPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class CircleEditFragmentPresentersBinder : PresenterBinder<CircleEditFragment>() {

    /**
     * @return Вернет список всех полей, в которые нужно внедрить
     * [CircleEditPresenter] с помощью аннотации [InjectPresenter]
     */
    override fun getPresenterFields(): MutableList<PresenterField<in CircleEditFragment>> {
        val list = mutableListOf<PresenterField<in CircleEditFragment>>()
        // Exactly one injectable field, the fragment's presenter.
        list.add(PresenterFieldBinding())
        return list
    }

    /**
     * Связывает поле, аннотированное как [InjectPresenter], с конкретным делегатом,
     * обрабатывающим инъекцию и привязку [CircleEditPresenter].
     */
    inner class PresenterFieldBinding : PresenterField<CircleEditFragment>(
        "presenter",
        null,
        CircleEditPresenter::class.java,
    ) {
        override fun bind(target: CircleEditFragment, presenter: MvpPresenter<*>) {
            // The cast requires the bound presenter to be a CircleEditPresenter; any other type
            // throws ClassCastException.
            target.presenter = presenter as CircleEditPresenter
        }

        override fun providePresenter(delegateTarget: CircleEditFragment): MvpPresenter<*> {
            // Presenter creation is delegated to the fragment's @ProvidePresenter method.
            return delegateTarget.createPresenter()
        }
    }
}
