/*
 * Lets CreateFundingSourceFragment be injected: the module stores its subcomponent factory under
 * the fragment class in the injector-factory map, and each create call yields one subcomponent for
 * one fragment.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.ipayou.fundingsouces.createfundingsource.CreateFundingSourceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_CreateFundingSourceFragmentInjector.CreateFundingSourceFragmentSubcomponent.class)
public abstract class FragmentModule_CreateFundingSourceFragmentInjector {
  private FragmentModule_CreateFundingSourceFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CreateFundingSourceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateFundingSourceFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings exist once per subcomponent instance.
   */
  @FragmentScope
  @Subcomponent
  public interface CreateFundingSourceFragmentSubcomponent extends AndroidInjector<CreateFundingSourceFragment> {
    /**
     * create binds the fragment into the subcomponent it builds.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateFundingSourceFragment> { }
  }
}
