/*
 * Checks a Compose Transition.Segment by comparing, with ==, the initial state to segment.c() and
 * the target state to segment.a(); both must match.
 */
package pandora

import androidx.compose.animation.core.Transition

object SegmentMatcher {

    @JvmStatic
    fun <T> matchesSegment(segment: Transition.Segment<T>, initialState: Any?, targetState: Any?): Boolean {
        return initialState == segment.c() && targetState == segment.a()
    }

}
