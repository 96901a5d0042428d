package com.ixmero.common.ui.navigation

import com.github.terrakok.cicerone.Router

/**
 * A screen (container fragment or activity) that owns the Cicerone router its child screens
 * navigate with.
 */
interface RouterProvider {
    fun getRouter(): Router
}
