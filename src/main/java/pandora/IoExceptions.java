/*
 * Wraps an IOException in a new UncheckedIOException, which it returns rather than throws.
 */
package pandora;

import java.io.IOException;
import java.io.UncheckedIOException;

public abstract class IoExceptions {
   public static UncheckedIOException wrapUnchecked(IOException exception) {
      return new UncheckedIOException(exception);
   }
}
