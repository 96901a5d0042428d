package com.ixmero.settings.pages.close_account_v3;

import androidx.lifecycle.ViewModelProvider;

import com.ixmero.loginapi.navigation.LoginNavigate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CloseAccountFragment_MembersInjector implements MembersInjector<CloseAccountFragment> {
  /**
   * Writes the field directly, so navigate and viewModelFactory must stay non-private and visible
   * from this package.
   */
  public static void injectNavigate(CloseAccountFragment instance, LoginNavigate navigate) {
    instance.navigate = navigate;
  }

  /**
   * Independent of injectNavigate, so the two may run in either order.
   */
  public static void injectViewModelFactory(CloseAccountFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
