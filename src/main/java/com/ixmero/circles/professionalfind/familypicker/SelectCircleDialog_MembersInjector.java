/*
 * Supplies SelectCircleDialog with its family, relation and relative providers through three
 * static setters, each writing one field on the given dialog. The injectMembers override writes
 * nothing, so the dialog receives these values only when the static methods are invoked. Their
 * order does not matter because each touches a separate field.
 */
package com.ixmero.circles.professionalfind.familypicker;

import com.ixmero.data.db.family.FamilyProvider;
import com.ixmero.data.db.relation.RelationProvider;
import com.ixmero.data.db.relative.RelativeProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectCircleDialog_MembersInjector implements MembersInjector<SelectCircleDialog> {
  @Override
  public void injectMembers(SelectCircleDialog instance) {
    // Members are injected through the static methods below.
  }

  public static void injectFamilyProvider(SelectCircleDialog instance, FamilyProvider familyProvider) {
    instance.familyProvider = familyProvider;
  }

  public static void injectRelationProvider(SelectCircleDialog instance,
      RelationProvider relationProvider) {
    instance.relationProvider = relationProvider;
  }

  public static void injectRelativeProvider(SelectCircleDialog instance,
      RelativeProvider relativeProvider) {
    instance.relativeProvider = relativeProvider;
  }
}
