package com.ixmero.android.di.module

import dagger.Module

/**
 * Empty module; no bindings are declared here.
 */
@Module
interface UseCaseModule
