/*
 * Injects restService and notificationInteractor into an already created CallingForegroundService.
 * injectMembers resolves each Provider and passes the value to a static method that writes the
 * field directly.
 */
package com.ixmero.calls.service;

import com.ixmero.data.api.ApiCallsServiceRest;
import com.ixmero.notificationapi.usecase.NotificationInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CallingForegroundService_MembersInjector implements MembersInjector<CallingForegroundService> {
  public Provider<ApiCallsServiceRest> restServiceProvider;

  public Provider<NotificationInteractor> notificationInteractorProvider;

  @Override
  public void injectMembers(CallingForegroundService instance) {
    // restService is set before notificationInteractor. If restServiceProvider throws, neither
    // field is touched.
    injectRestService(instance, restServiceProvider.get());
    injectNotificationInteractor(instance, notificationInteractorProvider.get());
  }

  public static void injectRestService(CallingForegroundService instance,
      ApiCallsServiceRest restService) {
    // Direct assignment requires a non-private field. Calling this again replaces the previous
    // value.
    instance.restService = restService;
  }

  public static void injectNotificationInteractor(CallingForegroundService instance,
      NotificationInteractor notificationInteractor) {
    instance.notificationInteractor = notificationInteractor;
  }
}
