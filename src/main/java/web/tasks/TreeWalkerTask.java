/*
 * Calls b on the walker's field f when the task is run.
 */
package web.tasks;

import com.iab.omid.library.yoc.walking.TreeWalker;

public final class TreeWalkerTask implements Runnable {
    public final TreeWalker walker;

    public TreeWalkerTask(TreeWalker treeWalker) {
        this.walker = treeWalker;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.walker.f.b();
    }
}
