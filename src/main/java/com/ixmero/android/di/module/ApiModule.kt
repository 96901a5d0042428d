package com.ixmero.android.di.module

import dagger.Module

/**
 * Empty module; it contributes no bindings to the graph.
 */
@Module
interface ApiModule
