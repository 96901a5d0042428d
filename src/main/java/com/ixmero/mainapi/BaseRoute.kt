/*
 * Empty marker type for routes, implemented by ScreenRoute and held by GlobalNavigationAction.
 */
package com.ixmero.mainapi

interface BaseRoute
