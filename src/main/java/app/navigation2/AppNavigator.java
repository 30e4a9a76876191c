/*
 * Implements the detail feature's view and navigator callbacks on top of a NavController and an
 * Android Context. Most methods pack their arguments into a Bundle and navigate to a route string
 * such as "detail" or "webView" through NavigationExtensions. Others start an external activity
 * from the context or hand a URL to AdVisibilityHelper. Screen results travel through the
 * SavedStateHandle of back stack entries: ImageIndexSaver stores "SelectedImageIndex" on the
 * previous entry and pops, and positionOf then reads it from the now current entry. clear removes
 * it together with "ContactResult", so stale values are not read again.
 */
package app.navigation2;

import sdk.util.AdVisibilityHelper;

import android.content.Context;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import androidx.lifecycle.SavedStateHandle;

import app.navigation.NavigationExtensions;

import ch.quaravik.mobile.R;

import detail.presentation.DetailView;
import detail.presentation.DetailNavigator;

import kotlin.jvm.internal.Intrinsics;

import group.swissmarketplace.core.model.geo.LatLon;
import group.swissmarketplace.core.model.navigation.ContactBundle;
import group.swissmarketplace.core.model.navigation.DetailBundle;
import group.swissmarketplace.core.model.navigation.DetailReturnBundle;

import java.util.ArrayList;

import kotlin.Pair;

import androidx.core.os.BundleKt;

import timber.log.Timber;


import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

/**
 * Bridges the detail feature's navigation requests to the concrete Navigation Compose graph.
 */
public class AppNavigator implements DetailView, DetailNavigator {

    /**
     * Used to start activities, read string resources and show toasts; it is never a route target.
     */
    public final Context context;
    public final NavController navController;

    public AppNavigator(Context context, NavController navController) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.context = context;
        this.navController = navController;
    }

    @Override
    public final void navigateToContact(ContactBundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Bundle args = BundleKt.bundleOf(new Pair<>("ContactBundle", bundle));
        NavigationExtensions.navigateToUri$default(navController, "contact", args, 12);
    }

    @Override
    public final boolean hasMore() {
        NavBackStackEntry entry = navController.getCurrentBackStackEntry();
        if (entry != null) {
            SavedStateHandle savedState = entry.getSavedStateHandle();
            if (savedState != null) {
                // Returns the Boolean stored under "ContactResult" on the current entry. A missing
                // entry or key yields false, and a value of another type makes the cast throw
                // ClassCastException.
                Boolean hasMore = (Boolean) savedState.get("ContactResult");
                if (hasMore != null) return hasMore.booleanValue();
            }
        }
        return false;
    }

    @Override
    public final void navigateToDetail(DetailBundle bundle) {
        Bundle args = BundleKt.bundleOf(new Pair<>("DetailBundle", bundle));
        NavigationExtensions.navigateToUri$default(navController, "detail", args, 12);
    }

    @Override
    public final void showError(String url) {
        Context ctx = context;
        Intrinsics.checkNotNullParameter(url, "url");
        try {
            android.content.Intent intent = new android.content.Intent("android.intent.action.VIEW");
            String extension = url.substring(url.lastIndexOf('.') + 1);
            Intrinsics.checkNotNullExpressionValue(extension, "substring(...)");
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            android.net.Uri parse = android.net.Uri.parse(url);
            intent.setDataAndType(parse, mimeType);
            intent.setFlags(67108864);
            ctx.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            android.widget.Toast.makeText(ctx, R.string.Pdp_Doc_Open_error, 0).show();
            Timber.Forest.e(e);
        }
    }

    @Override
    public final void openContact(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Hands the URL to AdVisibilityHelper.openExternalUrl, the same call shareListing makes,
        // instead of navigating inside the graph.
        AdVisibilityHelper.openExternalUrl(context, url);
    }

    @Override
    public final int positionOf(int index) {
        NavBackStackEntry entry = navController.getCurrentBackStackEntry();
        if (entry != null) {
            SavedStateHandle savedState = entry.getSavedStateHandle();
            if (savedState != null) {
                Integer selectedIndex = (Integer) savedState.get("SelectedImageIndex");
                // A stored index overrides the argument: if the gallery saved 3, positionOf(0)
                // returns 3 until clear removes it. With nothing stored, the argument comes back
                // unchanged.
                if (selectedIndex != null) index = selectedIndex.intValue();
            }
        }
        return index;
    }

    @Override
    public void returnToDetail(DetailReturnBundle bundle) {
        NavController nav = navController;
        // The bundle is stored under "DetailReturnBundle" before popBackStack(), which runs even if
        // no entry or saved state exists.
        NavBackStackEntry entry = nav.getPreviousBackStackEntry();
        if (entry != null) {
            SavedStateHandle savedState = entry.getSavedStateHandle();
            if (savedState != null) {
                savedState.set("DetailReturnBundle", bundle);
            }
        }
        nav.popBackStack();
    }

    @Override
    public final void goBack() {
        // Delegates to NavigationExtensions.navigateOrPop with the "filter" route; refresh does
        // the same with "favourite".
        NavigationExtensions.navigateOrPop(navController, "filter");
    }

    @Override
    public final void refresh() {
        NavigationExtensions.navigateOrPop(navController, "favourite");
    }

    @Override
    public final void showMap(String address, LatLon point) {
        Intrinsics.checkNotNullParameter(address, "address");
        // point is not null-checked and is put into the Bundle as given, next to the required
        // address.
        Bundle args = BundleKt.bundleOf(
                new Pair<>("address", address),
                new Pair<>("location", point));
        NavigationExtensions.navigateToUri$default(navController, "map.address", args, 12);
    }

    @Override
    public final void clear() {
        NavController nav = navController;
        // Both keys are removed from the current entry, so later hasMore and positionOf calls fall
        // back to false and to their argument.
        NavBackStackEntry entry = nav.getCurrentBackStackEntry();
        if (entry != null) {
            SavedStateHandle savedState = entry.getSavedStateHandle();
            if (savedState != null) {
                Boolean contactResult = (Boolean) savedState.remove("ContactResult");
            }
        }
        NavBackStackEntry imageIndex = nav.getCurrentBackStackEntry();
        if (imageIndex != null) {
            SavedStateHandle savedState = imageIndex.getSavedStateHandle();
            if (savedState != null) {
                Integer selectedIndex = (Integer) savedState.remove("SelectedImageIndex");
            }
        }
    }

    @Override
    public final void shareListing(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        AdVisibilityHelper.openExternalUrl(context, url);
    }

    @Override
    public final void updateImages(int index, ArrayList list) {
        // The "index" and "images" keys are the ones GalleryScreenContent reads back from the
        // entry's arguments.
        Bundle args = BundleKt.bundleOf(
                new Pair<>("index", Integer.valueOf(index)),
                new Pair<>("images", list));
        NavigationExtensions.navigateToUri$default(navController, "detailGallery", args, 12);
    }

    @Override
    public final void setFavorited(String id, boolean isRent) {
        Intrinsics.checkNotNullParameter(id, "id");
        Pair[] pairs = new Pair[1];
        Context ctx = context;
        String baseUrl;
        if (isRent) {
            baseUrl = ctx.getResources().getString(R.string.prod_url_rent);
        } else {
            baseUrl = ctx.getResources().getString(R.string.prod_url_buy);
        }
        Intrinsics.checkNotNullExpressionValue(baseUrl,
                "if(BuildConfig.DEBUG) {\n\u2026)\n            }\n        }");
        // The URL is the rent or buy base string plus the id and a fixed query, so id "42" gives
        // base + "42?reportFraud=true". It is opened in the "webView" route, like openUrl.
        String url = baseUrl + id + "?reportFraud=true";
        pairs[0] = new Pair<>("url", url);
        Bundle args = BundleKt.bundleOf(pairs);
        NavigationExtensions.navigateToUri$default(navController, "webView", args, 12);
    }

    @Override
    public final void openUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        Bundle args = BundleKt.bundleOf(new Pair<>("url", url));
        NavigationExtensions.navigateToUri$default(navController, "webView", args, 12);
    }

    @Override
    public final void openLink(String number) {
        Intrinsics.checkNotNullParameter(number, "number");
        try {
            Context ctx = context;
            android.content.Intent intent = new android.content.Intent("android.intent.action.DIAL");
            // DIAL only prefills the dialer, so "0441234567" becomes "tel:0441234567". When no
            // dialer exists, the failure is logged at debug level and nothing is shown to the
            // user.
            intent.setData(android.net.Uri.parse("tel:" + number));
            intent.setFlags(268435456);
            ctx.startActivity(intent);
        } catch (android.content.ActivityNotFoundException unused) {
            Timber.Forest.d("No Activity to handle android.intent.action.DIAL found!");
        }
    }
}
