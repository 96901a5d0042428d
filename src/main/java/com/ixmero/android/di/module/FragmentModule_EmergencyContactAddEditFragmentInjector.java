/*
 * Registers the injector for EmergencyContactAddEditFragment: the module stores its subcomponent
 * factory under the fragment class. Each create call yields a subcomponent that injects one
 * fragment using the installing component's bindings.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.circle.main.actions.myactions.emergencycontact.EmergencyContactAddEditFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_EmergencyContactAddEditFragmentInjector.EmergencyContactAddEditFragmentSubcomponent.class)
public abstract class FragmentModule_EmergencyContactAddEditFragmentInjector {
  private FragmentModule_EmergencyContactAddEditFragmentInjector() {}

  /**
   * Abstract, so Dagger supplies it, and a duplicate class key in this map fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(EmergencyContactAddEditFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmergencyContactAddEditFragmentSubcomponent.Factory builder);

  /**
   * Objects scoped with FragmentScope live as long as this subcomponent, which is one per injected
   * fragment.
   */
  @FragmentScope
  @Subcomponent
  public interface EmergencyContactAddEditFragmentSubcomponent extends AndroidInjector<EmergencyContactAddEditFragment> {
    /**
     * create binds the given fragment into the subcomponent it builds.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmergencyContactAddEditFragment> { }
  }
}
