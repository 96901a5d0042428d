/*
 * Sets the presenter of a PetActionsFragment: injectMembers takes one value from the held Provider
 * and hands it to the static injectPresenter, which assigns the fragment's presenter field
 * directly.
 */
package com.ixmero.circles.circle.main.actions.petactions;

import com.ixmero.circles.circle.main.actions.petactions.mvp.PetActionsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PetActionsFragment_MembersInjector implements MembersInjector<PetActionsFragment> {
  @Override
  public void injectMembers(PetActionsFragment instance) {
    injectPresenter(instance, presenter.get());
  }

  public Provider<PetActionsPresenter> presenter;

  public static void injectPresenter(PetActionsFragment instance, PetActionsPresenter presenter) {
    // A plain assignment, so injecting twice replaces the earlier presenter.
    instance.presenter = presenter;
  }
}
