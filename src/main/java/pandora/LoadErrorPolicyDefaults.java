/*
 * Offers an empty static onLoadTaskConcluded that ignores the policy and the task id.
 */
package pandora;

import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

public abstract class LoadErrorPolicyDefaults {
   public static void onLoadTaskConcluded(LoadErrorHandlingPolicy policy, long loadTaskId) {
   }
}
