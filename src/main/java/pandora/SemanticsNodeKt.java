/*
 * Answers both semantics questions for a modifier node with a fixed false and never reads the
 * node, so null is accepted.
 */
package pandora;

import androidx.compose.ui.node.SemanticsModifierNode;

public abstract class SemanticsNodeKt {
   public static final boolean getShouldMergeDescendants(SemanticsModifierNode $this$mergeDescendants) {
      return false;
   }

   public static final boolean getClearsSemantics(SemanticsModifierNode $this$clearsSemantics) {
      return false;
   }
}
