/*
 * Supplies Collections.EMPTY_SET from get(), the same shared immutable empty set on each call.
 */
package pandora;

import com.google.firebase.inject.Provider;

import java.util.Collections;

public final class EmptySetProvider implements Provider {
    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        return Collections.EMPTY_SET;
    }
}
