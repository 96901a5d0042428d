/*
 * Builds ParentDaysTemplateImpl for Dagger by fetching a ParentDaysTemplateDao and a PrefUserInfo
 * from its providers and handing both to the constructor through newInstance.
 */
package com.ixmero.db.parentdays;

import com.ixmero.data.sharedprefereces.PrefUserInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ParentDaysTemplateImpl_Factory implements Factory<ParentDaysTemplateImpl> {
  public Provider daoProvider;

  public Provider infoProvider;

  public static ParentDaysTemplateImpl newInstance(ParentDaysTemplateDao dao, PrefUserInfo info) {
    return new ParentDaysTemplateImpl(dao, info);
  }

  @Override
  public ParentDaysTemplateImpl get() {
    // The raw providers return Object, so each value is cast to the type the constructor expects;
    // each call creates a new object.
    return newInstance((ParentDaysTemplateDao) daoProvider.get(), (PrefUserInfo) infoProvider.get());
  }
}
