/*
 * Builds PickerModelFactory objects from nine dependencies: an interactor, six database providers,
 * resource utilities and user info preferences. get() reads one value from each public provider
 * field and passes all nine through newInstance() to the constructor. No caching happens here, so
 * every get() call yields a new PickerModelFactory.
 */
package com.ixmero.common.ui.components.relatives.newrelativepicker.usecase;

import com.ixmero.data.db.account.AccountProvider;
import com.ixmero.data.db.contact.ContactProvider;
import com.ixmero.data.db.family.FamilyProvider;
import com.ixmero.data.db.ipayou.IpayouProfileProvider;
import com.ixmero.data.db.relation.RelationProvider;
import com.ixmero.data.db.relative.RelativeProvider;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.data.usecase.RelativesInteractor;
import com.ixmero.data.utils.ResourceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PickerModelFactory_Factory implements Factory<PickerModelFactory> {
  /**
   * All nine provider fields are public and not final, and get() dereferences each, so every one
   * must be assigned before get() runs.
   */
  public Provider<RelativesInteractor> interactorProvider;

  public Provider<RelativeProvider> relativeDbProvider;

  public Provider<RelationProvider> relationDbProvider;

  public Provider<AccountProvider> accountDbProvider;

  public Provider<FamilyProvider> familyDbProvider;

  public Provider<ContactProvider> contactDbProvider;

  public Provider<ResourceUtils> resourceUtilsProvider;

  public Provider<IpayouProfileProvider> ipayouDbProvider;

  public Provider<PrefUserInfo> prefUserInfoProvider;

  @Override
  public PickerModelFactory get() {
    // The argument order must stay in step with newInstance and the PickerModelFactory
    // constructor. Swapping two values of different types fails to compile, while two values of
    // the same type would swap silently.
    return newInstance(
        interactorProvider.get(),
        relativeDbProvider.get(),
        relationDbProvider.get(),
        accountDbProvider.get(),
        familyDbProvider.get(),
        contactDbProvider.get(),
        resourceUtilsProvider.get(),
        ipayouDbProvider.get(),
        prefUserInfoProvider.get());
  }

  /**
   * Static entry point for callers that already hold all nine dependencies; the values are
   * forwarded unchanged.
   */
  public static PickerModelFactory newInstance(
      RelativesInteractor interactor,
      RelativeProvider relativeDb,
      RelationProvider relationDb,
      AccountProvider accountDb,
      FamilyProvider familyDb,
      ContactProvider contactDb,
      ResourceUtils resourceUtils,
      IpayouProfileProvider ipayouDb,
      PrefUserInfo prefUserInfo) {
    return new PickerModelFactory(
        interactor,
        relativeDb,
        relationDb,
        accountDb,
        familyDb,
        contactDb,
        resourceUtils,
        ipayouDb,
        prefUserInfo);
  }
}
