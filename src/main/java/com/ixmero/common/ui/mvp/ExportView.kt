package com.ixmero.common.ui.mvp

/**
 * Empty marker interface with no members, used as a view type.
 */
interface ExportView
