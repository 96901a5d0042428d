/*
 * Fills the notificationInteractor, roomHolder and apiCallsService fields of an existing
 * CallInProgressForegroundService rather than constructing it. injectMembers resolves each
 * Provider and calls the matching static inject method. The service must already exist, and its
 * fields are assigned in a fixed order.
 */
package com.ixmero.calls.service;

import com.ixmero.calls.room_holder.RoomHolder;
import com.ixmero.data.api.ApiCallsService;
import com.ixmero.notificationapi.usecase.NotificationInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CallInProgressForegroundService_MembersInjector implements MembersInjector<CallInProgressForegroundService> {
  public Provider<NotificationInteractor> notificationInteractorProvider;

  public Provider<RoomHolder> roomHolderProvider;

  public Provider<ApiCallsService> apiCallsServiceProvider;

  @Override
  public void injectMembers(CallInProgressForegroundService instance) {
    // Order is notification interactor, room holder, API service. If a provider throws, the fields
    // after it keep their previous values.
    injectNotificationInteractor(instance, notificationInteractorProvider.get());
    injectRoomHolder(instance, roomHolderProvider.get());
    injectApiCallsService(instance, apiCallsServiceProvider.get());
  }

  public static void injectNotificationInteractor(
      CallInProgressForegroundService instance, NotificationInteractor notificationInteractor) {
    // Assigns the field directly, so it cannot be private. A second injection overwrites the
    // earlier value.
    instance.notificationInteractor = notificationInteractor;
  }

  public static void injectRoomHolder(CallInProgressForegroundService instance,
      RoomHolder roomHolder) {
    // Can also be called on its own to set just this field, for example with a replacement
    // RoomHolder.
    instance.roomHolder = roomHolder;
  }

  public static void injectApiCallsService(CallInProgressForegroundService instance,
      ApiCallsService apiCallsService) {
    instance.apiCallsService = apiCallsService;
  }
}
