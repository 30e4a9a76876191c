/*
 * Opens a link through CustomTabsUrlOpener from a Robolectric activity, then inspects the intent
 * that activity recorded as started. It expects a VIEW intent for the same URI, with the Custom
 * Tabs session extra, the show-title state and a toolbar colour equal to the app's primary colour
 * with full alpha.
 */
package app.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import ch.quaravik.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * A link the app opens in the browser goes out as a Custom Tab showing the page title, its toolbar in
 * the app's primary colour (made opaque).
 */
@RunWith(RobolectricTestRunner.class)
public class CustomTabsUrlOpenerTest {
    @Test
    public void aLinkOpensAsACustomTabInTheAppsColour() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // With null as the third argument the opener must still start the activity checked below.
        new CustomTabsUrlOpener().open(activity, "https://listings.example/agency/7", null);

        // getNextStartedActivity only sees intents started through this activity, so the opener
        // must have used the context it was given.
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://listings.example/agency/7"), intent.getData());
        assertTrue(intent.hasExtra(CustomTabsIntent.EXTRA_SESSION));
        assertEquals(CustomTabsIntent.SHOW_PAGE_TITLE, intent.getIntExtra(CustomTabsIntent.EXTRA_TITLE_VISIBILITY_STATE, -1));
        // OR-ing 0xff000000 forces alpha to 255: a resource colour of 0x001E88E5 would be expected
        // as 0xFF1E88E5, the opaque value the toolbar extra must carry.
        int primary = ContextCompat.getColor(activity, R.color.primary) | 0xff000000;
        // The default 0 makes a missing extra fail, since the expected value has full alpha and is
        // never 0.
        assertEquals(primary, intent.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
    }
}
