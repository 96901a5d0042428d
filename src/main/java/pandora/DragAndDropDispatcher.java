/*
 * dispatchDragEvent takes a drop target and an event, and its body returns without acting on
 * either.
 */
package pandora;

import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.DragAndDropTarget;

public abstract class DragAndDropDispatcher {

    public static void dispatchDragEvent(DragAndDropTarget dragAndDropTarget, DragAndDropEvent dragAndDropEvent) {
    }
}
