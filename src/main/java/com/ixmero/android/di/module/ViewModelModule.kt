package com.ixmero.android.di.module

import androidx.lifecycle.ViewModelProvider
import com.ixmero.android.di.view_model_factory.ViewModelFactory
import dagger.Binds
import dagger.Module

/**
 * The factory the fragments' viewModelFactory fields take; the ViewModels come from the map
 * that the feature modules fill through @ViewModelKey.
 */
@Module
interface ViewModelModule {

    @Binds fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
