/*
 * Builds a HowYouKnowAboutUsPresenter from a Context that comes from the public contextProvider
 * field, which must be assigned before get() is called. Each get() asks the provider for a Context
 * and constructs a fresh presenter, and nothing is cached here.
 */
package com.ixmero.circles.profile.editprofessional.howyouknow.mvp;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HowYouKnowAboutUsPresenter_Factory implements Factory<HowYouKnowAboutUsPresenter> {
  public Provider<Context> contextProvider;

  @Override
  public HowYouKnowAboutUsPresenter get() {
    return createPresenter(contextProvider.get());
  }

  /**
   * Proxies {@link HowYouKnowAboutUsPresenter#HowYouKnowAboutUsPresenter(Context)}.
   */
  public static HowYouKnowAboutUsPresenter createPresenter(Context context) {
    return new HowYouKnowAboutUsPresenter(context);
  }
}
