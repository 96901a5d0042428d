/*
 * Dagger members injector that fills seven fields of a CloudMessageService with its notification,
 * file, push, user-preference and calls dependencies. Each static inject method writes one field
 * directly, so those fields must be visible to this package. A caller injects a service by calling
 * each method on the same instance, and their order does not matter because no method reads a
 * field another one writes.
 */
package com.ixmero.notification.service;

import com.ixmero.calls_api.CallsApi;
import com.ixmero.data.db.push.PushProvider;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.data.utils.FileUtils;
import com.ixmero.data.utils.contentresolver.UriHelper;
import com.ixmero.notification.usecase.NotificationInteractorImpl;
import com.ixmero.notificationapi.service.PushFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CloudMessageService_MembersInjector implements MembersInjector<CloudMessageService> {
    /**
     * Satisfies the MembersInjector contract; passing an instance here leaves all seven fields as
     * they were.
     */
    @Override
    public void injectMembers(CloudMessageService instance) {
        // Fields are set through the static inject methods below.
    }

    /**
     * Assigns the argument as given, null included, and a later call replaces the earlier value.
     */
    public static void injectNotificationInteractor(CloudMessageService instance,
                                                    NotificationInteractorImpl notificationInteractor) {
        instance.notificationInteractor = notificationInteractor;
    }

    public static void injectUriHelper(CloudMessageService instance, UriHelper uriHelper) {
        instance.uriHelper = uriHelper;
    }

    public static void injectFileUtils(CloudMessageService instance, FileUtils fileUtils) {
        instance.fileUtils = fileUtils;
    }

    public static void injectPushFactory(CloudMessageService instance, PushFactory pushFactory) {
        instance.pushFactory = pushFactory;
    }

    public static void injectPushProvider(CloudMessageService instance, PushProvider pushProvider) {
        instance.pushProvider = pushProvider;
    }

    public static void injectPrefUserInfo(CloudMessageService instance, PrefUserInfo prefUserInfo) {
        instance.prefUserInfo = prefUserInfo;
    }

    public static void injectCallsApi(CloudMessageService instance, CallsApi callsApi) {
        instance.callsApi = callsApi;
    }
}
