package com.ixmero.android.di.module

import dagger.Module

/**
 * Contains no bindings; installing it changes nothing in the graph.
 */
@Module
interface DbModule
