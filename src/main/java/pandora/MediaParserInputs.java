/*
 * Returns the length that a MediaParser.InputReader reports, unchanged.
 */
package pandora;

import android.media.MediaParser;

public abstract class MediaParserInputs { public static long getLength(MediaParser.InputReader inputReader) {
        return inputReader.getLength();
    }
}
