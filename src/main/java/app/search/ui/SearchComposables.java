package app.search.ui;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Each field is built once at class load and wraps its lambda's shared singleton, so every use
 * reuses the same objects. None of the wrapped lambdas holds any state of its own.
 */
public final class SearchComposables {

    public static final ComposableLambda lastSearchPageTitle =
            new ComposableLambda(1900398485, LastSearchPageTitle.instance, false);

    public static final ComposableLambda lastSearchEmptyContent =
            new ComposableLambda(-1415521644, LastSearchEmptyContent.instance, false);

    public static final ComposableLambda lastSearchItemDivider =
            new ComposableLambda(-1762123766, LastSearchItemDivider.instance, false);

    public static final ComposableLambda searchAlertConfirmButton =
            new ComposableLambda(-959226938, SearchAlertConfirmButton.instance, false);

    public static final ComposableLambda searchAlertCancelButton =
            new ComposableLambda(-889579064, SearchAlertCancelButton.instance, false);

    public static final ComposableLambda lastSearchDeleteAllTitle =
            new ComposableLambda(24502605, LastSearchDeleteAllTitle.instance, false);

    public static final ComposableLambda lastSearchDeleteAllText =
            new ComposableLambda(59326542, LastSearchDeleteAllText.instance, false);
}
