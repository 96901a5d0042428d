/*
 * Builds a ShareInteractor from a RelativeProvider, a ContactProvider and a CircleInteractor.
 * get() takes each one from its provider field, and newInstance passes them to the constructor,
 * with no caching between calls.
 */
package com.ixmero.common.ui.share.usecase;

import com.ixmero.data.db.contact.ContactProvider;
import com.ixmero.data.db.relative.RelativeProvider;
import com.ixmero.data.usecase.CircleInteractor;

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
public final class ShareInteractor_Factory implements Factory<ShareInteractor> {
  public Provider<RelativeProvider> relativeProvider;

  public Provider<ContactProvider> contactProvider;

  public Provider<CircleInteractor> circleInteractorProvider;

  @Override
  public ShareInteractor get() {
    // All three dependencies are resolved on every call, even if the interactor later uses only
    // some of them.
    return newInstance(relativeProvider.get(), contactProvider.get(), circleInteractorProvider.get());
  }

  // Can be called directly when the three values are already at hand.
  public static ShareInteractor newInstance(RelativeProvider relativeProvider,
      ContactProvider contactProvider, CircleInteractor circleInteractor) {
    return new ShareInteractor(relativeProvider, contactProvider, circleInteractor);
  }
}
