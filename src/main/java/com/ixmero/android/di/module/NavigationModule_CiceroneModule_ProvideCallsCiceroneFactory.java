/*
 * Dagger factory that produces the calls Cicerone, Cicerone<CallRouter>, by calling
 * provideCallsCicerone on the CiceroneModule instance held in its field. A non-null result is
 * guaranteed by the null check.
 */
package com.ixmero.android.di.module;

import com.ixmero.navigation.router.CallRouter;
import com.github.terrakok.cicerone.Cicerone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class NavigationModule_CiceroneModule_ProvideCallsCiceroneFactory implements Factory<Cicerone<CallRouter>> {
  /**
   * This field has to be assigned before get() is called; otherwise the static helper dereferences
   * null.
   */
  public NavigationModule.CiceroneModule module;

  @Override
  public Cicerone<CallRouter> get() {
    // get() does not cache anything. The single instance implied by the Singleton scope metadata
    // is kept by whatever wraps this factory.
    return provideCallsCicerone(module);
  }

  public static Cicerone<CallRouter> provideCallsCicerone(NavigationModule.CiceroneModule instance) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of handing null to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideCallsCicerone());
  }
}
