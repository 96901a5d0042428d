/*
 * Immutable options-screen state; every field has a default, so OptionsViewData() gives an empty
 * starting state.
 */
package com.ixmero.settings.pages.options.model

data class OptionsViewData(
        val isSoundEnabled: Boolean = false,
        val isPostObjects: Boolean = false,
        val chatColors: List<ChatColor> = emptyList(),
        val selectedColor: Int? = null,
        val showSaveButton: Boolean = false)
