/*
 * A FragmentScreen that also carries optional shared-element TransitionData. create wraps a
 * fragment creator into such a screen, and FlowNavigator detects that screen to set up the shared
 * element before it chooses animations.
 */
package com.ixmero.navigation.command

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

interface WithTransactionFragment : FragmentScreen {
    val transitionData: TransitionData?

    companion object {
        fun create(
            key: String?,
            transitionData: TransitionData?,
            clearContainer: Boolean,
            fragmentCreator: Creator<FragmentFactory, Fragment>
        ): WithTransactionFragment =
            object : WithTransactionFragment {
                override val transitionData = transitionData
                // A null key falls back to the runtime class name of the creator object.
                override val screenKey = key ?: fragmentCreator.javaClass.name
                override val clearContainer = clearContainer
                override fun createFragment(factory: FragmentFactory) = fragmentCreator.create(factory)
            }
    }
}
