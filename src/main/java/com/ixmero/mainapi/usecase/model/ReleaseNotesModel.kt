package com.ixmero.mainapi.usecase.model

/**
 * One release-notes entry: the version title (empty when only one version is listed) and its text.
 */
data class ReleaseNotesModel(
    val title: String,
    val description: String,
)
