/*
 * Adds ShareWithFragment to the dagger-android injector map. Injecting the fragment builds a
 * subcomponent that includes ShareWithModule, so that module's bindings exist only for that
 * fragment instance.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.common.ui.share.share_with_picker.fragment.ShareWithFragment;
import com.ixmero.common.ui.share.share_with_picker.fragment.ShareWithModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ShareWithFragmentInjector.ShareWithFragmentSubcomponent.class)
public abstract class FragmentModule_ShareWithFragmentInjector {
  private FragmentModule_ShareWithFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ShareWithFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShareWithFragmentSubcomponent.Factory builder);

  /** The share-with picker's subcomponent: ShareWithModule hands its params to the presenter. */
  @FragmentScope
  @Subcomponent(modules = ShareWithModule.class)
  public interface ShareWithFragmentSubcomponent extends AndroidInjector<ShareWithFragment> {
    /**
     * Dagger generates this factory; create() binds the fragment, making it available to
     * ShareWithModule's bindings.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShareWithFragment> { }
  }
}
