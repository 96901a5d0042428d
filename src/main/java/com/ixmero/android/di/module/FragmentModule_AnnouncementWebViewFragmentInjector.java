/*
 * Registers the Dagger-android injector for AnnouncementWebViewFragment: the fragment's class keys
 * a subcomponent factory, which creates a fresh FragmentScope subcomponent whenever an instance is
 * injected.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.common.ui.components.webviewdialog.AnnouncementWebViewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_AnnouncementWebViewFragmentInjector.AnnouncementWebViewFragmentSubcomponent.class)
public abstract class FragmentModule_AnnouncementWebViewFragmentInjector {
  private FragmentModule_AnnouncementWebViewFragmentInjector() {}

  /**
   * Adds the factory to the multibound map of injector factories keyed by class. A second entry
   * with this key in one component breaks the build.
   */
  @Binds
  @IntoMap
  @ClassKey(AnnouncementWebViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AnnouncementWebViewFragmentSubcomponent.Factory builder);

  /**
   * Each subcomponent built from this factory keeps its own FragmentScope instances, so they are
   * not shared across fragments.
   */
  @FragmentScope
  @Subcomponent
  public interface AnnouncementWebViewFragmentSubcomponent extends AndroidInjector<AnnouncementWebViewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AnnouncementWebViewFragment> { }
  }
}
