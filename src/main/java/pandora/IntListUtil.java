/*
 * Delegates to the IntList's mutableCopyWithCapacity and returns that ProtobufList unchanged.
 */
package pandora;

import com.google.protobuf.Internal;

public abstract class IntListUtil {
   public static Internal.ProtobufList mutableCopyWithCapacity(Internal.IntList list, int capacity) {
      return list.mutableCopyWithCapacity(capacity);
   }
}
