/*
 * Resolves a defaulted Function2 callback for three ApiCdnFileService calls, then delegates. In
 * each call, bit 8 of the mask replaces the callback with null, and all other arguments pass
 * through unchanged. A non-null superCall throws UnsupportedOperationException.
 */
package pandora;

import android.net.Uri;

import com.ixmero.data.api.ApiCdnFileService;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Deferred;

public abstract class CdnFileDefaults {
   /**
    * callback is the fourth parameter, after three strings, so bit 8 governs it. Mask 8 or 9 sends
    * null, mask 7 keeps it, and the Continuation is forwarded as given.
    */
   public static Object downloadFile(ApiCdnFileService service, String first, String second, String third, Function2 callback, Continuation continuation, int defaultsMask, Object superCall) {
      if (superCall == null) {
         Function2 resolvedCallback;
         if ((defaultsMask & 8) != 0) {
            resolvedCallback = null;
         } else {
            resolvedCallback = callback;
         }

         return service.downloadFile(first, second, third, resolvedCallback, continuation);
      } else {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: downloadFile");
      }
   }

   /**
    * Here callback is also fourth (type, uri, flag, callback), and the service's Deferred is
    * returned directly.
    */
   public static Deferred uploadFile(ApiCdnFileService service, ApiCdnFileService.UploadType type, Uri uri, boolean flag, Function2 callback, int defaultsMask, Object superCall) {
      if (superCall == null) {
         Function2 resolvedCallback;
         if ((defaultsMask & 8) != 0) {
            resolvedCallback = null;
         } else {
            resolvedCallback = callback;
         }

         return service.uploadFile(type, uri, flag, resolvedCallback);
      } else {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: uploadFile");
      }
   }

   /**
    * The same bit-8 rule as uploadFile applies; the Continuation is forwarded and the service's
    * Object result is returned.
    */
   public static Object uploadFileSuspend(ApiCdnFileService service, ApiCdnFileService.UploadType type, Uri uri, boolean flag, Function2 callback, Continuation continuation, int defaultsMask, Object superCall) {
      if (superCall == null) {
         Function2 resolvedCallback;
         if ((defaultsMask & 8) != 0) {
            resolvedCallback = null;
         } else {
            resolvedCallback = callback;
         }

         return service.uploadFileSuspend(type, uri, flag, resolvedCallback, continuation);
      } else {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: uploadFileSuspend");
      }
   }
}
