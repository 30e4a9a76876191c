package nodes;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;

/** Shrinker outlines of Compose's node-tree walk: the stack pop and the push of a node's child layout nodes. */
public final class NodeTraversal {
    private NodeTraversal() {
    }

    /** Takes the last node off the stack, or null when there is none. */
    public static Modifier.Node pop(MutableVector stack) {
        if (stack == null || stack.getSize() == 0) {
            return null;
        }
        return (Modifier.Node) stack.removeAt(stack.getSize() - 1);
    }

    /** Pushes the head node of each child layout node, last child first, so the first child is popped first. */
    public static void addLayoutNodeChildren(MutableVector stack, Modifier.Node node) {
        MutableVector<LayoutNode> children = DelegatableNodeKt.requireLayoutNode(node).get_children$ui_release();
        for (int i = children.getSize() - 1; i >= 0; i--) {
            stack.add(children.get(i).getNodes$ui_release().getHead$ui_release());
        }
    }
}
