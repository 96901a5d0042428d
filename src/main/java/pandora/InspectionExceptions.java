/*
 * Creates and returns a new InspectionCompanion.UninitializedPropertyMapException without throwing
 * it, leaving the caller to throw it.
 */
package pandora;

import android.view.inspector.InspectionCompanion;

public abstract class InspectionExceptions {

    public static InspectionCompanion.UninitializedPropertyMapException newUninitializedPropertyMapException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }
}
