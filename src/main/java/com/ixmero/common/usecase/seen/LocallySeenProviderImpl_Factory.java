/*
 * Creates a LocallySeenProviderImpl from a PrefUserInfo. get() resolves prefUserInfoProvider, and
 * newInstance passes the result to the constructor, giving a new object per call.
 */
package com.ixmero.common.usecase.seen;

import com.ixmero.data.sharedprefereces.PrefUserInfo;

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
public final class LocallySeenProviderImpl_Factory implements Factory<LocallySeenProviderImpl> {
  public Provider<PrefUserInfo> prefUserInfoProvider;

  @Override
  public LocallySeenProviderImpl get() {
    // The preferences object is fetched when the object is built, so its provider must be able to
    // supply it at that moment.
    return newInstance(prefUserInfoProvider.get());
  }

  public static LocallySeenProviderImpl newInstance(PrefUserInfo prefUserInfo) {
    return new LocallySeenProviderImpl(prefUserInfo);
  }
}
