/*
 * Builds a MainPresenter by reading eight public provider fields on every get call and passing
 * their values, in constructor order, to newInstance. Nothing is cached here, so each get returns
 * a new presenter built from whatever the providers return at that moment. newInstance is static,
 * so a presenter can also be built from values supplied directly, without setting any provider
 * field.
 */
package com.ixmero.main.activity.mvp;

import android.content.Context;

import com.ixmero.common.utils.SystemUtils;
import com.ixmero.data.api.socket.FirstUpdateInfoProvider;
import com.ixmero.data.usecase.PushHandler;
import com.ixmero.mainapi.NavigationHandler;
import com.ixmero.mainapi.usecase.ReleaseNotesInteractor;
import com.ixmero.notificationapi.service.PushFactory;
import com.ixmero.notificationapi.usecase.NotificationInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * Whatever Context this returns is passed unchanged to the presenter's constructor.
   */
  public Provider<Context> contextProvider;

  public Provider<NavigationHandler> navigationHandlerProvider;

  /**
   * A Dagger Provider that yields a FirstUpdateInfoProvider; the type itself is a separate class.
   */
  public Provider<FirstUpdateInfoProvider> firstUpdateInfoProvider;

  public Provider<ReleaseNotesInteractor> releaseNotesInteractorProvider;

  public Provider<PushHandler> pushHandlerProvider;

  public Provider<NotificationInteractor> notificationInteractorProvider;

  public Provider<PushFactory> pushFactoryProvider;

  public Provider<SystemUtils> systemUtilsProvider;

  @Override
  public MainPresenter get() {
    // Arguments are evaluated left to right, so a null field or a throwing get stops the later
    // providers from being called, and no presenter is built.
    return newInstance(contextProvider.get(), navigationHandlerProvider.get(), firstUpdateInfoProvider.get(), releaseNotesInteractorProvider.get(), pushHandlerProvider.get(), notificationInteractorProvider.get(), pushFactoryProvider.get(), systemUtilsProvider.get());
  }

  /**
   * Does no null checks on its arguments; any null value goes straight into the constructor.
   */
  public static MainPresenter newInstance(Context context, NavigationHandler navigationHandler,
      FirstUpdateInfoProvider firstUpdateInfoProvider,
      ReleaseNotesInteractor releaseNotesInteractor, PushHandler pushHandler,
      NotificationInteractor notificationInteractor, PushFactory pushFactory,
      SystemUtils systemUtils) {
    return new MainPresenter(context, navigationHandler, firstUpdateInfoProvider, releaseNotesInteractor, pushHandler, notificationInteractor, pushFactory, systemUtils);
  }
}
