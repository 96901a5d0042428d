/*
 * A Cicerone AppNavigator that decorates each fragment transaction. First it attaches the screen's
 * shared element, if the screen is a WithTransactionFragment with TransitionData. Then it picks
 * pop-up or slide animations from the marker interface on the next fragment. The animation helpers
 * read the next fragment's shared-element transitions, so they must run after applySharedElements.
 * A DoubleBackActivity can hold back navigation out of the activity.
 */
package com.ixmero.navigation.navigator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.ixmero.navigation.DoubleBackActivity
import com.ixmero.navigation.PopUpFragment
import com.ixmero.navigation.R
import com.ixmero.navigation.SlideFragment
import com.ixmero.navigation.command.TransitionData
import com.ixmero.navigation.command.WithTransactionFragment
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Navigator that handles shared element transitions and pop-up and slide animations.
 */
class FlowNavigator(fragmentActivity: FragmentActivity, childFragmentManager: FragmentManager, containerId: Int)
    : AppNavigator(fragmentActivity, containerId, childFragmentManager) {

    /**
     * Calls super.activityBack() only if the activity is not a DoubleBackActivity, or if its
     * shouldNavigateBack() returns true; otherwise nothing happens.
     */
    override fun activityBack() {
        // Copied to a local so the is-check below smart-casts it.
        val activity = this.activity
        if (activity is DoubleBackActivity) {
            if (activity.shouldNavigateBack()) super.activityBack()
        } else {
            super.activityBack()
        }
    }

    override fun setupFragmentTransaction(
        screen: FragmentScreen,
        fragmentTransaction: FragmentTransaction,
        currentFragment: Fragment?,
        nextFragment: Fragment
    ) {
        (screen as? WithTransactionFragment)?.transitionData
            ?.let { applySharedElements(it, fragmentTransaction, currentFragment, nextFragment) }

        // PopUpFragment is checked first, so a fragment implementing both markers gets the pop-up
        // animation. A fragment with neither marker gets no custom animations here.
        when (nextFragment) {
            is PopUpFragment -> setPopUpAnimation(fragmentTransaction, nextFragment)
            is SlideFragment -> setSlideAnimation(fragmentTransaction, nextFragment)
        }
    }

    /**
     * Animates only opening (enter) and closing (popExit), and the fragment below stays still.
     * With transition data, the enter transition was just set on nextFragment, so enter becomes
     * no_animation.
     */
    fun setPopUpAnimation(transaction: FragmentTransaction, nextFragment: Fragment) {
        transaction.setCustomAnimations(
            if (nextFragment.sharedElementEnterTransition == null)
                R.animator.pop_up_enter
            else
                R.animator.no_animation,
            R.animator.no_animation,
            R.animator.no_animation,
            if (nextFragment.sharedElementReturnTransition == null)
                R.animator.pop_up_exit
            else
                R.animator.no_animation
        )
    }

    fun applySharedElements(
        command: TransitionData,
        transaction: FragmentTransaction,
        currentFragment: Fragment?,
        nextFragment: Fragment?
    ) {
        nextFragment?.sharedElementEnterTransition = command.enterTransition
        currentFragment?.sharedElementReturnTransition = command.returnTransition
        // The view must already have a transition name, which TransitionData captured when it was
        // built.
        transaction.addSharedElement(command.view, command.transitionName)
    }

    /**
     * Fills all four slots (enter, exit, popEnter, popExit). Each slot becomes no_animation when
     * the next fragment has the matching shared-element transition.
     */
    fun setSlideAnimation(transaction: FragmentTransaction, nextFragment: Fragment) {
        transaction.setCustomAnimations(
            if (nextFragment.sharedElementEnterTransition == null)
                R.animator.slide_enter
            else
                R.animator.no_animation,
            if (nextFragment.sharedElementReturnTransition == null)
                R.animator.slide_exit
            else
                R.animator.no_animation,
            if (nextFragment.sharedElementEnterTransition == null)
                R.animator.slide_pop_enter
            else
                R.animator.no_animation,
            if (nextFragment.sharedElementReturnTransition == null)
                R.animator.slide_pop_exit
            else
                R.animator.no_animation
        )
    }
}
