/*
 * Dagger factory for CallRouter. It pulls a Cicerone<CallRouter> from ciceroneProvider and passes
 * it to the module's provideCallsRouter, and a null result is rejected. The router and the calls
 * navigator holder both come from that provider.
 */
package com.ixmero.android.di.module;

import com.ixmero.navigation.router.CallRouter;
import com.github.terrakok.cicerone.Cicerone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class NavigationModule_CiceroneModule_ProvideCallsRouterFactory implements Factory<CallRouter> {
  public NavigationModule.CiceroneModule module;

  public Provider<Cicerone<CallRouter>> ciceroneProvider;

  @Override
  public CallRouter get() {
    // The provider is queried on each get(). A scoped provider yields the same Cicerone that the
    // calls navigator holder receives.
    return provideCallsRouter(module, ciceroneProvider.get());
  }

  public static CallRouter provideCallsRouter(NavigationModule.CiceroneModule instance,
      Cicerone<CallRouter> cicerone) {
    // checkNotNullFromProvides throws if the module returns a null router.
    return Preconditions.checkNotNullFromProvides(instance.provideCallsRouter(cicerone));
  }
}
