/*
 * Reads the cached content length and redirect URI from ExoPlayer cache ContentMetadata.
 */
package pandora;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.cache.ContentMetadata;

public abstract class ContentMetadataUtil {

    public static long getContentLength(ContentMetadata contentMetadata) {
        // When no exo_len entry is stored, this returns -1.
        return contentMetadata.get("exo_len", -1L);
    }

    public static Uri getRedirectUri(ContentMetadata contentMetadata) {
        String redirect = contentMetadata.get("exo_redir", (String) null);
        // When the redirect entry is absent, this returns null without parsing anything, so
        // callers must check for null.
        if (redirect == null) {
            return null;
        }
        return Uri.parse(redirect);
    }
}
