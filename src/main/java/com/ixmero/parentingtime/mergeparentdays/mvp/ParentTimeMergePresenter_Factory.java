/*
 * Creates ParentTimeMergePresenter for Dagger: get takes the service from its provider and passes
 * it to the presenter's constructor through newInstance.
 */
package com.ixmero.parentingtime.mergeparentdays.mvp;

import com.ixmero.data.api.ApiParentingTimeService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ParentTimeMergePresenter_Factory implements Factory<ParentTimeMergePresenter> {
  public Provider<ApiParentingTimeService> apiParentingTimeServiceProvider;

  @Override
  public ParentTimeMergePresenter get() {
    // Each call asks the provider again and builds a new presenter; nothing is cached here.
    return newInstance(apiParentingTimeServiceProvider.get());
  }

  public static ParentTimeMergePresenter newInstance(ApiParentingTimeService apiParentingTimeService) {
    return new ParentTimeMergePresenter(apiParentingTimeService);
  }
}
