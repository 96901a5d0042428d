/*
 * Dagger factory for the main NavigatorHolder. It fetches a Cicerone<MainRouter> from
 * ciceroneProvider and passes it to the module's provideNavigatorHolder. The javax.inject.Named
 * qualifier metadata distinguishes this holder from the calls and login holders.
 */
package com.ixmero.android.di.module;

import com.ixmero.navigation.router.MainRouter;
import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class NavigationModule_CiceroneModule_ProvideNavigatorHolderFactory implements Factory<NavigatorHolder> {
  public NavigationModule.CiceroneModule module;

  /**
   * This provider and the module field both need values before get(). Otherwise get() dereferences
   * null.
   */
  public Provider<Cicerone<MainRouter>> ciceroneProvider;

  @Override
  public NavigatorHolder get() {
    // One Cicerone is read per call. Matching this holder with MainRouter relies on the provider
    // returning the same instance each time.
    return provideNavigatorHolder(module, ciceroneProvider.get());
  }

  public static NavigatorHolder provideNavigatorHolder(NavigationModule.CiceroneModule instance,
      Cicerone<MainRouter> cicerone) {
    // A null holder returned by the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigatorHolder(cicerone));
  }
}
