/*
 * Creates a CrashlyticsHelper from PrefUserInfo and a Context; its constructor takes PrefUserInfo
 * first, the reverse of the BranchHelper order.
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
public final class CrashlyticsHelper_Factory implements Factory<CrashlyticsHelper> {
  public Provider<PrefUserInfo> prefUserInfoProvider;

  public Provider<Context> contextProvider;

  /**
   * Both providers are resolved on each call, so every CrashlyticsHelper gets whatever values they
   * return at that moment.
   */
  @Override
  public CrashlyticsHelper get() {
    return newInstance(prefUserInfoProvider.get(), contextProvider.get());
  }

  public static CrashlyticsHelper newInstance(PrefUserInfo prefUserInfo, Context context) {
    return new CrashlyticsHelper(prefUserInfo, context);
  }
}
