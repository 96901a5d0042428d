/*
 * Builds a ZendeskHelper from four dependencies: a Context, a ParentProvider, PrefUserInfo and
 * PrefNotCleanOnLogout. get() resolves each provider field in that order and passes the results to
 * newInstance, which is where the constructor is called.
 */
package com.ixmero.common.utils.analytics;

import android.content.Context;

import com.ixmero.data.db.parent.ParentProvider;
import com.ixmero.data.sharedprefereces.PrefNotCleanOnLogout;
import com.ixmero.data.sharedprefereces.PrefUserInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZendeskHelper_Factory implements Factory<ZendeskHelper> {
  public Provider<Context> contextProvider;

  /**
   * Its type is a Provider of ParentProvider rather than a ParentProvider itself; get() unwraps it
   * once per call.
   */
  public Provider<ParentProvider> parentProvider;

  public Provider<PrefUserInfo> prefUserInfoProvider;

  public Provider<PrefNotCleanOnLogout> prefNotCleanOnLogoutProvider;

  /**
   * All four fields must be set before this runs.
   */
  @Override
  public ZendeskHelper get() {
    return newInstance(
        contextProvider.get(),
        parentProvider.get(),
        prefUserInfoProvider.get(),
        prefNotCleanOnLogoutProvider.get());
  }

  public static ZendeskHelper newInstance(
      Context context,
      ParentProvider parentProvider,
      PrefUserInfo prefUserInfo,
      PrefNotCleanOnLogout prefNotCleanOnLogout) {
    return new ZendeskHelper(context, parentProvider, prefUserInfo, prefNotCleanOnLogout);
  }
}
