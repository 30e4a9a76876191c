/*
 * Three-method contract that DetailView extends with its screen callbacks.
 */
package detail.presentation;

public interface DetailPresenter {
    void clear();

    boolean hasMore();

    int positionOf(int position);
}
