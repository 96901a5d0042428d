/*
 * Creates a BranchHelper from a Context and PrefUserInfo; get() pulls both from their provider
 * fields, in constructor order, and passes them to newInstance.
 */
package com.ixmero.common.utils.analytics;

import android.content.Context;

import com.ixmero.data.sharedprefereces.PrefUserInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BranchHelper_Factory implements Factory<BranchHelper> {
  public Provider<Context> contextProvider;

  /**
   * Like contextProvider, this must be assigned before get(), which dereferences both without
   * checks.
   */
  public Provider<PrefUserInfo> prefUserInfoProvider;

  @Override
  public BranchHelper get() {
    return newInstance(contextProvider.get(), prefUserInfoProvider.get());
  }

  public static BranchHelper newInstance(Context context, PrefUserInfo prefUserInfo) {
    return new BranchHelper(context, prefUserInfo);
  }
}
