/*
 * Builds ParentDaysRangeProviderImpl for Dagger from the single ParentDaysRangeDao that its
 * provider supplies, going through newInstance.
 */
package com.ixmero.db.parentdays.parentranges;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ParentDaysRangeProviderImpl_Factory implements Factory<ParentDaysRangeProviderImpl> {
  public Provider daoProvider;

  public static ParentDaysRangeProviderImpl newInstance(ParentDaysRangeDao dao) {
    return new ParentDaysRangeProviderImpl(dao);
  }

  @Override
  public ParentDaysRangeProviderImpl get() {  
    // daoProvider must be assigned before this call; its result is cast from Object, and a new
    // instance is returned each time.
    return newInstance((ParentDaysRangeDao) daoProvider.get());
  }
}
