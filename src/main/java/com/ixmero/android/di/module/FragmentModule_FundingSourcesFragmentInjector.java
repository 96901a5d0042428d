/*
 * Adds FundingSourcesFragment to the injector factory map by declaring a fragment-scoped
 * subcomponent and binding its factory under the fragment's class.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.ipayou.fundingsouces.fundingsources.FundingSourcesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_FundingSourcesFragmentInjector.FundingSourcesFragmentSubcomponent.class)
public abstract class FragmentModule_FundingSourcesFragmentInjector {
  private FragmentModule_FundingSourcesFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(FundingSourcesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FundingSourcesFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface FundingSourcesFragmentSubcomponent extends AndroidInjector<FundingSourcesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FundingSourcesFragment> { }
  }
}
