/*
 * Builds a ColorSpace.Rgb from a name, primaries, white point, two transfer functions and a value
 * range, forwarding every argument unchanged to the platform constructor.
 */
package pandora;

import android.graphics.ColorSpace;

import java.util.function.DoubleUnaryOperator;

public abstract class ColorSpaceFactory {
   public static ColorSpace.Rgb createRgbColorSpace(String name, float[] primaries, float[] whitePoint, DoubleUnaryOperator oetf, DoubleUnaryOperator eotf, float min, float max) {
      return new ColorSpace.Rgb(name, primaries, whitePoint, oetf, eotf, min, max);
   }
}
