/*
 * Makes EditCourtCaseFragment injectable: the module maps the fragment class to its subcomponent
 * factory, and each subcomponent injects the fragment with the installing component's bindings.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.profile.court_case.edit.EditCourtCaseFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_EditCourtCaseFragmentInjector.EditCourtCaseFragmentSubcomponent.class)
public abstract class FragmentModule_EditCourtCaseFragmentInjector {
  private FragmentModule_EditCourtCaseFragmentInjector() {}

  /**
   * Abstract, so Dagger supplies it, and a duplicate class key in this map fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(EditCourtCaseFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditCourtCaseFragmentSubcomponent.Factory builder);

  /**
   * Each create() builds a new subcomponent, so FragmentScope objects are not shared across
   * fragment instances.
   */
  @FragmentScope
  @Subcomponent
  public interface EditCourtCaseFragmentSubcomponent extends AndroidInjector<EditCourtCaseFragment> {
    /**
     * create binds the fragment passed to it into the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditCourtCaseFragment> { }
  }
}
