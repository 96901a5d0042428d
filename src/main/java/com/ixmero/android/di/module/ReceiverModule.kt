package com.ixmero.android.di.module

import dagger.Module

/**
 * Empty module with no bindings; it adds nothing to the graph.
 */
@Module
interface ReceiverModule
