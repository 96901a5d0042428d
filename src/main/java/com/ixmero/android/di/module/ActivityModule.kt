package com.ixmero.android.di.module

import dagger.Module

/**
 * Declares no bindings, so it adds nothing to the graph.
 */
@Module
interface ActivityModule
