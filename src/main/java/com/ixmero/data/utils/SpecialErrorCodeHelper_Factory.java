/*
 * Supplies SpecialErrorCodeHelper objects for Dagger by combining four dependencies. get() reads
 * the settings, template, ParentingTimeUtils and ResourceUtils providers once each, left to right,
 * and hands the results to newInstance, which builds a new helper per call. All four provider
 * fields must be assigned first, because a null field stops get() with a NullPointerException.
 */
package com.ixmero.data.utils;

import com.ixmero.data.db.ipayou.IpayouSettingsProvider;
import com.ixmero.data.db.parentdays.ParentDaysTemplateProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpecialErrorCodeHelper_Factory implements Factory<SpecialErrorCodeHelper> {
  public Provider<IpayouSettingsProvider> ipayouSettingsProvider;

  public Provider<ParentDaysTemplateProvider> parentDaysTemplateProvider;

  public Provider<ParentingTimeUtils> parentingTimeUtilsProvider;

  public Provider<ResourceUtils> resourceUtilsProvider;

  @Override
  public SpecialErrorCodeHelper get() {
    // If one provider throws, get() ends there, no helper is built and the providers after it are
    // not asked.
    return newInstance(ipayouSettingsProvider.get(), parentDaysTemplateProvider.get(), parentingTimeUtilsProvider.get(), resourceUtilsProvider.get());
  }

  public static SpecialErrorCodeHelper newInstance(IpayouSettingsProvider ipayouSettingsProvider,
      ParentDaysTemplateProvider parentDaysTemplateProvider,
      ParentingTimeUtils parentingTimeUtils, ResourceUtils resourceUtils) {
    return new SpecialErrorCodeHelper(ipayouSettingsProvider, parentDaysTemplateProvider, parentingTimeUtils, resourceUtils);
  }
}
