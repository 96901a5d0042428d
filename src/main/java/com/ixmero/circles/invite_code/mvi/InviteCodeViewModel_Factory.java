/*
 * Builds an InviteCodeViewModel from seven providers. Each provider is wrapped in a Lazy, so a
 * dependency is created only on first use and then reused within that view model.
 */
package com.ixmero.circles.invite_code.mvi;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InviteCodeViewModel_Factory implements Factory<InviteCodeViewModel> {
  public Provider firstProvider;

  public Provider secondProvider;

  public Provider thirdProvider;

  public Provider fourthProvider;

  public Provider fifthProvider;

  public Provider sixthProvider;

  public Provider seventhProvider;

  @Override
  public InviteCodeViewModel get() {
    // Every call makes a new view model with fresh Lazy wrappers. Dependencies are therefore not
    // shared between view models through these wrappers. The providers map by position: first to
    // contactingAppLazy, and so on through seventh to offlineModeAppLazy.
    return newInstance(DoubleCheck.lazy(firstProvider), DoubleCheck.lazy(secondProvider), DoubleCheck.lazy(thirdProvider), DoubleCheck.lazy(fourthProvider), DoubleCheck.lazy(fifthProvider), DoubleCheck.lazy(sixthProvider), DoubleCheck.lazy(seventhProvider));
  }

  public static InviteCodeViewModel newInstance(Lazy contactingAppLazy,
      Lazy alertsAppLazy, Lazy offerAppLazy,
      Lazy circlesNavigateLazy, Lazy navigationHandlerLazy,
      Lazy alertDialogsLazy, Lazy offlineModeAppLazy) {
    return new InviteCodeViewModel(contactingAppLazy, alertsAppLazy, offerAppLazy, circlesNavigateLazy, navigationHandlerLazy, alertDialogsLazy, offlineModeAppLazy);
  }
}
