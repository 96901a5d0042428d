/*
 * Builds the two subscription screens as fragment screens with no key. Each screen makes a new
 * fragment instance through that fragment's own factory.
 */
package com.ixmero.common.ui.navigation.subscription

import com.ixmero.common.ui.navigation.fragmentScreen
import com.ixmero.common.ui.subscription.buy.BuySubscriptionFragment
import com.ixmero.common.ui.subscription.info.SubscriptionInfoFragment
import com.github.terrakok.cicerone.Screen
import javax.inject.Inject

class SubscriptionNavigateImpl @Inject constructor() : SubscriptionNavigate {

    /**
     * A custom getter, so every read returns a new Screen object.
     */
    override val buySubscriptionScreen: Screen
        get() = fragmentScreen {
            BuySubscriptionFragment.newInstance()
        }

    override val subscriptionInfoScreen: Screen
        get() = fragmentScreen {
            SubscriptionInfoFragment.create()
        }

}
