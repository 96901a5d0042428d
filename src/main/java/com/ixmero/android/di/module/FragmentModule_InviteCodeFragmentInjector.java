/*
 * Publishes the subcomponent factory for InviteCodeFragment in the class-keyed injector map and
 * declares that subcomponent as a child of the installing component.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.invite_code.InviteCodeFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_InviteCodeFragmentInjector.InviteCodeFragmentSubcomponent.class)
public abstract class FragmentModule_InviteCodeFragmentInjector {
  private FragmentModule_InviteCodeFragmentInjector() {}

  /**
   * The parameter type is the nested Factory, which Dagger can supply because of the subcomponents
   * attribute above.
   */
  @Binds
  @IntoMap
  @ClassKey(InviteCodeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InviteCodeFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope objects here live only as long as one InviteCodeFragment injector.
   */
  @FragmentScope
  @Subcomponent
  public interface InviteCodeFragmentSubcomponent extends AndroidInjector<InviteCodeFragment> {
    /**
     * One create() per fragment yields one subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InviteCodeFragment> { }
  }
}
