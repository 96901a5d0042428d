/*
 * Fills the uriHelper field of a generic file-picker Compose fragment after the fragment exists.
 * injectMembers takes one UriHelper from the provider stored at construction and assigns it
 * through injectUriHelper.
 */
package com.ixmero.common.ui.mvi;

import com.ixmero.data.utils.contentresolver.UriHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseFilePickerComposeFragment_MembersInjector<VMIntent, ViewEvent extends BaseComposeView, VM extends IBaseViewModel<VMIntent, ViewEvent>> implements MembersInjector<BaseFilePickerComposeFragment<VMIntent, ViewEvent, VM>> {
  private final Provider<UriHelper> uriHelperProvider;

  public BaseFilePickerComposeFragment_MembersInjector(Provider<UriHelper> uriHelperProvider) {
    this.uriHelperProvider = uriHelperProvider;
  }

  @Override
  public void injectMembers(BaseFilePickerComposeFragment<VMIntent, ViewEvent, VM> instance) {
    // Calls get() again for each injected instance, so whether fragments share one UriHelper
    // depends on the provider passed in.
    injectUriHelper(instance, uriHelperProvider.get());
  }

  // Writes the field directly, so that field must be visible from this package. The type
  // parameters only carry the fragment's generics through.
  public static <VMIntent, ViewEvent extends BaseComposeView, VM extends IBaseViewModel<VMIntent, ViewEvent>> void injectUriHelper(
      BaseFilePickerComposeFragment<VMIntent, ViewEvent, VM> instance, UriHelper uriHelper) {
    instance.uriHelper = uriHelper;
  }
}
