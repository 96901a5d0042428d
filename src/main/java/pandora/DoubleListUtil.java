/*
 * Delegates to the DoubleList's own mutableCopyWithCapacity and returns that ProtobufList
 * unchanged.
 */
package pandora;

import com.google.protobuf.Internal;

public abstract class DoubleListUtil {
   public static Internal.ProtobufList mutableCopyWithCapacity(Internal.DoubleList list, int capacity) {
      return list.mutableCopyWithCapacity(capacity);
   }
}
