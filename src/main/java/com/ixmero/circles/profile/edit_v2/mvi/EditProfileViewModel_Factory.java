package com.ixmero.circles.profile.edit_v2.mvi;

import com.ixmero.data.api.ApiLoginService;
import com.ixmero.data.api.ApiProfileService;
import com.ixmero.data.db.account.AccountProvider;
import com.ixmero.data.db.parent.ParentProvider;
import com.ixmero.data.model.state.StateProvider;
import com.ixmero.data.sharedprefereces.PrefBranchIoLinking;
import com.ixmero.data.sharedprefereces.PrefRequest;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.data.utils.ResourceUtils;
import com.ixmero.mainapi.usecase.UsercentricsInteractor;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  public Provider transactionsProcessorProvider;

  public Provider intentProcessorProvider;

  // These fields hold Provider objects despite lacking the Provider suffix, so call get() to
  // obtain the instance.
  public Provider<StateProvider> stateProvider;

  public Provider<ParentProvider> parentProvider;

  public Provider<AccountProvider> accountProvider;

  public Provider<ApiProfileService> apiProfileService;

  public Provider<ApiLoginService> apiLoginService;

  public Provider<UsercentricsInteractor> usercentricsInteractor;

  public Provider restoreStateProcessorProvider;

  public Provider<PrefUserInfo> prefUserInfoProvider;

  public Provider<PrefBranchIoLinking> prefBranchIoLinkingProvider;

  public Provider<PrefRequest> prefRequestProvider;

  public Provider<ResourceUtils> resourceUtilsProvider;

  // The three raw Lazy arguments sit at positions one, two and nine, so a reorder among them
  // compiles unnoticed. The ten typed arguments are checked by the compiler.
  public static EditProfileViewModel newInstance(Lazy transactionsProcessor,
      Lazy intentProcessor, StateProvider stateProvider,
      ParentProvider parentProvider, AccountProvider accountProvider,
      ApiProfileService apiProfileService, ApiLoginService apiLoginService,
      UsercentricsInteractor usercentricsInteractor, Lazy restoreStateProcessor,
      PrefUserInfo prefUserInfo, PrefBranchIoLinking prefBranchIoLinking, PrefRequest prefRequest,
      ResourceUtils resourceUtils) {
    return new EditProfileViewModel(transactionsProcessor, intentProcessor, stateProvider, parentProvider, accountProvider, apiProfileService, apiLoginService, usercentricsInteractor, restoreStateProcessor, prefUserInfo, prefBranchIoLinking, prefRequest, resourceUtils);
  }

  @Override
  public EditProfileViewModel get() {
    return newInstance(DoubleCheck.lazy(transactionsProcessorProvider), DoubleCheck.lazy(intentProcessorProvider), stateProvider.get(), parentProvider.get(), accountProvider.get(), apiProfileService.get(), apiLoginService.get(), usercentricsInteractor.get(), DoubleCheck.lazy(restoreStateProcessorProvider), prefUserInfoProvider.get(), prefBranchIoLinkingProvider.get(), prefRequestProvider.get(), resourceUtilsProvider.get());
  }
}
