package com.ixmero.android.di.module;

import com.ixmero.common.scope.ServiceScope;
import com.ixmero.notification.service.CloudMessageService;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Module that holds only the injector subcomponent for CloudMessageService.
 */
@Module
public abstract class ServiceModule_CloudMessageAndroidServiceInjector {
  @ServiceScope
  @Subcomponent
  public interface CloudMessageServiceSubcomponent extends AndroidInjector<CloudMessageService> {
    /**
     * Builds one subcomponent bound to the given CloudMessageService.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CloudMessageService> {
    }
  }
}
