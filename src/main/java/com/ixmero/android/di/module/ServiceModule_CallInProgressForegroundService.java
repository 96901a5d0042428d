/*
 * Registers CallInProgressForegroundService with dagger-android. The subcomponent factory goes
 * into the multibound map under the service's class key, and injecting a service instance creates
 * a ServiceScope subcomponent for it.
 */
package com.ixmero.android.di.module;

import com.ixmero.calls.service.CallInProgressForegroundService;
import com.ixmero.common.scope.ServiceScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceModule_CallInProgressForegroundService.CallInProgressForegroundServiceSubcomponent.class)
public abstract class ServiceModule_CallInProgressForegroundService {
  private ServiceModule_CallInProgressForegroundService() {}

  @Binds
  @IntoMap
  @ClassKey(CallInProgressForegroundService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallInProgressForegroundServiceSubcomponent.Factory builder);

  /**
   * ServiceScope ties any scoped bindings in this subcomponent to the one subcomponent built for a
   * single service instance.
   */
  @ServiceScope
  @Subcomponent
  public interface CallInProgressForegroundServiceSubcomponent extends AndroidInjector<CallInProgressForegroundService> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CallInProgressForegroundService> {
    }
  }
}
