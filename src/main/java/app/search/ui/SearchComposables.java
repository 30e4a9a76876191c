/*
 * Holds seven shared ComposableLambda wrappers, one for each singleton body in this package. Each
 * is built once when the class loads and reused by every caller.
 */
package app.search.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class SearchComposables {

    /**
     * Each wrapper pairs a fixed integer key with false as its tracked flag and the body's static
     * instance as its block; all seven keys differ.
     */
    public static final ComposableLambda lastSearchPageTitle =
            new ComposableLambdaImpl(1900398485, false, LastSearchPageTitle.instance);

    public static final ComposableLambda lastSearchEmptyContent =
            new ComposableLambdaImpl(-1415521644, false, LastSearchEmptyContent.instance);

    public static final ComposableLambda lastSearchItemDivider =
            new ComposableLambdaImpl(-1762123766, false, LastSearchItemDivider.instance);

    public static final ComposableLambda searchAlertConfirmButton =
            new ComposableLambdaImpl(-959226938, false, SearchAlertConfirmButton.instance);

    public static final ComposableLambda searchAlertCancelButton =
            new ComposableLambdaImpl(-889579064, false, SearchAlertCancelButton.instance);

    public static final ComposableLambda lastSearchDeleteAllTitle =
            new ComposableLambdaImpl(24502605, false, LastSearchDeleteAllTitle.instance);

    public static final ComposableLambda lastSearchDeleteAllText =
            new ComposableLambdaImpl(59326542, false, LastSearchDeleteAllText.instance);
}
