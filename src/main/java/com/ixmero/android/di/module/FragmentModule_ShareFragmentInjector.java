/*
 * Registers ShareFragment with dagger-android: the class-keyed entry hands out this factory, and
 * each injection builds a separate subcomponent, which has no modules.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.ui.share.ShareFragment;
import com.ixmero.common.scope.FragmentScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ShareFragmentInjector.ShareFragmentSubcomponent.class)
public abstract class FragmentModule_ShareFragmentInjector {
  private FragmentModule_ShareFragmentInjector() {}

  /**
   * Keyed by ShareFragment.class; a second entry under that key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ShareFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShareFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface ShareFragmentSubcomponent extends AndroidInjector<ShareFragment> {
    /**
     * create() binds the share fragment instance into the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShareFragment> { }
  }
}
