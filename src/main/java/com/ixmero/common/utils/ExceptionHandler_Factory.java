/*
 * Provides ExceptionHandler objects that need no dependencies, so get() simply delegates to
 * newInstance and returns a new handler on each call.
 */
package com.ixmero.common.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExceptionHandler_Factory implements Factory<ExceptionHandler> {
  @Override
  public ExceptionHandler get() {
    return newInstance();
  }

  public static ExceptionHandler newInstance() {
    return new ExceptionHandler();
  }

  /**
   * Holder idiom: the shared factory is created only when INSTANCE is first read.
   */
  public static final class InstanceHolder {
    public static final ExceptionHandler_Factory INSTANCE = new ExceptionHandler_Factory();
  }
}
