/*
 * Dagger factory for the calls NavigatorHolder. It first reads a Cicerone<CallRouter> from
 * ciceroneProvider and then passes it to the module's provideCallsNavigatorHolder. The resulting
 * binding carries a javax.inject.Named qualifier, which keeps it apart from the other
 * NavigatorHolder bindings.
 */
package com.ixmero.android.di.module;

import com.ixmero.navigation.router.CallRouter;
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
public final class NavigationModule_CiceroneModule_ProvideCallsNavigatorHolderFactory implements Factory<NavigatorHolder> {
  public NavigationModule.CiceroneModule module;

  /**
   * Both the module field and this provider must be set before get(). The holder is tied to
   * whichever Cicerone instance the provider returns.
   */
  public Provider<Cicerone<CallRouter>> ciceroneProvider;

  @Override
  public NavigatorHolder get() {
    // The Cicerone is fetched on every call. Sharing one Cicerone with the calls router therefore
    // depends on the provider returning the same instance.
    return provideCallsNavigatorHolder(module, ciceroneProvider.get());
  }

  public static NavigatorHolder provideCallsNavigatorHolder(NavigationModule.CiceroneModule instance,
      Cicerone<CallRouter> cicerone) {
    // A null holder from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCallsNavigatorHolder(cicerone));
  }
}
