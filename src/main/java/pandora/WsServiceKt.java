/*
 * Fills in defaulted arguments for WsService push calls, chosen by bits in the mask, and then
 * forwards to push or pushAndSave on the service. The default timeout is 20000 for both calls. A
 * non-null marker throws UnsupportedOperationException before any default is applied.
 */
package pandora;

import com.ixmero.data.api.socket.WsService;
import com.ixmero.data.model.payload.WsRequest;

import kotlin.coroutines.Continuation;

public abstract class WsServiceKt {
   static {
      // Reading WsService.Companion makes loading this class also initialize WsService.
      WsService.Companion companion = WsService.Companion;
   }

   // Bit 2 of the mask selects the default timeout.
   public static Object push$default(WsService service, WsRequest request, long timeout, Continuation continuation, int mask, Object marker) {
      if (marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: push");
      } else {
         // Mask 2 overrides any timeout that was passed, so a caller's 5000 becomes 20000.
         if ((mask & 2) != 0) {
            timeout = 20000L;
         }

         return service.push(request, timeout, continuation);
      }
   }

   // Bits 2, 4 and 8 of the mask select the default timeout and flag values.
   public static Object pushAndSave$default(WsService service, WsRequest request, long timeout, boolean flag, boolean otherFlag, Continuation continuation, int mask, Object marker) {
      if (marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: pushAndSave");
      } else {
         if ((mask & 2) != 0) {
            timeout = 20000L;
         }

         // Mask 14 applies all three defaults (timeout 20000, flag false, otherFlag true), while
         // mask 0 keeps every passed value.
         if ((mask & 4) != 0) {
            flag = false;
         }

         if ((mask & 8) != 0) {
            otherFlag = true;
         }

         return service.pushAndSave(request, timeout, flag, otherFlag, continuation);
      }
   }
}
