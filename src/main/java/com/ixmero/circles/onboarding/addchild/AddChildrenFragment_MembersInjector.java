/*
 * Fills AddChildrenFragment's injected fields. injectMembers takes one instance from each provider
 * field and assigns it through the static helpers, presenter first and then circlesNavigate. Both
 * provider fields must be set before injectMembers runs; a null provider throws
 * NullPointerException.
 */
package com.ixmero.circles.onboarding.addchild;

import com.ixmero.circles.onboarding.addchild.mvp.AddChildrenPresenter;
import com.ixmero.circlesapi.navigation.CirclesNavigate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AddChildrenFragment_MembersInjector implements MembersInjector<AddChildrenFragment> {
  @Override
  public void injectMembers(AddChildrenFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectCirclesNavigate(instance, circlesNavigateProvider.get());
  }

  public static void injectCirclesNavigate(AddChildrenFragment instance, CirclesNavigate circlesNavigate) {
    instance.circlesNavigate = circlesNavigate;
  }

  public static void injectPresenter(AddChildrenFragment instance, AddChildrenPresenter presenter) {
    instance.presenter = presenter;
  }

  public Provider<AddChildrenPresenter> presenterProvider;

  public Provider<CirclesNavigate> circlesNavigateProvider;
}
