/*
 * Maps the call-permissions route to a Cicerone FragmentScreen keyed "calls_permissions". The
 * lambda builds the fragment with its params only when a navigator applies the screen.
 */
package com.ixmero.calls.navigation

import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.ixmero.calls.screen.permission_v2.CallsPermissionsFragmentV2
import com.ixmero.calls_api.navigation.CallsNavigate
import com.ixmero.calls_api.navigation.params.CallsPermissionsParams
import javax.inject.Inject

class CallsNavigateImpl @Inject constructor() : CallsNavigate {

    override fun callsPermissionsScreen(params: CallsPermissionsParams): Screen =
        FragmentScreen("calls_permissions") { CallsPermissionsFragmentV2.newInstance(params) }
}
