/*
 * Drives the chat options screen by loading current settings once, tracking edits in one immutable
 * viewData snapshot and saving that snapshot through the API. Each setter replaces viewData with a
 * copy. Only when the value really changed does it call setShowSaveButton(true). That method in
 * turn pushes state to the view only when its own flag flips. Loading and saving run as coroutines
 * in the base presenter's scope, and saveSettings closes the view once the save call returns.
 */
package com.ixmero.settings.pages.options.mvp

import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.mvp.BasePresenter
import kotlinx.coroutines.launch
import com.ixmero.data.api.ApiSettingsService
import com.ixmero.data.entity.settings.ChatSettings
import com.ixmero.data.entity.settings.ProfileSettings
import com.ixmero.data.utils.SettingsUtils
import com.ixmero.settings.pages.options.model.ChatColor
import com.ixmero.settings.pages.options.model.OptionsViewData
import com.ixmero.settingsapi.usecase.SettingsInteractor
import moxy.InjectViewState
import javax.inject.Inject

@FragmentScope
@InjectViewState
class OptionsPresenter @Inject constructor(
        private val settingsInteractor: SettingsInteractor,
        private val settingsUtils: SettingsUtils,
        private val settingsApi: ApiSettingsService) : BasePresenter<OptionsView>() {

    /**
     * Holds defaults, with the save button hidden, until onFirstViewAttach fills in the loaded
     * fields.
     */
    private var viewData = OptionsViewData()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        scope.launch {
            viewData = viewData.copy(
                    isSoundEnabled = settingsInteractor.isChatSoundEnabled(),
                    chatColors = settingsInteractor.getLanguage().map { ChatColor(it) },
                    selectedColor = settingsInteractor.getChatColor(),
                    isPostObjects = settingsInteractor.isPostObjects())
            viewState.showViewData(viewData)
        }
    }

    fun setShowSaveButton(enable: Boolean) {
        // Compared before copying, because afterwards old and new would match; true→true triggers
        // no redundant render.
        val isChanged = (viewData.showSaveButton != enable)
        viewData = viewData.copy(showSaveButton = enable)
        if (isChanged) viewState.showViewData(viewData)
    }

    fun setSoundEnabled(isEnabled: Boolean) {
        val isChanged = isEnabled != viewData.isSoundEnabled
        viewData = viewData.copy(isSoundEnabled = isEnabled)
        if (isChanged) setShowSaveButton(true)
    }

    fun setPostObjects(isEnabled: Boolean) {
        val isChanged = isEnabled != viewData.isPostObjects
        viewData = viewData.copy(isPostObjects = isEnabled)
        if (isChanged) setShowSaveButton(true)
    }

    fun saveSettings() {
        scope.launch {
            with(viewData) {
                settingsApi.saveSettings(ProfileSettings(chats = ChatSettings(isSoundEnabled,
                        selectedColor?.let { settingsUtils.colorToString(it) }, isPostObjects)))
                // Runs only after saveSettings returns, so an exception thrown by the save skips
                // the exit.
                viewState.exit()
            }
        }
    }

    fun setSelectedColor(color: Int) {
        // For example, null→5 or 3→5 reveals the save button, while 5→5 leaves it unchanged.
        val isChanged = (viewData.selectedColor == null) || (color != viewData.selectedColor)
        viewData = viewData.copy(selectedColor = color)
        if (isChanged) setShowSaveButton(true)
    }
}
