/*
 * Fills two fields of a CloseAccountFragment: a LoginNavigate and a ViewModelProvider.Factory.
 * Both providers arrive through the constructor and are kept in final fields. injectMembers
 * resolves each provider again on every call and passes the result to the matching static inject
 * method, which assigns the field.
 */
package com.ixmero.settings.pages.close_account_v3;

import androidx.lifecycle.ViewModelProvider;

import com.ixmero.loginapi.navigation.LoginNavigate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CloseAccountFragment_MembersInjector implements MembersInjector<CloseAccountFragment> {
  private final Provider<LoginNavigate> navigateProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CloseAccountFragment_MembersInjector(Provider<LoginNavigate> navigateProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.navigateProvider = navigateProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(CloseAccountFragment instance) {
    // Navigation is resolved and set first, so if navigateProvider throws, viewModelFactory is
    // left untouched.
    injectLoginNavigate(instance, navigateProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so loginNavigate and viewModelFactory must stay non-private and visible
   * from this package.
   */
  public static void injectLoginNavigate(CloseAccountFragment instance, LoginNavigate navigate) {
    // Overwrites any earlier value, so calling injectMembers again replaces both fields with newly
    // resolved objects.
    instance.loginNavigate = navigate;
  }

  /**
   * Independent of injectLoginNavigate, so the two may run in either order.
   */
  public static void injectViewModelFactory(CloseAccountFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
