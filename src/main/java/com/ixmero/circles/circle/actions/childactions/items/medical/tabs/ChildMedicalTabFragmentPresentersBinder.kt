/*
 * Connects Moxy to the fragment's presenter field. It declares one field named "presenter" for
 * ChildMedicalTabPresenter. Creation is delegated to the fragment's providePresenter, which
 * returns the injected instance, and bind writes Moxy's instance back into the field.
 */
package com.ixmero.circles.circle.actions.childactions.items.medical.tabs

import com.ixmero.circles.circle.actions.childactions.items.medical.tabs.mvp.ChildMedicalTabPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class ChildMedicalTabFragmentPresentersBinder : PresenterBinder<ChildMedicalTabFragment>() {
   override fun getPresenterFields() = arrayListOf<PresenterField<in ChildMedicalTabFragment>>(
       PresenterFieldBinder()
   )
   
   inner class PresenterFieldBinder : PresenterField<ChildMedicalTabFragment>(
       "presenter",
       null,
       ChildMedicalTabPresenter::class.java
   ) {
       override fun bind(target: ChildMedicalTabFragment, presenter: MvpPresenter<*>) {
           // The cast throws if Moxy passes any presenter type other than
           // ChildMedicalTabPresenter.
           target.presenter = presenter as ChildMedicalTabPresenter
       }
       
       override fun providePresenter(target: ChildMedicalTabFragment): MvpPresenter<*> {
              return target.providePresenter()
       }
   }
}
