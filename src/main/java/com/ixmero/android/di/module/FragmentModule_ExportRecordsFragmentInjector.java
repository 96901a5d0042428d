/*
 * Declares how ExportRecordsFragment instances are injected. A fragment-scoped subcomponent is
 * listed as a child of the installing component, and its factory is published under the fragment's
 * class.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.circle.main.actions.myactions.exportrecords.ExportRecordsFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ExportRecordsFragmentInjector.ExportRecordsFragmentSubcomponent.class)
public abstract class FragmentModule_ExportRecordsFragmentInjector {
  private FragmentModule_ExportRecordsFragmentInjector() {}

  /**
   * The return type uses a wildcard so factories for many fragment types can share one map value
   * type.
   */
  @Binds
  @IntoMap
  @ClassKey(ExportRecordsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExportRecordsFragmentSubcomponent.Factory builder);

  /**
   * Each create() builds a new subcomponent, so FragmentScope objects are not shared across
   * fragment instances.
   */
  @FragmentScope
  @Subcomponent
  public interface ExportRecordsFragmentSubcomponent extends AndroidInjector<ExportRecordsFragment> {
    /**
     * create(instance) also makes the fragment itself available as a binding inside the
     * subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExportRecordsFragment> { }
  }
}
