/*
 * Creates MediaNavigateImpl instances, which take no dependencies, so each get() simply calls the
 * no-argument constructor.
 */
package com.ixmero.media.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MediaNavigateImpl_Factory implements Factory<MediaNavigateImpl> {
  @Override
  public MediaNavigateImpl get() {
    return newInstance();
  }

  public static MediaNavigateImpl newInstance() {
    return new MediaNavigateImpl();
  }

  /**
   * Holds one shared factory, built when this holder class is first used. Because the factory has
   * no fields, a single instance can serve every caller.
   */
  public static final class InstanceHolder {
    public static final MediaNavigateImpl_Factory INSTANCE = new MediaNavigateImpl_Factory();
  }
}
