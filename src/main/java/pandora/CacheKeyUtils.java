/*
 * Chooses the cache key string for an ExoPlayer DataSpec from the spec's own fields.
 */
package pandora;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;

public abstract class CacheKeyUtils {
   static {
      CacheKeyFactory defaultFactory = CacheKeyFactory.DEFAULT;
   }

   // Uses the explicit key when present, otherwise the URI.
   public static String getCacheKey(DataSpec spec) {
      String key = spec.key;
      // Only null triggers the fallback; any non-null key wins, even one that differs from the
      // URI.
      if (key == null) {
         key = spec.uri.toString();
      }

      return key;
   }
}
