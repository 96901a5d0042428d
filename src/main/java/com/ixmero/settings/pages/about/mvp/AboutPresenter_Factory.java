/*
 * Builds an AboutPresenter from an AppUpdateManager: get() resolves the manager from
 * managerProvider and passes it to newInstance, which calls the constructor.
 */
package com.ixmero.settings.pages.about.mvp;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  /**
   * No constructor sets this field, so it must be assigned before get() is called.
   */
  public Provider<AppUpdateManager> managerProvider;

  @Override
  public AboutPresenter get() {
    return newInstance(managerProvider.get());
  }

  public static AboutPresenter newInstance(AppUpdateManager manager) {
    return new AboutPresenter(manager);
  }
}
