/*
 * Hooks OneTimePasswordFragment into dagger.android by keying its class to the factory of a
 * FragmentScope subcomponent with no modules.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.ipayou.onetimepassword.OneTimePasswordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_OneTimePasswordFragmentInjector.OneTimePasswordFragmentSubcomponent.class)
public abstract class FragmentModule_OneTimePasswordFragmentInjector {
  private FragmentModule_OneTimePasswordFragmentInjector() {}

  /**
   * Only the exact OneTimePasswordFragment class matches this key; a subclass would need its own
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(OneTimePasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OneTimePasswordFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface OneTimePasswordFragmentSubcomponent extends AndroidInjector<OneTimePasswordFragment> {
    /**
     * Dagger generates the implementation; create() takes the fragment and binds it as an instance
     * the subcomponent can inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OneTimePasswordFragment> { }
  }
}
