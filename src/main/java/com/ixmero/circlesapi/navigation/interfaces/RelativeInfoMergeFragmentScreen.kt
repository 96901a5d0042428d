package com.ixmero.circlesapi.navigation.interfaces

/**
 * Marker for the relative-info merge screen: its simple name is the back stack entry name that
 * tells whether the merge screen is already shown.
 */
interface RelativeInfoMergeFragmentScreen
