/*
 * Builds MainNavigateSubscriptions from five dependencies. get() pulls one value from each
 * Provider field and hands them to newInstance(), which passes them to the constructor in the same
 * order. The provider fields are public and nothing here assigns them, so each must be set before
 * get() is called, or get() fails with NullPointerException.
 */
package com.ixmero.main.navigation;

import com.ixmero.circlesapi.navigation.CirclesNavigate;
import com.ixmero.circlesapi.navigation.usecase.RelativeInfoMergeInteractor;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.parentingtimeapi.navigation.ParentingTimeNavigate;
import com.ixmero.parentingtimeapi.usecase.ParentingTimeMergeInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainNavigateSubscriptions_Factory implements Factory<MainNavigateSubscriptions> {
  public Provider<ParentingTimeMergeInteractor> parentingTimeInteractorProvider;

  public Provider<RelativeInfoMergeInteractor> relativeInfoInteractorProvider;

  public Provider<PrefUserInfo> prefUserInfoProvider;

  public Provider<ParentingTimeNavigate> parentingTimeNavigateProvider;

  public Provider<CirclesNavigate> circlesNavigateProvider;

  @Override
  public MainNavigateSubscriptions get() {
    // Arguments are evaluated left to right, so parentingTimeInteractorProvider is asked first and
    // circlesNavigateProvider last; if one provider throws, the later providers are not called and
    // nothing is constructed.
    return newInstance(
        parentingTimeInteractorProvider.get(),
        relativeInfoInteractorProvider.get(),
        prefUserInfoProvider.get(),
        parentingTimeNavigateProvider.get(),
        circlesNavigateProvider.get());
  }

  public static MainNavigateSubscriptions newInstance(
      ParentingTimeMergeInteractor parentingTimeInteractor,
      RelativeInfoMergeInteractor relativeInfoInteractor, PrefUserInfo prefUserInfo,
      ParentingTimeNavigate parentingTimeNavigate, CirclesNavigate circlesNavigate) {
    return new MainNavigateSubscriptions(parentingTimeInteractor, relativeInfoInteractor, prefUserInfo, parentingTimeNavigate, circlesNavigate);
  }
}
