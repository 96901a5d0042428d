/*
 * Builds ParentProviderImpl for Dagger: get() takes a ParentDao and a PrefUserInfo from its two
 * providers and passes them to newInstance, which calls the constructor.
 */
package com.ixmero.db.parent;

import com.ixmero.data.sharedprefereces.PrefUserInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ParentProviderImpl_Factory implements Factory<ParentProviderImpl> {
  public Provider daoProvider;

  public Provider infoProvider;

  public static ParentProviderImpl newInstance(ParentDao dao, PrefUserInfo info) {
    return new ParentProviderImpl(dao, info);
  }

  /**
   * Both provider fields must be set before this runs; each call builds a new instance.
   */
  @Override
  public ParentProviderImpl get() {
    return newInstance((ParentDao) daoProvider.get(), (PrefUserInfo) infoProvider.get());
  }
}
