/*
 * Builds a ShareWithPresenter from a ShareWithParams and a Validator. get() takes one value from
 * each provider field and passes both to newInstance, which calls the constructor, so every call
 * makes a new presenter.
 */
package com.ixmero.common.ui.share.share_with_picker.fragment.mvp;

import com.ixmero.common.ui.share.share_with_picker.ShareWithParams;
import com.ixmero.common.utils.validator.Validator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class ShareWithPresenter_Factory implements Factory<ShareWithPresenter> {
  public Provider<ShareWithParams> paramsProvider;

  public Provider<Validator> validatorProvider;

  @Override
  public ShareWithPresenter get() {
    // Params come first, as in the constructor. Because the two types differ, swapping the
    // arguments would not compile.
    return newInstance(paramsProvider.get(), validatorProvider.get());
  }

  public static ShareWithPresenter newInstance(ShareWithParams params, Validator validator) {
    return new ShareWithPresenter(params, validator);
  }
}
