/*
 * Dagger factory for the main Cicerone<MainRouter>. It calls provideCicerone on the CiceroneModule
 * held in its field and returns the result after a null check.
 */
package com.ixmero.android.di.module;

import com.ixmero.navigation.router.MainRouter;
import com.github.terrakok.cicerone.Cicerone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class NavigationModule_CiceroneModule_ProvideCiceroneFactory implements Factory<Cicerone<MainRouter>> {
  /**
   * The module must be assigned before get(), because the static helper dereferences it directly.
   */
  public NavigationModule.CiceroneModule module;

  @Override
  public Cicerone<MainRouter> get() {
    // Every get() call runs the module method again. A single shared Cicerone depends on the
    // Singleton-scoped wrapper around this factory.
    return provideCicerone(module);
  }

  public static Cicerone<MainRouter> provideCicerone(NavigationModule.CiceroneModule instance) {
    // A null Cicerone from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCicerone());
  }
}
