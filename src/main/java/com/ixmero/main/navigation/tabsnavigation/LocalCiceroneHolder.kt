package com.ixmero.main.navigation.tabsnavigation

import com.github.terrakok.cicerone.Cicerone
import com.ixmero.navigation.router.TransitionRouter
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One Cicerone per tab container, kept for the app's lifetime so a tab's stack and router survive
 * its fragment being recreated.
 */
@Singleton
class LocalCiceroneHolder @Inject constructor() {

    private val containers = HashMap<String, Cicerone<TransitionRouter>>()

    fun getCicerone(containerTag: String): Cicerone<TransitionRouter> =
        containers.getOrPut(containerTag) { Cicerone.create(TransitionRouter()) }
}
