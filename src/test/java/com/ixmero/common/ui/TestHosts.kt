/*
 * Provides a host activity for fragment tests that acts both as a dagger-android injector and as a
 * Cicerone RouterProvider. Fragments that ask for injection are passed to whatever inject holds.
 * Navigation commands sent through getRouter reach the navigator, which is attached in onResume,
 * and pile up in commands for the test to read.
 */
package com.ixmero.common.ui

import androidx.appcompat.app.AppCompatActivity
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.ixmero.common.ui.navigation.RouterProvider
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector

/**
 * Host activity for base-screen tests: hands fragments to [inject] as dagger-android would and
 * records the navigation commands its router receives.
 */
class TestHostActivity : AppCompatActivity(), HasAndroidInjector, RouterProvider {
    /**
     * Defaults to doing nothing. A test replaces it before its fragments attach, so that it can
     * put in their dependencies.
     */
    var inject: (Any) -> Unit = {}
    val commands = mutableListOf<Command>()
    private val cicerone = Cicerone.create()

    override fun onResume() {
        super.onResume()
        // Appends every batch of commands to the list and never acts on them, so the screen shown
        // never changes.
        cicerone.getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@TestHostActivity.commands += commands
            }
        })
    }

    override fun getRouter(): Router = cicerone.router

    /**
     * Each call goes to whatever inject holds at that moment, not to the value it had when the
     * activity was built.
     */
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { inject(it) }
}
