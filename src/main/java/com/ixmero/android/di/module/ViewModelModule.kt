package com.ixmero.android.di.module

import dagger.Module

/**
 * Declares no bindings, so the creators map gets no entries from it.
 */
@Module
interface ViewModelModule
