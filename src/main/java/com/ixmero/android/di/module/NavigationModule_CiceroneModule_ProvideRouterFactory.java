/*
 * Dagger factory for MainRouter. It obtains a Cicerone<MainRouter> from ciceroneProvider, passes
 * it to the module's provideRouter and null-checks the result. The main navigator holder is built
 * from that same provider.
 */
package com.ixmero.android.di.module;

import com.ixmero.navigation.router.MainRouter;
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
public final class NavigationModule_CiceroneModule_ProvideRouterFactory implements Factory<MainRouter> {
  public NavigationModule.CiceroneModule module;

  /**
   * This field must be assigned together with the module before the first get().
   */
  public Provider<Cicerone<MainRouter>> ciceroneProvider;

  @Override
  public MainRouter get() {
    // The provider is called on every get(). A scoped provider keeps the router and the main
    // navigator holder on one Cicerone.
    return provideRouter(module, ciceroneProvider.get());
  }

  public static MainRouter provideRouter(NavigationModule.CiceroneModule instance,
      Cicerone<MainRouter> cicerone) {
    // A null router from the module causes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(cicerone));
  }
}
