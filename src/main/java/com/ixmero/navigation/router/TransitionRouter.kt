/*
 * A router that forwards screens while attaching shared-element TransitionData, so FlowNavigator
 * can set up the transition.
 */
package com.ixmero.navigation.router

import com.ixmero.navigation.command.TransitionData
import com.ixmero.navigation.command.WithTransactionFragment
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen

open class TransitionRouter : Router() {

    /**
     * Opens [Screen] with its associated [TransitionData].
     */
    fun navigateWithTransition(screen: Screen, transitionData: TransitionData) {
        // WithTransactionFragment must be tested before FragmentScreen, its supertype. Such a
        // screen is forwarded with its own data, and the transitionData argument is unused. A
        // plain FragmentScreen is rewrapped, keeping its key, clearContainer and creator. Any
        // other screen is forwarded without a transition.
        when (screen) {
            is WithTransactionFragment -> executeCommands(
                Forward(
                    screen
                )
            )
            is FragmentScreen -> executeCommands(
                Forward(
                    WithTransactionFragment.create(
                        screen.screenKey,
                        transitionData,
                        screen.clearContainer,
                        screen::createFragment
                    )
                )
            )
            else -> executeCommands(
                Forward(
                    screen
                )
            )
        }
    }
}
