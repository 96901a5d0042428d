/*
 * Fills the userInfo field of a TimeZoneChangeBroadcastReceiver that already exists.
 * injectMembers() asks the stored provider for a PrefUserInfo and passes it to the static
 * injectUserInfo(), which assigns the field directly.
 */
package com.ixmero.common.receivers;

import com.ixmero.data.sharedprefereces.PrefUserInfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TimeZoneChangeBroadcastReceiver_MembersInjector implements MembersInjector<TimeZoneChangeBroadcastReceiver> {
  @Override
  public void injectMembers(TimeZoneChangeBroadcastReceiver instance) {
    // The provider is queried on every injectMembers call; whether repeated calls see the same
    // PrefUserInfo depends on that provider.
    injectUserInfo(instance, mUserInfoProvider.get());
  }

  private final Provider<PrefUserInfo> mUserInfoProvider;

  public TimeZoneChangeBroadcastReceiver_MembersInjector(Provider<PrefUserInfo> mUserInfoProvider) {
    this.mUserInfoProvider = mUserInfoProvider;
  }

  /**
   * Static so callers can assign the field without an injector object; it overwrites any earlier
   * value, including with null.
   */
  public static void injectUserInfo(TimeZoneChangeBroadcastReceiver instance, PrefUserInfo userInfo) {
    instance.userInfo = userInfo;
  }
}
