package com.ixmero.calls_api.navigation

import com.ixmero.calls_api.navigation.params.CallsPermissionsParams
import com.github.terrakok.cicerone.Screen

/** Builds the calls feature's screens as Cicerone Screens; a Router performs the move. */
interface CallsNavigate {
    fun callsPermissionsScreen(params: CallsPermissionsParams): Screen
}
