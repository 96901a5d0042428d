package com.ixmero.android.di.module;

import com.ixmero.calls.service.CallingForegroundService;
import com.ixmero.common.scope.ServiceScope;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Module that holds only the injector subcomponent for CallingForegroundService.
 */
@Module
public abstract class ServiceModule_CallingForegroundService {
  @ServiceScope
  @Subcomponent
  public interface CallingForegroundServiceSubcomponent extends AndroidInjector<CallingForegroundService> {
    /**
     * Builds one subcomponent bound to the given service instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CallingForegroundService> {
    }
  }
}
