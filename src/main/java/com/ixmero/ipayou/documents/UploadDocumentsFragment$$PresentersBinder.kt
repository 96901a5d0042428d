/*
 * Lets Moxy find and fill the fragment's one presenter field: the presenter is obtained from the
 * fragment's providePresenter and assigned back to its presenter property.
 */
package com.ixmero.ipayou.documents

import com.ixmero.ipayou.documents.mvp.UploadDocumentsPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `UploadDocumentsFragment$$PresentersBinder` :
		moxy.PresenterBinder<UploadDocumentsFragment>() {

	override fun getPresenterFields(): MutableList<PresenterField<in UploadDocumentsFragment>> {
		return mutableListOf<PresenterField<in UploadDocumentsFragment>>(PresenterBinder())
	}

	inner class PresenterBinder : PresenterField<UploadDocumentsFragment>
	("presenter", null,
			UploadDocumentsPresenter::class.java) {

		override fun bind(
			target: com.ixmero.ipayou.documents.UploadDocumentsFragment,
			presenter: MvpPresenter<*>
		) {
			// The cast throws ClassCastException if Moxy passes in any other presenter type.
			target.presenter = presenter as UploadDocumentsPresenter
		}

		override fun providePresenter(delegateTarget: com.ixmero.ipayou.documents.UploadDocumentsFragment): MvpPresenter<*> =
				delegateTarget.providePresenter()
	}
}
