package com.ixmero.main.di

import com.ixmero.main.navigation.MainNavigateImpl
import com.ixmero.main.navigation.routing.NavigationHandlerImpl
import com.ixmero.main.releasenotes.usecase.ReleaseNotesInteractorImpl
import com.ixmero.mainapi.NavigationHandler
import com.ixmero.mainapi.navigation.MainNavigate
import com.ixmero.mainapi.usecase.ReleaseNotesInteractor
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

/**
 * The main feature's api bindings (in MainModule). NavigationHandlerImpl's RouteFactory also needs EventNavigate,
 * RequestNavigate and NotesNavigate bound before anything in the graph asks for the NavigationHandler.
 */
@Module
internal abstract class MainBindingsModule {

    @Binds
    @Singleton
    abstract fun bindNavigationHandler(impl: NavigationHandlerImpl): NavigationHandler

    @Binds
    abstract fun bindReleaseNotesInteractor(impl: ReleaseNotesInteractorImpl): ReleaseNotesInteractor

    @Binds
    abstract fun bindMainNavigate(impl: MainNavigateImpl): MainNavigate
}
