package com.ixmero.android.di.module;

import com.ixmero.calls.service.CallInProgressForegroundService;
import com.ixmero.common.scope.ServiceScope;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Module that holds only the injector subcomponent for CallInProgressForegroundService.
 */
@Module
public abstract class ServiceModule_CallInProgressForegroundService {
  @ServiceScope
  @Subcomponent
  public interface CallInProgressForegroundServiceSubcomponent extends AndroidInjector<CallInProgressForegroundService> {
    /**
     * Builds one subcomponent bound to the given service instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CallInProgressForegroundService> {
    }
  }
}
