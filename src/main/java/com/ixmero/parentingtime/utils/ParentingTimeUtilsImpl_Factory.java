/*
 * Creates ParentingTimeUtilsImpl through its no-argument constructor. Both get() and newInstance
 * return a new object on every call.
 */
package com.ixmero.parentingtime.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ParentingTimeUtilsImpl_Factory implements Factory<ParentingTimeUtilsImpl> {
  public static ParentingTimeUtilsImpl newInstance() {
    return new ParentingTimeUtilsImpl();
  }

  @Override
  public ParentingTimeUtilsImpl get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    /**
     * The factory holds no state, so this one instance can serve every caller. It is created when
     * the holder class is first initialized.
     */
    public static final ParentingTimeUtilsImpl_Factory INSTANCE = new ParentingTimeUtilsImpl_Factory();
  }
}
