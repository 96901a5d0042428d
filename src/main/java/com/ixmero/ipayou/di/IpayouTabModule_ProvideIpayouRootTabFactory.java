/*
 * Dagger factory for the iPayou tab root: get reads the navigator from its provider and passes it
 * to the module's provideIpayouRootTab, whose result must not be null.
 */
package com.ixmero.ipayou.di;

import com.ixmero.ipayouapi.navigation.IpayouNavigate;
import com.ixmero.navigation.TabRootScreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IpayouTabModule_ProvideIpayouRootTabFactory implements Factory<TabRootScreen> {
  @Override
  public TabRootScreen get() {
    // ipayouNavigateProvider must be set before get runs, because it is read on each call.
    return provideIpayouRootTab(ipayouNavigateProvider.get());
  }

  public static TabRootScreen provideIpayouRootTab(IpayouNavigate ipayouNavigate) {
    return Preconditions.checkNotNullFromProvides(IpayouTabModule.INSTANCE.provideIpayouRootTab(ipayouNavigate));
  }

  public Provider<IpayouNavigate> ipayouNavigateProvider;
}
