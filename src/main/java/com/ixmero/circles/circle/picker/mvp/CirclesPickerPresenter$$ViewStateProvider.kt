/*
 * Moxy locates this provider by its presenter's class name; each call builds a new
 * CirclesPickerViewState.
 */
package com.ixmero.circles.circle.picker.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CirclesPickerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = CirclesPickerViewState()
}
