package com.ixmero.android.di.module

import com.ixmero.navigation.router.CallRouter
import com.ixmero.navigation.router.LoginRouter
import com.ixmero.navigation.router.MainRouter
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import dagger.Module

@Module
abstract class NavigationModule {

    @Module
    class CiceroneModule {

        /**
         * Each flow gets its own Cicerone, so main, call and login routers navigate independently.
         */
        fun provideMainCicerone(): Cicerone<MainRouter> =
            Cicerone.create(MainRouter())

        /**
         * Holder and router must come from the same Cicerone, or router commands reach no
         * navigator.
         */
        fun provideMainNavigatorHolder(cicerone: Cicerone<MainRouter>): NavigatorHolder =
            cicerone.getNavigatorHolder()

        fun provideMainRouter(cicerone: Cicerone<MainRouter>): MainRouter =
            cicerone.router

        fun provideCallCicerone(): Cicerone<CallRouter> =
            Cicerone.create(CallRouter())

        fun provideCallNavigatorHolder(cicerone: Cicerone<CallRouter>): NavigatorHolder =
            cicerone.getNavigatorHolder()

        fun provideCallRouter(cicerone: Cicerone<CallRouter>): CallRouter =
            cicerone.router

        fun provideLoginCicerone(): Cicerone<LoginRouter> =
            Cicerone.create(LoginRouter())

        fun provideLoginNavigatorHolder(cicerone: Cicerone<LoginRouter>): NavigatorHolder =
            cicerone.getNavigatorHolder()

        fun provideLoginRouter(cicerone: Cicerone<LoginRouter>): LoginRouter =
            cicerone.router
    }
}
