/*
 * Calls UpdatesResponseSaver.save with each boolean flag set to false when its bit is masked, and
 * returns the saver's result.
 */
package pandora;

import com.ixmero.data.api.responses.socket.UpdatesResponse;
import com.ixmero.data.utils.saver.UpdatesResponseSaver;

import kotlin.coroutines.Continuation;

public abstract class UpdatesResponseSaverDefaults {
   // Applies the Kotlin default arguments selected by the mask bits.
   public static Object save(UpdatesResponseSaver saver, UpdatesResponse response, boolean firstFlag, boolean secondFlag, Continuation continuation, int mask, Object marker) {
      // A non-null marker throws UnsupportedOperationException.
      if (marker == null) {
         boolean first = firstFlag;
         // Bit 2 clears the first flag and bit 4 the second; for example, mask 4 with true, true
         // gives true, false.
         if ((mask & 2) != 0) {
            first = false;
         }

         boolean second = secondFlag;
         if ((mask & 4) != 0) {
            second = false;
         }

         return saver.save(response, first, second, continuation);
      } else {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: save");
      }
   }
}
