/*
 * Fills the default CircleParams for CirclesNavigate.mainScreen from a bit mask and returns the
 * resulting TabRootScreen. A non-null marker is rejected with UnsupportedOperationException.
 */
package pandora;

import com.ixmero.circlesapi.navigation.CirclesNavigate;
import com.ixmero.circlesapi.navigation.params.CircleParams;
import com.ixmero.navigation.TabRootScreen;

public abstract class CirclesNavigationDefaults { public static TabRootScreen mainScreen$default(CirclesNavigate circlesNavigate, CircleParams circleParams, int i, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: mainScreen");
        }
        // When bit 0 is set, as with i = 1, a new default CircleParams replaces the argument.
        if ((i & 1) != 0) {
            circleParams = new CircleParams();
        }
        return circlesNavigate.mainScreen(circleParams);
    }
}
