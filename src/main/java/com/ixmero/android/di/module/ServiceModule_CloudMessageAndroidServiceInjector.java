/*
 * Registers CloudMessageService with dagger-android. The factory is placed in the injector map
 * under CloudMessageService.class, and each injection creates a ServiceScope subcomponent that
 * supplies the service's fields.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.ServiceScope;
import com.ixmero.notification.service.CloudMessageService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceModule_CloudMessageAndroidServiceInjector.CloudMessageServiceSubcomponent.class)
public abstract class ServiceModule_CloudMessageAndroidServiceInjector {
  private ServiceModule_CloudMessageAndroidServiceInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CloudMessageService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CloudMessageServiceSubcomponent.Factory builder);

  @ServiceScope
  @Subcomponent
  public interface CloudMessageServiceSubcomponent extends AndroidInjector<CloudMessageService> {
    /**
     * The factory takes only the service instance: dagger-android calls create with it and then
     * injects the returned injector.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CloudMessageService> {
    }
  }
}
