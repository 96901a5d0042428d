package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.settings.pages.about.AboutFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Has no bindings of its own and only declares the injector subcomponent for AboutFragment.
 */
@dagger.Module
public abstract class FragmentModule_AboutFragment {
  @FragmentScope
  @Subcomponent
  public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutFragment> { }
  }
}
