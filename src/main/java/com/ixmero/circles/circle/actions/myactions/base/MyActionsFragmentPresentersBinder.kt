/*
 * Registers MyActionsFragment's two presenter fields with Moxy, in the order presenter, then
 * lockWidgetPresenter. Each field pairs the property's name with its presenter class and takes its
 * instance from the matching provide method on the fragment. On bind, that instance is written
 * back into the same property.
 */
package com.ixmero.circles.circle.actions.myactions.base

import com.ixmero.circles.circle.actions.myactions.base.mvp.MyActionsPresenter
import com.ixmero.common.ui.components.lock.mvp.LockWidgetPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `MyActionsFragment$$PresentersBinder` : PresenterBinder<MyActionsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in MyActionsFragment>> {
        val presenterFields = ArrayList<PresenterField<in MyActionsFragment>>(2)
        presenterFields.add(MyActionsPresenterField())
        presenterFields.add(LockWidgetPresenterField())
        return presenterFields
    }

    inner class MyActionsPresenterField : PresenterField<MyActionsFragment>("presenter", null,
        MyActionsPresenter::class.java) {
        override fun bind(target: MyActionsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as MyActionsPresenter
        }
        override fun providePresenter(delegateTarget: MyActionsFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
    /**
     * The name string must match the fragment property it fills, here lockWidgetPresenter.
     */
    inner class LockWidgetPresenterField : PresenterField<MyActionsFragment>("lockWidgetPresenter", null,
        LockWidgetPresenter::class.java) {
        override fun bind(target: MyActionsFragment, presenter: MvpPresenter<*>) {
            // A presenter of any other type here would throw ClassCastException.
            target.lockWidgetPresenter = presenter as LockWidgetPresenter
        }
        override fun providePresenter(delegateTarget: MyActionsFragment): MvpPresenter<*> {
            return delegateTarget.provideLockWidgetPresenter()
        }
    }
}
