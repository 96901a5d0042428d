/*
 * Dagger members injector for AppApp, where the static method writes a Lazy handle into the
 * instance's dispatchingAndroidInjector field.
 */
package com.ixmero.android;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppApp_MembersInjector implements MembersInjector<AppApp> {
  @Override
  public void injectMembers(AppApp instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectDispatchingAndroidInjector(AppApp instance,
      Lazy dispatchingAndroidInjector) {
    // Stores the Lazy as given, so the object behind it is built only on its first get() and then
    // reused.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
