/*
 * Dagger factory for LoginRouter. It takes a Cicerone<LoginRouter> from ciceroneProvider, passes
 * it to the module's provideLoginRouter and rejects a null result. The login navigator holder
 * draws on that same provider.
 */
package com.ixmero.android.di.module;

import com.ixmero.navigation.router.LoginRouter;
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
public final class NavigationModule_CiceroneModule_ProvideLoginRouterFactory implements Factory<LoginRouter> {
  public NavigationModule.CiceroneModule module;

  /**
   * This field must be set along with the module before get() is called.
   */
  public Provider<Cicerone<LoginRouter>> ciceroneProvider;

  @Override
  public LoginRouter get() {
    // The provider is consulted every time. When it is scoped, the router shares its Cicerone with
    // the login navigator holder.
    return provideLoginRouter(module, ciceroneProvider.get());
  }

  public static LoginRouter provideLoginRouter(NavigationModule.CiceroneModule instance,
      Cicerone<LoginRouter> cicerone) {
    // If the module returns null, a NullPointerException is thrown instead of null being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRouter(cicerone));
  }
}
