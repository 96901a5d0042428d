/*
 * Dagger factory for the login NavigatorHolder. It reads a Cicerone<LoginRouter> from
 * ciceroneProvider and hands it to the module's provideLoginNavigatorHolder. The binding carries a
 * javax.inject.Named qualifier, which keeps it separate from the main and calls holders of the
 * same type.
 */
package com.ixmero.android.di.module;

import com.ixmero.navigation.router.LoginRouter;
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
public final class NavigationModule_CiceroneModule_ProvideLoginNavigatorHolderFactory implements Factory<NavigatorHolder> {
  public NavigationModule.CiceroneModule module;

  /**
   * Both fields have to be assigned before get(). The holder belongs to whatever login Cicerone
   * this provider supplies.
   */
  public Provider<Cicerone<LoginRouter>> ciceroneProvider;

  @Override
  public NavigatorHolder get() {
    // The Cicerone is requested on each call. Pairing the holder with the login router depends on
    // the provider returning one shared instance.
    return provideLoginNavigatorHolder(module, ciceroneProvider.get());
  }

  public static NavigatorHolder provideLoginNavigatorHolder(NavigationModule.CiceroneModule instance,
      Cicerone<LoginRouter> cicerone) {
    // A null result from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginNavigatorHolder(cicerone));
  }
}
