/*
 * Creates SharedFragmentsResultImpl objects, which need no dependencies. get() delegates to
 * newInstance, which calls the no-argument constructor. It makes a new object on each call even
 * though the class carries Singleton scope metadata.
 */
package com.ixmero.common.ui.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharedFragmentsResultImpl_Factory implements Factory<SharedFragmentsResultImpl> {
  @Override
  public SharedFragmentsResultImpl get() {
    return newInstance();
  }

  public static SharedFragmentsResultImpl newInstance() {
    return new SharedFragmentsResultImpl();
  }

  public static final class InstanceHolder {
    /**
     * One stateless factory shared by all users, created when InstanceHolder is first loaded.
     */
    public static final SharedFragmentsResultImpl_Factory INSTANCE = new SharedFragmentsResultImpl_Factory();
  }
}
