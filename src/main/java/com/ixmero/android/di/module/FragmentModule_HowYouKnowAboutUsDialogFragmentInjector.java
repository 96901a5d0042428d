/*
 * Makes HowYouKnowAboutUsDialogFragment injectable through the class-keyed factory map. The module
 * declares a child subcomponent, and the @Binds method exposes that subcomponent's factory as the
 * map value for the dialog's class.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.profile.editprofessional.howyouknow.HowYouKnowAboutUsDialogFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here puts its factory into the graph of whichever component installs
 * this module.
 */
@dagger.Module(subcomponents = FragmentModule_HowYouKnowAboutUsDialogFragmentInjector.HowYouKnowAboutUsDialogFragmentSubcomponent.class)
public abstract class FragmentModule_HowYouKnowAboutUsDialogFragmentInjector {
  private FragmentModule_HowYouKnowAboutUsDialogFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(HowYouKnowAboutUsDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HowYouKnowAboutUsDialogFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope objects here live only as long as one HowYouKnowAboutUsDialogFragment injector.
   */
  @FragmentScope
  @Subcomponent
  public interface HowYouKnowAboutUsDialogFragmentSubcomponent extends AndroidInjector<HowYouKnowAboutUsDialogFragment> {
    /**
     * create() takes the dialog instance and binds it inside the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HowYouKnowAboutUsDialogFragment> { }
  }
}
