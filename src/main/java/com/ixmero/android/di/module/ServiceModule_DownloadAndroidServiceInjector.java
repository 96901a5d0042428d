/*
 * Registers DownloadService with dagger-android by binding its subcomponent factory into the
 * class-keyed map. Injecting a DownloadService then goes through a new ServiceScope subcomponent.
 */
package com.ixmero.android.di.module;

import com.ixmero.asset.download.DownloadService;
import com.ixmero.common.scope.ServiceScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceModule_DownloadAndroidServiceInjector.DownloadServiceSubcomponent.class)
public abstract class ServiceModule_DownloadAndroidServiceInjector {
  /**
   * Never instantiated, because every binding in the module is abstract.
   */
  private ServiceModule_DownloadAndroidServiceInjector() {}

  @Binds
  @IntoMap
  @ClassKey(DownloadService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DownloadServiceSubcomponent.Factory builder);

  @ServiceScope
  @Subcomponent
  public interface DownloadServiceSubcomponent extends AndroidInjector<DownloadService> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DownloadService> {
    }
  }
}
