package com.ixmero.android.di.module

import dagger.Module

/**
 * Contains no bindings and contributes nothing to the graph.
 */
@Module
interface UiApiModule
