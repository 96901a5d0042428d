/*
 * Registers the Dagger-android injector for CheckInListFragment by mapping the fragment's class to
 * a subcomponent factory. A new FragmentScope subcomponent is built per injected fragment.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.checkin.list.CheckInListFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_CheckInListFragmentInjector.CheckInListFragmentSubcomponent.class)
public abstract class FragmentModule_CheckInListFragmentInjector {
  private FragmentModule_CheckInListFragmentInjector() {}

  /**
   * The entry is looked up by exact class. An injection request for a subclass of
   * CheckInListFragment would not find this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(CheckInListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckInListFragmentSubcomponent.Factory builder);

  /**
   * It declares no modules, and each FragmentScope binding is created once per subcomponent.
   */
  @FragmentScope
  @Subcomponent
  public interface CheckInListFragmentSubcomponent extends AndroidInjector<CheckInListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckInListFragment> { }
  }
}
