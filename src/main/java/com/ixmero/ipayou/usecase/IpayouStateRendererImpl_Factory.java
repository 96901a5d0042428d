/*
 * Creates IpayouStateRendererImpl from an IpayouNavigate, a RequestNavigate and a MainRouter,
 * reading each from its provider on every get() call.
 */
package com.ixmero.ipayou.usecase;

import com.ixmero.ipayouapi.navigation.IpayouNavigate;
import com.ixmero.navigation.router.MainRouter;
import com.ixmero.requestsapi.navigation.RequestNavigate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton is recorded only as metadata. This get() still builds a new renderer on each call, so
 * any single shared instance has to come from outside this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IpayouStateRendererImpl_Factory implements Factory<IpayouStateRendererImpl> {
  public Provider<IpayouNavigate> navigateProvider;

  public Provider<RequestNavigate> requestNavigateProvider;

  public Provider<MainRouter> routerProvider;

  @Override
  public IpayouStateRendererImpl get() {
    return newInstance(navigateProvider.get(), requestNavigateProvider.get(), routerProvider.get());
  }

  // Passes the three collaborators to the constructor unchanged and in the same order, so the
  // caller chooses which navigators and router the renderer uses.
  public static IpayouStateRendererImpl newInstance(IpayouNavigate ipayouNavigate,
      RequestNavigate requestNavigate, MainRouter mainRouter) {
    return new IpayouStateRendererImpl(ipayouNavigate, requestNavigate, mainRouter);
  }
}
