/*
 * Calls ExpenseInteractor.getMineOrCopyNotDeletedByParamsLive after replacing masked arguments
 * with their defaults, and returns the LiveData it gives back.
 */
package pandora;

import androidx.lifecycle.LiveData;

import com.ixmero.data.model.statistic.Direction;
import com.ixmero.expensesapi.usecase.ExpenseInteractor;

import java.util.List;

import org.threeten.bp.Instant;

public abstract class ExpenseDefaults {
   // Applies the Kotlin default arguments selected by the mask bits.
   public static LiveData getMineOrCopyNotDeletedByParamsLive(ExpenseInteractor interactor, List ids, Direction direction, String query, Instant start, Instant end, int mask, Object marker) {
      // A non-null marker throws UnsupportedOperationException; ids, start and end are never
      // replaced.
      if (marker == null) {
         Direction expenseDirection = direction;
         // Bit 2 resets direction to Direction.ALL and bit 4 nulls the query; for example, mask 6
         // gives ALL and a null query.
         if ((mask & 2) != 0) {
            expenseDirection = Direction.ALL;
         }

         String text = query;
         if ((mask & 4) != 0) {
            text = null;
         }

         return interactor.getMineOrCopyNotDeletedByParamsLive(ids, expenseDirection, text, start, end);
      } else {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMineOrCopyNotDeletedByParamsLive");
      }
   }
}
