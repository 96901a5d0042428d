/*
 * Registers RequestDetailsFragment with dagger-android. The @Binds entry puts this subcomponent's
 * factory into the class-keyed injector map. Injecting a fragment of that class builds one
 * subcomponent, which carries RequestDetailsModule's bindings, for that instance alone.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.requests.requestdetails.base.RequestDetailsFragment;
import com.ixmero.requests.requestdetails.base.di.RequestDetailsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_RequestDetailsFragmentInjector.RequestDetailsFragmentSubcomponent.class)
public abstract class FragmentModule_RequestDetailsFragmentInjector {
  /**
   * The private constructor means the class is never instantiated; it only carries Dagger
   * annotations.
   */
  private FragmentModule_RequestDetailsFragmentInjector() {}

  /**
   * The key is RequestDetailsFragment.class and is matched against the runtime class being
   * injected; a second entry under the same key fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(RequestDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RequestDetailsFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent sees the parent graph's bindings plus anything scoped with FragmentScope
   * inside it.
   */
  @FragmentScope
  @Subcomponent(modules = RequestDetailsModule.class)
  public interface RequestDetailsFragmentSubcomponent extends AndroidInjector<RequestDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RequestDetailsFragment> { }
  }
}
