/*
 * Registers CallingForegroundService with dagger-android. Its subcomponent factory is bound into
 * the class-keyed injector map, so injecting the service builds a fresh ServiceScope subcomponent
 * for that instance.
 */
package com.ixmero.android.di.module;

import com.ixmero.calls.service.CallingForegroundService;
import com.ixmero.common.scope.ServiceScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceModule_CallingForegroundService.CallingForegroundServiceSubcomponent.class)
public abstract class ServiceModule_CallingForegroundService {
  private ServiceModule_CallingForegroundService() {}

  /**
   * The key must match the service's runtime class exactly, because dagger-android looks factories
   * up by the instance's own class.
   */
  @Binds
  @IntoMap
  @ClassKey(CallingForegroundService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallingForegroundServiceSubcomponent.Factory builder);

  @ServiceScope
  @Subcomponent
  public interface CallingForegroundServiceSubcomponent extends AndroidInjector<CallingForegroundService> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CallingForegroundService> {
    }
  }
}
