/*
 * Adds UploadDocumentsFragment to the dagger-android injector map. Injecting it builds one
 * module-less subcomponent bound to that instance.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.ipayou.documents.UploadDocumentsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_UploadDocumentsFragmentInjector.UploadDocumentsFragmentSubcomponent.class)
public abstract class FragmentModule_UploadDocumentsFragmentInjector {
  private FragmentModule_UploadDocumentsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(UploadDocumentsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UploadDocumentsFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings are created once per subcomponent, so each upload fragment gets its
   * own.
   */
  @FragmentScope
  @Subcomponent
  public interface UploadDocumentsFragmentSubcomponent extends AndroidInjector<UploadDocumentsFragment> {
    /**
     * create() binds the given fragment instance in the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UploadDocumentsFragment> { }
  }
}
