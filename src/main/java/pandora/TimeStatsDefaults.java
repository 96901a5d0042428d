/*
 * Fills default arguments for ParentingTimeStatisticInteractor.calculateTimeStats from a bit mask
 * and returns that suspend call's result object. A non-null marker throws
 * UnsupportedOperationException.
 */
package pandora;

import com.ixmero.parentingtimeapi.usecase.ParentingTimeStatisticInteractor;

import kotlin.coroutines.Continuation;

import org.threeten.bp.Instant;

public abstract class TimeStatsDefaults {
    public static Object calculateTimeStats$default(ParentingTimeStatisticInteractor parentingTimeStatisticInteractor, String id, Instant instant, Instant endInstant, boolean flag, Continuation continuation, int i, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: calculateTimeStats");
        }
        // Bit 4 replaces endInstant with null, and bit 8 forces the flag to false. For example, i
        // = 12 passes null and false, while i = 0 keeps both caller values.
        return parentingTimeStatisticInteractor.calculateTimeStats(id, instant, (i & 4) != 0 ? null : endInstant, (i & 8) != 0 ? false : flag, continuation);
    }
}
