/*
 * Gives the subscription info and subscription purchase screens as Screen values.
 */
package com.ixmero.common.ui.navigation.subscription

import com.github.terrakok.cicerone.Screen

interface SubscriptionNavigate {
    val subscriptionInfoScreen: Screen
    val buySubscriptionScreen: Screen
}
