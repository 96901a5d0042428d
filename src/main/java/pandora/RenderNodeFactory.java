/*
 * Creates a new RenderNode with the given name and returns it.
 */
package pandora;

import android.graphics.RenderNode;

public abstract class RenderNodeFactory {
   public static RenderNode createRenderNode(String name) {
      return new RenderNode(name);
   }
}
