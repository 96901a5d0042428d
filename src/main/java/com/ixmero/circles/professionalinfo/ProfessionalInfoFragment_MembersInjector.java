/*
 * Fills the fragment's languageProvider field through Dagger's MembersInjector contract.
 * injectMembers reads one value from languageProviderProvider and passes it to the static setter,
 * which assigns the field directly.
 */
package com.ixmero.circles.professionalinfo;

import com.ixmero.data.model.language.LanguageProvider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProfessionalInfoFragment_MembersInjector implements MembersInjector<ProfessionalInfoFragment> {
  @Override
  public void injectMembers(ProfessionalInfoFragment instance) {
    injectLanguageProvider(instance, languageProviderProvider.get());
  }

  public static void injectLanguageProvider(ProfessionalInfoFragment instance, LanguageProvider languageProvider) {
    instance.languageProvider = languageProvider;
  }

  public Provider<LanguageProvider> languageProviderProvider;
}
