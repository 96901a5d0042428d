/*
 * Assigns dependencies to an InviteCodeFragment's fields, one static method per field. Each method
 * writes the given value straight into the instance and does not check it.
 */
package com.ixmero.circles.invite_code;

import androidx.lifecycle.ViewModelProvider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InviteCodeFragment_MembersInjector implements MembersInjector<InviteCodeFragment> {
  @Override
  public void injectMembers(InviteCodeFragment instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectViewModelFactory(InviteCodeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The Lazy is stored as is, so the navigation handler is created only when the fragment first
   * asks for it.
   */
  public static void injectNavigationHandler(InviteCodeFragment instance,
      Lazy navigationHandlerLazy) {
    instance.navigationHandler = navigationHandlerLazy;
  }

  public static void injectCirclesNavigate(InviteCodeFragment instance,
      Lazy circlesNavigateLazy) {
    instance.circlesNavigate = circlesNavigateLazy;
  }

  public static void injectAlertDialogs(InviteCodeFragment instance,
      Lazy alertDialogsLazy) {
    instance.alertDialogs = alertDialogsLazy;
  }
}
