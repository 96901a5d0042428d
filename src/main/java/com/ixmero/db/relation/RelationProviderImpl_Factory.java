/*
 * Builds RelationProviderImpl for Dagger. create stores the two providers, and each get pulls a
 * RelationDao and a PrefUserInfo from them and passes both to the constructor through newInstance.
 * newInstance can also be called directly with ready-made dependencies.
 */
package com.ixmero.db.relation;

import com.ixmero.data.sharedprefereces.PrefUserInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RelationProviderImpl_Factory implements Factory<RelationProviderImpl> {
  public Provider<RelationDao> daoProvider;

  public Provider<PrefUserInfo> prefUserInfoProvider;

  public static RelationProviderImpl_Factory create(Provider<RelationDao> daoProvider,
      Provider<PrefUserInfo> prefUserInfoProvider) {
    RelationProviderImpl_Factory factory = new RelationProviderImpl_Factory();
    factory.daoProvider = daoProvider;
    factory.prefUserInfoProvider = prefUserInfoProvider;
    return factory;
  }

  public static RelationProviderImpl newInstance(RelationDao dao, PrefUserInfo prefUserInfo) {
    return new RelationProviderImpl(dao, prefUserInfo);
  }

  @Override
  public RelationProviderImpl get() {
    // This relies on create having set both provider fields first, and each call builds a new
    // RelationProviderImpl.
    return newInstance(daoProvider.get(), prefUserInfoProvider.get());
  }
}
