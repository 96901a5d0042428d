/*
 * Calls RequestsInteractor.getAllByParamsLive after filling masked type, state and direction
 * arguments with their ALL defaults, and returns the interactor's LiveData.
 */
package pandora;

import androidx.lifecycle.LiveData;

import com.ixmero.data.entity.request.RequestStates;
import com.ixmero.data.entity.request.RequestsTypes;
import com.ixmero.data.model.statistic.Direction;
import com.ixmero.requestsapi.usecase.RequestsInteractor;

import java.util.List;

import org.threeten.bp.Instant;

public abstract class RequestsDefaults {
   // Applies the Kotlin default arguments selected by the mask bits.
   public static LiveData getAllByParamsLive(RequestsInteractor interactor, List ids, List types, List states, Direction direction, Instant start, Instant end, int mask, Object marker) {
      // A non-null marker throws; ids, start and end always pass through unchanged.
      if (marker == null) {
         List typeList = types;
         // Bit 2 swaps types for RequestsTypes.ALL.getTypes(); for example, mask 10 replaces types
         // and direction but keeps states.
         if ((mask & 2) != 0) {
            typeList = RequestsTypes.ALL.getTypes();
         }

         List stateList = states;
         // Bit 4 replaces states with the list from RequestStates.ALL.
         if ((mask & 4) != 0) {
            stateList = RequestStates.ALL.getStates();
         }

         Direction requestDirection = direction;
         if ((mask & 8) != 0) {
            requestDirection = Direction.ALL;
         }

         return interactor.getAllByParamsLive(ids, typeList, stateList, requestDirection, start, end);
      } else {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAllByParamsLive");
      }
   }
}
