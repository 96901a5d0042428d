/*
 * Writes the caller's Bitmap.Config into the outConfig field of the given BitmapFactory.Options.
 */
package pandora;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public abstract class BitmapOptionsConfig {

    public static void setOutConfig(BitmapFactory.Options options, Bitmap.Config outConfig) {
        options.outConfig = outConfig;
    }
}
