/*
 * Dagger factory for the login Cicerone, Cicerone<LoginRouter>. It calls provideLoginCicerone on
 * the held CiceroneModule and rejects a null result.
 */
package com.ixmero.android.di.module;

import com.ixmero.navigation.router.LoginRouter;
import com.github.terrakok.cicerone.Cicerone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class NavigationModule_CiceroneModule_ProvideLoginCiceroneFactory implements Factory<Cicerone<LoginRouter>> {
  /**
   * This field must be set before the first get(); a null field makes the helper throw.
   */
  public NavigationModule.CiceroneModule module;

  @Override
  public Cicerone<LoginRouter> get() {
    // Nothing is cached here. The Singleton scope metadata relies on the component wrapping this
    // factory to keep one login Cicerone.
    return provideLoginCicerone(module);
  }

  public static Cicerone<LoginRouter> provideLoginCicerone(NavigationModule.CiceroneModule instance) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginCicerone());
  }
}
