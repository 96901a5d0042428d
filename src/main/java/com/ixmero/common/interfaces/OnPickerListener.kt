/*
 * Moxy view contract for screens that receive picker results: images, videos, files or a contact.
 * The result callbacks have default bodies that throw LogException in debug builds and do nothing
 * otherwise, so an implementer overrides only the callbacks its pickers can produce. Most view
 * commands are redeclared with OneExecutionStateStrategy, so Moxy delivers them once instead of
 * replaying them when the view reattaches.
 */
package com.ixmero.common.interfaces

import androidx.annotation.Keep

import com.ixmero.common.BuildConfig
import com.ixmero.data.model.exception.LogException
import com.kbeanie.multipicker.api.entity.ChosenContact
import com.kbeanie.multipicker.api.entity.ChosenFile
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import pandora.BaseMvpView
import pandora.StringRes

@Keep
interface OnPickerListener : BaseMvpView {

    fun onMediaFilesChosen(images: List<ChosenImage>, videos: List<ChosenVideo>, files: List<ChosenFile>) {
        reportUnhandled()
    }

    fun onFilesChosen(files: List<ChosenFile>) {
        reportUnhandled()
    }

    fun onContactChosen(contact: ChosenContact) {
        reportUnhandled()
    }

    /**
     * Shows the error only when every chosen file was rejected. For example, no supported files
     * and one unsupported file shows it, while one of each shows nothing.
     */
    fun checkNotSupportedFileAndShowError(supported: List<ChosenFile>, notSupported: List<ChosenFile>) {
        if (supported.isEmpty() && notSupported.isNotEmpty()) {
            showError(StringRes.common_not_supported_file)
        }
    }

    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun exit()

    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun hideKeyboard()

    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun showError(messageRes: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun showError(message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun showError(throwable: Throwable)

    /**
     * Unlike the other commands, this one carries no strategy annotation.
     */
    override fun showLoading(isLoading: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun showMessage(messageRes: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun showMessage(message: String)

    // Debug builds fail loudly when a picker result has no handler
    private fun reportUnhandled() {
        if (BuildConfig.BUILD_TYPE == "debug") {
            throw LogException("Should implement method for handle result")
        }
    }
}
