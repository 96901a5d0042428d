/*
 * Supplies a ParentingTimeListPresenter to a ParentingTimeListFragment for Dagger. The constructor
 * keeps the presenter provider. injectMembers takes one presenter from it and passes it to the
 * static injectPresenter, which writes the fragment's presenter field.
 */
package com.ixmero.parentingtime.template.list;

import com.ixmero.parentingtime.template.list.mvp.ParentingTimeListPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ParentingTimeListFragment_MembersInjector implements MembersInjector<ParentingTimeListFragment> {
  @Override
  public void injectMembers(ParentingTimeListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  private final Provider<ParentingTimeListPresenter> presenterProvider;

  public ParentingTimeListFragment_MembersInjector(
      Provider<ParentingTimeListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(ParentingTimeListFragment instance,
      ParentingTimeListPresenter presenter) {
    // Overwrites any presenter already in the field, and the value is not checked for null.
    instance.presenter = presenter;
  }
}
