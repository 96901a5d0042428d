/*
 * drawNode takes a DrawModifierNode and returns without doing anything.
 */
package pandora;

import androidx.compose.ui.node.DrawModifierNode;

public abstract class DrawModifierNodes {

    public static void drawNode(DrawModifierNode drawModifierNode) {
    }
}
