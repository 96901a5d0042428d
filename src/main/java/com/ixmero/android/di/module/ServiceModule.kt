package com.ixmero.android.di.module

import dagger.Module

/**
 * Declares no bindings, so installing it changes nothing.
 */
@Module
interface ServiceModule
