package com.ixmero.navigation

/**
 * An activity that leaves only on a confirmed (second) back press; FlowNavigator asks it before
 * closing the activity from the root of a stack.
 */
interface DoubleBackActivity {
    fun shouldNavigateBack(): Boolean
}
