/*
 * Wires FundingSourcePickerDialogFragment into class-keyed injection. A subcomponent is declared
 * as a child of the installing component, and its factory goes into the map that dispatching
 * injection consults by class.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.ipayou.fundingsouces.fundingsourcepicker.FundingSourcePickerDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_FundingSourcePickerDialogFragmentInjector.FundingSourcePickerDialogFragmentSubcomponent.class)
public abstract class FragmentModule_FundingSourcePickerDialogFragmentInjector {
  private FragmentModule_FundingSourcePickerDialogFragmentInjector() {}

  /**
   * The key is the dialog's class literal, matched against the class of the instance being
   * injected.
   */
  @Binds
  @IntoMap
  @ClassKey(FundingSourcePickerDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FundingSourcePickerDialogFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface FundingSourcePickerDialogFragmentSubcomponent extends AndroidInjector<FundingSourcePickerDialogFragment> {
    /**
     * create() binds the dialog instance for use by bindings in this graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FundingSourcePickerDialogFragment> { }
  }
}
