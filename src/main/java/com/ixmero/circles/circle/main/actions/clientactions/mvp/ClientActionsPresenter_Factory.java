/*
 * Builds a ClientActionsPresenter from its params, a contact provider, an Ipayou interactor and a
 * family-member profile provider. get() takes one value from each of the four provider fields and
 * passes them to the static newClientActionsPresenter, which only calls the constructor.
 */
package com.ixmero.circles.circle.main.actions.clientactions.mvp;

import com.ixmero.circles.circle.main.actions.clientactions.mvp.model.ClientActionsParams;
import com.ixmero.data.db.contact.ContactProvider;
import com.ixmero.data.db.family.FamilyMemberProfileProvider;
import com.ixmero.ipayouapi.usecase.IpayouInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ClientActionsPresenter_Factory implements Factory<ClientActionsPresenter> {
  @Override
  public ClientActionsPresenter get() {
    // Providers are asked in constructor parameter order, once per call; the four types differ, so
    // a reordering would not compile.
    return newClientActionsPresenter(params.get(), contactProviderProvider.get(), ipayouInteractorProvider.get(), familyMemberProfileProvider.get());
  }

  /** Proxies {@link ClientActionsPresenter#ClientActionsPresenter(ClientActionsParams, ContactProvider, IpayouInteractor, FamilyMemberProfileProvider)}. */
  public static ClientActionsPresenter newClientActionsPresenter(ClientActionsParams params, ContactProvider contactProvider, IpayouInteractor ipayouInteractor, FamilyMemberProfileProvider familyMemberProfileProvider) {
    // Lets code that already holds the four dependencies build the presenter without the provider
    // fields.
    return new ClientActionsPresenter(params, contactProvider, ipayouInteractor, familyMemberProfileProvider);
  }

  /**
   * All four provider fields must be assigned before get(); any null one throws
   * NullPointerException.
   */
  public Provider<ClientActionsParams> params;
  public Provider<ContactProvider> contactProviderProvider;
  public Provider<IpayouInteractor> ipayouInteractorProvider;
  public Provider<FamilyMemberProfileProvider> familyMemberProfileProvider;
}
