/*
 * Forwards calls to a CalDavProvider after substituting defaults for arguments whose mask bit is
 * set, and refuses any call that carries a non-null marker. Each of the three helpers has the same
 * shape: check the marker, replace at most one argument with null when its bit is set, then
 * delegate and return the provider's result unchanged. The provider's continuation is passed
 * straight through.
 */
package pandora;

import com.ixmero.data.db.calendar.CalDavProvider;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.threeten.bp.Instant;

// Kotlin default-argument helpers; mask bits select which arguments take their defaults.
public abstract class CalDavProviderDefaults {
   public static Object getCalDavCalendars(CalDavProvider provider, String name, boolean flag, Continuation continuation, int mask, Object marker) {
      if (marker == null) {
         String value = name;
         // Bit 1 covers name only; for example, mask 1 turns any name into null, while mask 0
         // passes it through unchanged.
         if ((mask & 1) != 0) {
            value = null;
         }

         return provider.getCalDavCalendars(value, flag, continuation);
      } else {
         // A non-null marker throws before the provider is touched.
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCalDavCalendars");
      }
   }

   public static Object getCalDavCommonEvents(CalDavProvider provider, Instant start, Instant end, boolean flag, List list, Continuation continuation, int mask, Object marker) {
      if (marker == null) {
         List items = list;
         // Bit 8 marks the list argument; start, end and flag are always forwarded as given,
         // whatever other bits are set.
         if ((mask & 8) != 0) {
            items = null;
         }

         return provider.getCalDavCommonEvents(start, end, flag, items, continuation);
      } else {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCalDavCommonEvents");
      }
   }

   public static Object getCalDavRepeatEvents(CalDavProvider provider, Instant start, Instant end, boolean flag, List list, Continuation continuation, int mask, Object marker) {
      if (marker == null) {
         List items = list;
         if ((mask & 8) != 0) {
            items = null;
         }

         return provider.getCalDavRepeatEvents(start, end, flag, items, continuation);
      } else {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCalDavRepeatEvents");
      }
   }
}
