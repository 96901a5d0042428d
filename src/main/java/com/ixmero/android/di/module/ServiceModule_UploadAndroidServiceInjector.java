/*
 * Registers UploadService with dagger-android by binding its subcomponent factory into the
 * class-keyed map. Each injection of an UploadService goes through a new ServiceScope
 * subcomponent.
 */
package com.ixmero.android.di.module;

import com.ixmero.asset.upload.UploadService;
import com.ixmero.common.scope.ServiceScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceModule_UploadAndroidServiceInjector.UploadServiceSubcomponent.class)
public abstract class ServiceModule_UploadAndroidServiceInjector {
  private ServiceModule_UploadAndroidServiceInjector() {}

  @Binds
  @IntoMap
  @ClassKey(UploadService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UploadServiceSubcomponent.Factory builder);

  /**
   * Scoped bindings here live only as long as the subcomponent made for one UploadService.
   */
  @ServiceScope
  @Subcomponent
  public interface UploadServiceSubcomponent extends AndroidInjector<UploadService> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UploadService> {
    }
  }
}
