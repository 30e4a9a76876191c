package app.navigation2;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import androidx.activity.ComponentActivity;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.ComposeNavigator;

import group.swissmarketplace.core.model.navigation.DetailReturnBundle;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import sdk.util.q1_2;

/**
 * The detail screen's navigation through the app's AppNavigator on a real NavHostController: the
 * gallery opens with the tapped index and the images, the page chosen there comes back to the
 * detail screen ("SelectedImageIndex"), "report listing" opens the web view with the report URL, a
 * document opens in an app for its MIME type, a video link opens externally, and leaving hands the
 * caller a DetailReturnBundle.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailNavigationTest {
    private static final Function4 NO_CONTENT = (scope, entry, composer, changed) -> Unit.INSTANCE;

    private ComponentActivity activity;

    /** The detail routes as AppNavGraphBuilder registers them, starting on "detail". */
    private NavHostController navController() {
        return navController("detail");
    }

    private NavHostController navController(String start) {
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        NavHostController controller = new NavHostController(activity);
        controller.setLifecycleOwner(activity);
        controller.setViewModelStore(activity.getViewModelStore());
        controller.getNavigatorProvider().addNavigator(new NavGraphNavigator(controller.getNavigatorProvider()));
        controller.getNavigatorProvider().addNavigator(new ComposeNavigator());
        NavGraphBuilder root = new NavGraphBuilder(controller.getNavigatorProvider(), start, null);
        for (String route : new String[] {"resultList", "detail", "detailGallery", "webView"}) {
            q1_2.s(root, route, null, null, NO_CONTENT, 6);
        }
        controller.setGraph(root.build(), null);
        return controller;
    }

    @Test
    public void theGalleryOpensAtTheTappedImageAndItsPageComesBack() {
        NavHostController controller = navController();
        AppNavigator navigator = new AppNavigator(activity, controller);
        ArrayList<String> images = new ArrayList<>(Arrays.asList("a.png", "b.png", "c.png"));

        navigator.updateImages(1, images);
        assertEquals("detailGallery", controller.getCurrentDestination().getRoute());
        Bundle args = controller.getCurrentBackStackEntry().getArguments();
        assertEquals(1, args.getInt("index"));
        assertEquals(images, args.getStringArrayList("images"));

        // leaving the gallery on page 2 hands that page back to the detail screen
        new ImageIndexSaver(controller).onPageSelected(2);
        assertEquals("detail", controller.getCurrentDestination().getRoute());
        assertEquals(2, navigator.positionOf(0));

        // once consumed, the detail screen keeps its own index again
        navigator.clear();
        assertEquals(0, navigator.positionOf(0));
    }

    @Test
    public void reportListingOpensTheWebViewWithTheReportUrl() {
        NavHostController controller = navController();
        AppNavigator navigator = new AppNavigator(activity, controller);

        navigator.setFavorited("42", true);
        assertEquals("webView", controller.getCurrentDestination().getRoute());
        assertEquals("https://listings.example/rent/42?reportFraud=true",
                controller.getCurrentBackStackEntry().getArguments().getString("url"));
    }

    @Test
    public void aDocumentOpensByItsMimeTypeAndAVideoOpensExternally() {
        NavHostController controller = navController();
        AppNavigator navigator = new AppNavigator(activity, controller);
        // Robolectric's MIME table starts empty; the device's maps pdf as below
        Shadows.shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");

        navigator.showError("https://listings.example/docs/floorplan.pdf");
        Intent document = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, document.getAction());
        assertEquals(Uri.parse("https://listings.example/docs/floorplan.pdf"), document.getData());
        assertEquals("application/pdf", document.getType());

        navigator.openContact("https://video.example/tour");
        Intent video = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals(Uri.parse("https://video.example/tour"), video.getData());
        // neither leaves the detail screen in the app
        assertEquals("detail", controller.getCurrentDestination().getRoute());
    }

    @Test
    public void leavingTheDetailScreenHandsTheCallerTheListingAndItsImage() {
        NavHostController controller = navController("resultList");
        controller.navigate("detail", null, null);
        AppNavigator navigator = new AppNavigator(activity, controller);

        navigator.returnToDetail(new DetailReturnBundle("42", 3));
        assertEquals("resultList", controller.getCurrentDestination().getRoute());
        assertEquals(new DetailReturnBundle("42", 3),
                controller.getCurrentBackStackEntry().getSavedStateHandle().get("DetailReturnBundle"));
    }
}
