/*
 * Converts between a packed TextUnit long and a float, using a FontScaling object and
 * FontScaleConverterFactory.a. The two methods mirror each other: the first multiplies by
 * scaling.s1() or calls converter.b, and the second divides by scaling.s1() or calls converter.a.
 * In both, the plain arithmetic applies when factory.f rejects the s1() value or no converter is
 * returned for it.
 */
package pandora;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.FontScaling;
import androidx.compose.ui.unit.InlineClassHelperKt;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.TextUnitType;
import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory;

public abstract class FontScaleUtils {
   public static float toPxFromSp(FontScaling scaling, long value) {
      float result;
      // A value whose unit fails the TextUnitType comparison is reported through
      // InlineClassHelperKt.b with the message shown.
      if (!TextUnitType.g(TextUnit.g(value), TextUnitType.b.b())) {
         InlineClassHelperKt.b("Only Sp can convert to Px");
      }

      FontScaleConverterFactory factory = FontScaleConverterFactory.a;
      // When factory.f rejects scaling.s1(), the number from TextUnit.h is multiplied by it; for
      // example, 14 with 1.5 gives 21 before Dp.g.
      if (!factory.f(scaling.s1())) {
         result = Dp.g(TextUnit.h(value) * scaling.s1());
      } else {
         FontScaleConverter converter = factory.b(scaling.s1());
         // A null converter falls back to the same multiplication as the branch above.
         if (converter == null) {
            result = Dp.g(TextUnit.h(value) * scaling.s1());
         } else {
            result = Dp.g(converter.b(TextUnit.h(value)));
         }
      }

      return result;
   }

   public static long toSpFromPx(FontScaling scaling, float value) {
      long result;
      FontScaleConverterFactory factory = FontScaleConverterFactory.a;
      if (!factory.f(scaling.s1())) {
         result = TextUnitKt.e(value / scaling.s1());
      } else {
         FontScaleConverter converter = factory.b(scaling.s1());
         // Without a converter, the float is divided instead; for example, 21 over 1.5 gives 14
         // before TextUnitKt.e.
         result = TextUnitKt.e(converter != null ? converter.a(value) : value / scaling.s1());
      }

      return result;
   }
}
