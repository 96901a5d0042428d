/*
 * Dagger module that wires injection for ReleaseNotesActivity. It declares an activity-scoped
 * subcomponent and binds that subcomponent's factory into the map keyed by activity class, which
 * the Android injector searches.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.ActivityScope;
import com.ixmero.main.releasenotes.ReleaseNotesActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ReleaseNotesActivityInjector.ReleaseNotesActivitySubcomponent.class)
public abstract class ActivityModule_ReleaseNotesActivityInjector {
  /**
   * The private constructor, together with the abstract class, means the module is never
   * instantiated. Dagger only reads its annotations.
   */
  private ActivityModule_ReleaseNotesActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ReleaseNotesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReleaseNotesActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface ReleaseNotesActivitySubcomponent extends AndroidInjector<ReleaseNotesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReleaseNotesActivity> {
    }
  }
}
