/*
 * Resolves defaulted arguments for three ApiChatService message-loading calls, then delegates,
 * forwarding the Continuation and returning the service's result as is. In each method a mask bit
 * selects one parameter by its position after the receiver: 2 for the second, 4 for the third, 8
 * for the fourth, and so on. A selected String or Instant becomes null, and a selected limit
 * becomes 20. The first string and any list are never replaced, and a non-null superCall throws
 * UnsupportedOperationException before anything is resolved.
 */
package pandora;

import com.ixmero.data.api.ApiChatService;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.threeten.bp.Instant;

public abstract class ChatServiceDefaults {
   /**
    * Example: mask 96 (32 + 64) nulls secondTime and sends limit 20. Mask 30 (2 + 4 + 8 + 16)
    * nulls second, third, fourth and firstTime but keeps the caller's limit.
    */
   public static Object loadMessages(ApiChatService service, String first, String second, String third, String fourth, Instant firstTime, Instant secondTime, int limit, Continuation continuation, int defaultsMask, Object superCall) {
      if (superCall == null) {
         String resolvedSecond;
         if ((defaultsMask & 2) != 0) {
            resolvedSecond = null;
         } else {
            resolvedSecond = second;
         }

         String resolvedThird;
         if ((defaultsMask & 4) != 0) {
            resolvedThird = null;
         } else {
            resolvedThird = third;
         }

         String resolvedFourth;
         if ((defaultsMask & 8) != 0) {
            resolvedFourth = null;
         } else {
            resolvedFourth = fourth;
         }

         Instant resolvedFirstTime;
         if ((defaultsMask & 16) != 0) {
            resolvedFirstTime = null;
         } else {
            resolvedFirstTime = firstTime;
         }

         Instant resolvedSecondTime;
         if ((defaultsMask & 32) != 0) {
            resolvedSecondTime = null;
         } else {
            resolvedSecondTime = secondTime;
         }

         int resolvedLimit;
         // Only the mask yields 20; an explicit 0 or negative limit is forwarded unchecked.
         if ((defaultsMask & 64) != 0) {
            resolvedLimit = 20;
         } else {
            resolvedLimit = limit;
         }

         return service.loadMessages(first, resolvedSecond, resolvedThird, resolvedFourth, resolvedFirstTime, resolvedSecondTime, resolvedLimit, continuation);
      } else {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadMessages");
      }
   }

   /**
    * Bit 8 means limit here, because limit is the fourth parameter. For example, mask 10 gives a
    * null second and limit 20, and list always passes through.
    */
   public static Object loadMessagesForGallery(ApiChatService service, String first, String second, String third, int limit, List list, Continuation continuation, int defaultsMask, Object superCall) {
      if (superCall == null) {
         String resolvedSecond;
         if ((defaultsMask & 2) != 0) {
            resolvedSecond = null;
         } else {
            resolvedSecond = second;
         }

         String resolvedThird;
         if ((defaultsMask & 4) != 0) {
            resolvedThird = null;
         } else {
            resolvedThird = third;
         }

         int resolvedLimit;
         if ((defaultsMask & 8) != 0) {
            resolvedLimit = 20;
         } else {
            resolvedLimit = limit;
         }

         return service.loadMessagesForGallery(first, resolvedSecond, resolvedThird, resolvedLimit, list, continuation);
      } else {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadMessagesForGallery");
      }
   }

   /**
    * In this shorter form bit 4 is limit, so mask 6 gives a null second and limit 20.
    */
   public static Object loadSavedMessages(ApiChatService service, String first, String second, int limit, Continuation continuation, int defaultsMask, Object superCall) {
      if (superCall == null) {
         String resolvedSecond;
         if ((defaultsMask & 2) != 0) {
            resolvedSecond = null;
         } else {
            resolvedSecond = second;
         }

         int resolvedLimit;
         if ((defaultsMask & 4) != 0) {
            resolvedLimit = 20;
         } else {
            resolvedLimit = limit;
         }

         return service.loadSavedMessages(first, resolvedSecond, resolvedLimit, continuation);
      } else {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadSavedMessages");
      }
   }

   static {
      // Reading Companion makes ApiChatService initialize whenever this class does.
      ApiChatService.Companion companion = ApiChatService.Companion;
   }
}
