package com.ixmero.android.di.module

import dagger.Module

/**
 * Declares no bindings, so it contributes nothing to the graph.
 */
@Module
interface FragmentModule
