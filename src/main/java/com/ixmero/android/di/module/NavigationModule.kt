/*
 * Sets up three independent Cicerone navigation stacks, main, calls and login, each with its own
 * router type. Each Cicerone is a singleton, and its NavigatorHolder and router are both taken
 * from that same instance. A screen that sets a navigator on a holder therefore receives the
 * commands sent through the matching router. Injecting a NavigatorHolder requires its @Named
 * qualifier, since three unqualified holders would clash.
 */
package com.ixmero.android.di.module

import com.ixmero.navigation.router.CallRouter
import com.ixmero.navigation.router.LoginRouter
import com.ixmero.navigation.router.MainRouter
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module(includes = [NavigationModule.CiceroneModule::class])
abstract class NavigationModule {

    @Module
    class CiceroneModule {

        /**
         * The router instance is created here directly rather than injected, and Cicerone keeps
         * that instance for the life of the singleton.
         */
        @Provides
        @Singleton
        fun provideCicerone(): Cicerone<MainRouter> =
            Cicerone.create(MainRouter())

        @Provides
        @Singleton
        @Named("main")
        fun provideNavigatorHolder(cicerone: Cicerone<MainRouter>): NavigatorHolder =
            cicerone.getNavigatorHolder()

        @Provides
        @Singleton
        fun provideRouter(cicerone: Cicerone<MainRouter>): MainRouter =
            cicerone.router

        @Provides
        @Singleton
        fun provideCallsCicerone(): Cicerone<CallRouter> =
            Cicerone.create(CallRouter())

        @Provides
        @Singleton
        @Named("calls")
        fun provideCallsNavigatorHolder(cicerone: Cicerone<CallRouter>): NavigatorHolder =
            cicerone.getNavigatorHolder()

        @Provides
        @Singleton
        fun provideCallsRouter(cicerone: Cicerone<CallRouter>): CallRouter =
            cicerone.router

        @Provides
        @Singleton
        fun provideLoginCicerone(): Cicerone<LoginRouter> =
            Cicerone.create(LoginRouter())

        @Provides
        @Singleton
        @Named("login")
        fun provideLoginNavigatorHolder(cicerone: Cicerone<LoginRouter>): NavigatorHolder =
            cicerone.getNavigatorHolder()

        @Provides
        @Singleton
        fun provideLoginRouter(cicerone: Cicerone<LoginRouter>): LoginRouter =
            cicerone.router
    }
}
