/*
 * Stores the caller's ColorSpace in the outColorSpace field of the given BitmapFactory.Options,
 * changing that options object in place.
 */
package pandora;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public abstract class BitmapOptionsColorSpace {

    public static void setOutColorSpace(BitmapFactory.Options options, ColorSpace outColorSpace) {
        options.outColorSpace = outColorSpace;
    }
}
