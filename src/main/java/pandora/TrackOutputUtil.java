/*
 * Forwards sample data to a TrackOutput with the trailing argument fixed at 0, for both a
 * DataReader source and a ParsableByteArray.
 */
package pandora;

import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public abstract class TrackOutputUtil {
   /**
    * Returns the output's int result unchanged, and any IOException propagates to the caller.
    */
   public static int sampleData(TrackOutput output, DataReader reader, int length, boolean allowEndOfInput) throws IOException {
      return output.sampleData(reader, length, allowEndOfInput, 0);
   }

   public static void sampleData(TrackOutput output, ParsableByteArray data, int length) {
      output.sampleData(data, length, 0);
   }
}
