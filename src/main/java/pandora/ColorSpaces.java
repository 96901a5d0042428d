/*
 * Creates a named ColorSpace.Rgb from primaries, a white point and transfer parameters, giving all
 * four arguments to the constructor unchanged.
 */
package pandora;

import android.graphics.ColorSpace;

public abstract class ColorSpaces {

    public static ColorSpace.Rgb createRgbColorSpace(String name, float[] primaries, float[] whitePoint, ColorSpace.Rgb.TransferParameters transferParameters) {
        return new ColorSpace.Rgb(name, primaries, whitePoint, transferParameters);
    }
}
