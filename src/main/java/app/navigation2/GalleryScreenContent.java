/*
 * Composable body for the gallery destination. It reads "index" and "images" from the entry's
 * arguments, as placed there by AppNavigator.updateImages, and renders GalleryContent with an
 * ImageIndexSaver that reports the selected page back to the detail entry.
 */
package app.navigation2;

import android.os.Bundle;

import kotlin.jvm.functions.Function3;

import detail.presentation.GalleryScreen;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.collections.EmptyList;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

public final class GalleryScreenContent extends Lambda implements Function3 {

    public final NavController navController;

    public GalleryScreenContent(NavHostController navController) {
        super(3);
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NavBackStackEntry it = (NavBackStackEntry) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(it, "it");
        Bundle bundle = it.getArguments();
        // Without arguments the gallery starts at 0 with an empty list. Bundle.getInt also returns
        // 0 when only the key is missing, and a missing "images" list becomes EmptyList.
        int index = bundle != null ? bundle.getInt("index") : 0;
        List images;
        if (bundle != null) {
            images = bundle.getStringArrayList("images");
        } else {
            images = null;
        }
        GalleryScreen.GalleryContent(index, images == null ? EmptyList.INSTANCE : images, new ImageIndexSaver(this.navController), composer, 576);
        return Unit.INSTANCE;
    }
}
