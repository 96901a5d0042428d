/*
 * Pairs an IpayouState with request ids and an optional verification Screen.
 */
package com.ixmero.ipayouapi.usecase

import com.github.terrakok.cicerone.Screen

data class StateRendererModel(
    val ipayouState: IpayouState,
    val requestUuids: List<String?>,
    val verificationScreen: Screen?
)
