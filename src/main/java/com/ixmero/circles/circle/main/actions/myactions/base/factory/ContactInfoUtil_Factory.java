/*
 * Builds ContactInfoUtil objects for Dagger: get() asks each held Provider for one value and
 * passes both to newInstance, which calls the constructor directly.
 */
package com.ixmero.circles.circle.main.actions.myactions.base.factory;

import com.ixmero.common.utils.validator.Validator;
import com.ixmero.data.db.parent.ParentProvider;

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
public final class ContactInfoUtil_Factory implements Factory<ContactInfoUtil> {
  public Provider<ParentProvider> parentProvider;

  public Provider<Validator> validator;

  @Override
  public ContactInfoUtil get() {
    // Both provider fields are public and the class declares no constructor, so they must be
    // assigned before get() runs; the argument order matches the ContactInfoUtil constructor.
    return newInstance(parentProvider.get(), validator.get());
  }

  public static ContactInfoUtil newInstance(ParentProvider parentProvider, Validator validator) {
    return new ContactInfoUtil(parentProvider, validator);
  }
}
