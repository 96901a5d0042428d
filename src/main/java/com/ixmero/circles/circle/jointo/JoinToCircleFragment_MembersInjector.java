/*
 * Sets a JoinToCircleFragment's presenter and alert dialogs from two providers. injectMembers
 * takes one value from each provider and passes it to a static setter that writes the fragment's
 * field directly. Both provider fields must be set before injectMembers runs.
 */
package com.ixmero.circles.circle.jointo;

import com.ixmero.circles.circle.jointo.mvp.JoinToCirclePresenter;
import com.ixmero.common.ui.dialog.AlertDialogs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class JoinToCircleFragment_MembersInjector implements MembersInjector<JoinToCircleFragment> {
  @Override
  public void injectMembers(JoinToCircleFragment instance) {
    // The presenter is assigned before the alert dialogs.
    injectPresenter(instance, presenterProvider.get());
    injectAlertDialogs(instance, alertDialogsProvider.get());
  }

  public static void injectPresenter(JoinToCircleFragment instance, JoinToCirclePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAlertDialogs(JoinToCircleFragment instance, AlertDialogs alertDialogs) {
    instance.alertDialogs = alertDialogs;
  }

  public Provider<JoinToCirclePresenter> presenterProvider;
  public Provider<AlertDialogs> alertDialogsProvider;
}
