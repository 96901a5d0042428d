package com.ixmero.android.di.module;

import com.ixmero.asset.download.DownloadService;
import com.ixmero.common.scope.ServiceScope;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Module that holds only the injector subcomponent for DownloadService.
 */
@Module
public abstract class ServiceModule_DownloadAndroidServiceInjector {
  @ServiceScope
  @Subcomponent
  public interface DownloadServiceSubcomponent extends AndroidInjector<DownloadService> {
    /**
     * Builds one subcomponent bound to the given DownloadService.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DownloadService> {
    }
  }
}
