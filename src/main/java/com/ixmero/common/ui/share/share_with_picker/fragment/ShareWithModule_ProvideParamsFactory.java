/*
 * Produces ShareWithParams by calling the module's provideParams method with the current
 * ShareWithFragment. get() reads the module and fragment provider fields and forwards both to the
 * static provideParams.
 */
package com.ixmero.common.ui.share.share_with_picker.fragment;

import com.ixmero.common.ui.share.share_with_picker.ShareWithParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShareWithModule_ProvideParamsFactory implements Factory<ShareWithParams> {
  public ShareWithModule module;

  public Provider<ShareWithFragment> fragmentProvider;

  @Override
  public ShareWithParams get() {
    return provideParams(module, fragmentProvider.get());
  }

  public static ShareWithParams provideParams(ShareWithModule instance,
      ShareWithFragment fragment) {
    // A null result from the module is rejected with a NullPointerException. It is never passed on
    // to code that depends on it, such as ShareWithPresenter's factory.
    return (ShareWithParams) Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
