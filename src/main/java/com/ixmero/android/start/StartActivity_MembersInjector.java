/*
 * Sets the dependency fields of StartActivity, with one static method per field. Each method
 * writes the given value straight into the field without a null check, so calls can come in any
 * order and a null argument simply leaves the field null. The fields must stay non-private and in
 * this package, since these assignments happen from outside StartActivity.
 */
package com.ixmero.android.start;

import com.ixmero.android.start.mvp.StartPresenter;
import com.ixmero.calls_api.navigation.CallsStarter;
import com.ixmero.common.utils.analytics.ApptentiveAdapter;
import com.ixmero.common.utils.analytics.BranchHelper;
import com.ixmero.common.utils.analytics.CrashlyticsHelper;
import com.ixmero.common.utils.analytics.ZendeskHelper;
import com.ixmero.data.sharedprefereces.PrefNotCleanOnLogout;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.loginapi.navigation.LoginStarter;
import com.ixmero.mainapi.navigation.MainStarter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StartActivity_MembersInjector implements MembersInjector<StartActivity> {
  @Override
  public void injectMembers(StartActivity instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectPresenter(StartActivity instance, StartPresenter presenter) {
    instance.presenter = presenter;
  }

  // Takes a raw dagger.Lazy, so the wrapped type is not checked here. The value behind it is only
  // created when the activity first calls get() on it.
  public static void injectLazy(StartActivity instance, Lazy lazy) {
    instance.lazy = lazy;
  }

  public static void injectPrefUserInfo(StartActivity instance, PrefUserInfo prefUserInfo) {
    instance.prefUserInfo = prefUserInfo;
  }

  public static void injectPrefNotCleanOnLogout(StartActivity instance,
      PrefNotCleanOnLogout prefNotCleanOnLogout) {
    instance.prefNotCleanOnLogout = prefNotCleanOnLogout;
  }

  // The analytics helpers are plain field writes too, so a later call with a different helper
  // replaces the earlier one.
  public static void injectBranchHelper(StartActivity instance, BranchHelper branchHelper) {
    instance.branchHelper = branchHelper;
  }

  public static void injectApptentiveAdapter(StartActivity instance,
      ApptentiveAdapter apptentiveAdapter) {
    instance.apptentiveAdapter = apptentiveAdapter;
  }

  public static void injectCrashlyticsHelper(StartActivity instance,
      CrashlyticsHelper crashlyticsHelper) {
    instance.crashlyticsHelper = crashlyticsHelper;
  }

  public static void injectZendeskHelper(StartActivity instance,
      ZendeskHelper zendeskHelper) {
    instance.zendeskHelper = zendeskHelper;
  }

  // Each starter field is set on its own, and injecting one leaves the others untouched.
  public static void injectLoginStarter(StartActivity instance, LoginStarter loginStarter) {
    instance.loginStarter = loginStarter;
  }

  public static void injectMainStarter(StartActivity instance, MainStarter mainStarter) {
    instance.mainStarter = mainStarter;
  }

  public static void injectCallsStarter(StartActivity instance, CallsStarter callsStarter) {
    instance.callsStarter = callsStarter;
  }
}
