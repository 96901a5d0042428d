package com.ixmero.android.di.module;

import com.ixmero.asset.upload.UploadService;
import com.ixmero.common.scope.ServiceScope;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Module that holds only the injector subcomponent for UploadService.
 */
@Module
public abstract class ServiceModule_UploadAndroidServiceInjector {
  @ServiceScope
  @Subcomponent
  public interface UploadServiceSubcomponent extends AndroidInjector<UploadService> {
    /**
     * Builds one subcomponent bound to the given UploadService.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UploadService> {
    }
  }
}
