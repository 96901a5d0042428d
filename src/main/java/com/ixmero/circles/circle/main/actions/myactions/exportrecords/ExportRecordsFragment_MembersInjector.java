/*
 * Fills two fields of an ExportRecordsFragment: injectMembers pulls a ResourceUtils and a
 * ViewModelProvider.Factory from the held Providers and writes each through its own static setter,
 * resource utilities first, then the view model factory.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords;

import androidx.lifecycle.ViewModelProvider;

import com.ixmero.data.utils.ResourceUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExportRecordsFragment_MembersInjector implements MembersInjector<ExportRecordsFragment> {
  @Override
  public void injectMembers(ExportRecordsFragment instance) {
    injectResourceUtils(instance, resourceUtils.get());
    // Both Provider fields must be assigned before injectMembers runs; if the first get() throws,
    // neither field is written.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public Provider<ResourceUtils> resourceUtils;

  public Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public static void injectResourceUtils(ExportRecordsFragment instance,
      ResourceUtils resourceUtils) {
    instance.resourceUtils = resourceUtils;
  }

  // Being static, it can be called with a ready ViewModelProvider.Factory and no injector
  // instance; it assigns the reference as given.
  public static void injectViewModelFactory(ExportRecordsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
