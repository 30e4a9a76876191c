package app.snackbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarVisuals;

import app.snackbar.model.BasicSnackbar;

import ch.quaravik.mobile.R;

import org.junit.Test;

/**
 * The basic snackbar the search-alert screens show through material3's SnackbarHostState: its
 * default flags drop the parts not given and derive the duration from the action label, as
 * showSnackbar does (Short without an action, Indefinite with one).
 */
public class SnackbarVisualsTest {
    @Test
    public void defaultsFollowTheActionLabel() {
        // All defaults: no label, duration from the (dropped) label, no icon, theme colors.
        SnackbarVisuals plain = new BasicSnackbar("Saved", "Undo", 0, 5, 2 | 8 | 16 | 32 | 64);
        assertEquals("Saved", plain.getMessage());
        assertNull(plain.getActionLabel());
        assertFalse(plain.getWithDismissAction());
        assertEquals(SnackbarDuration.Short, plain.getDuration());
        assertNull(((BasicSnackbar) plain).leadingIconRes);
        assertEquals(R.color.snackbarContent, ((BasicSnackbar) plain).contentColor);
        assertEquals(R.color.snackbarBackground, ((BasicSnackbar) plain).backgroundColor);

        // A kept label makes the derived duration Indefinite; a given duration is used as it is.
        assertEquals(SnackbarDuration.Indefinite, new BasicSnackbar("Failed", "Retry", 0, null, 8).getDuration());
        assertEquals(SnackbarDuration.Long, new BasicSnackbar("Failed", "Retry", 2, null, 0).getDuration());
        assertEquals(0, new BasicSnackbar("Failed", "Retry", 2, null, 0).contentColor);
    }
}
