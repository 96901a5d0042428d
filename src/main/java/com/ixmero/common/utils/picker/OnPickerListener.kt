/*
 * Defines the view callbacks that a picker flow reports results to. Chosen images, videos and
 * files arrive together in one call, while contacts, locations and plain file lists each have
 * their own call. Unsupported files come split from supported ones so the view can show an error
 * for them. The interface extends BaseView and redeclares most of its members only to tag them
 * with Moxy's OneExecutionStateStrategy, so those commands run once on the attached view and are
 * not replayed when a view reattaches.
 */
package com.ixmero.common.utils.picker

import android.app.Activity
import android.content.Context

import androidx.annotation.Keep
import androidx.annotation.StringRes

import com.ixmero.common.ui.components.locationpicker.LocationModel
import com.ixmero.common.ui.mvp.BaseView
import com.kbeanie.multipicker.api.entity.ChosenContact
import com.kbeanie.multipicker.api.entity.ChosenFile
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@Keep
interface OnPickerListener : BaseView {
    /**
     * The three multipicker result lists are delivered in one call, so an implementation receives
     * mixed media together and may get empty lists for the types not chosen.
     */
    fun onMediaFilesChosen(images: List<ChosenImage>, videos: List<ChosenVideo>, files: List<ChosenFile>)
    fun onContactChosen(contact: ChosenContact)
    /**
     * location is nullable, so implementations must handle a call that carries no location.
     */
    fun onLocationChosen(location: LocationModel?)
    /**
     * Receives the chosen files already split into supported and unsupported lists, so the view
     * can report the unsupported ones.
     */
    fun checkNotSupportedFileAndShowError(supported: List<ChosenFile>, notSupported: List<ChosenFile>)
    fun onFilesChosen(files: List<ChosenFile>)
    fun throwLogException()

    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun exit()

    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun hideKeyboard()

    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun showError(@StringRes errorRes: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun showError(error: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun showError(throwable: Throwable)

    /**
     * showLoading carries no strategy annotation, so Moxy applies whatever strategy is otherwise
     * in effect instead of the one-shot one used by its neighbours.
     */
    override fun showLoading(show: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun showMessage(messageRes: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun showMessage(message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun showOtherSideSubscriptionUnavailable()

    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction)

    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun withActivity(action: (Activity) -> Unit)

    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun withContext(action: (Context) -> Unit)
}
