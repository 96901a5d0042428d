/*
 * Creates a ViewTranslationRequest.Builder for an autofill id and a virtual child id, without
 * setting any translation values.
 */
package pandora;

import android.view.autofill.AutofillId;
import android.view.translation.ViewTranslationRequest;

public abstract class ViewTranslationFactory {
   public static ViewTranslationRequest.Builder newTranslationRequestBuilder(AutofillId id, long virtualChildId) {
      return new ViewTranslationRequest.Builder(id, virtualChildId);
   }
}
