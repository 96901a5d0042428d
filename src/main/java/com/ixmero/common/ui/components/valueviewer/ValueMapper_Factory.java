package com.ixmero.common.ui.components.valueviewer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValueMapper_Factory implements Factory<ValueMapper> {
  @Override
  public ValueMapper get() {
    return newInstance();
  }

  public static ValueMapper newInstance() {
    return new ValueMapper();
  }

  /**
   * The holder class delays creating the shared factory until INSTANCE is first read, but get()
   * still returns a new ValueMapper each time.
   */
  public static final class InstanceHolder {
    public static final ValueMapper_Factory INSTANCE = new ValueMapper_Factory();
  }
}
