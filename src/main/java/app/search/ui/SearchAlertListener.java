/*
 * Two no-argument callbacks: one for confirming, one for opening the search.
 */
package app.search.ui;

public interface SearchAlertListener {
    void onConfirm();
    void onOpenSearch();
}
