/*
 * Builds an AlertDialogs object for injection: get() takes one value from each of the seven
 * provider fields and hands them, in constructor order, to newInstance, which calls the
 * AlertDialogs constructor. Nothing is cached, so every get() call yields a new AlertDialogs.
 */
package com.ixmero.common.ui.dialog;

import com.ixmero.circlesapi.navigation.CirclesNavigate;
import com.ixmero.data.db.contact.ContactProvider;
import com.ixmero.data.db.relation.RelationProvider;
import com.ixmero.data.db.relative.RelativeProvider;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.mainapi.NavigationHandler;
import com.ixmero.navigation.router.MainRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AlertDialogs_Factory implements Factory<AlertDialogs> {
  public Provider<PrefUserInfo> prefUserInfoProvider;

  public Provider<RelativeProvider> relativeProvider;

  public Provider<RelationProvider> relationProvider;

  public Provider<ContactProvider> contactProvider;

  public Provider<MainRouter> mainRouterProvider;

  public Provider<CirclesNavigate> circlesNavigateProvider;

  public Provider<NavigationHandler> navigationHandlerProvider;

  @Override
  public AlertDialogs get() {
    // Each provider is asked once per call, in the same order as the constructor parameters. A
    // provider field that is still null fails here with a NullPointerException before any object
    // is built.
    return newInstance(prefUserInfoProvider.get(), relativeProvider.get(), relationProvider.get(), contactProvider.get(), mainRouterProvider.get(), circlesNavigateProvider.get(), navigationHandlerProvider.get());
  }

  // Static, so code that already holds the seven values can build the object without a factory
  // instance.
  public static AlertDialogs newInstance(PrefUserInfo prefUserInfo, RelativeProvider relativeProvider,
      RelationProvider relationProvider, ContactProvider contactProvider, MainRouter mainRouter,
      CirclesNavigate circlesNavigate, NavigationHandler navigationHandler) {
    return new AlertDialogs(prefUserInfo, relativeProvider, relationProvider, contactProvider, mainRouter, circlesNavigate, navigationHandler);
  }
}
