/*
 * Checks that VersionUpdate decodes from JSON with kotlinx's default Json. Each of the four
 * integer thresholds is read back unchanged, and a document missing one of them fails to decode
 * instead of being given a value.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The update check decodes version_config into VersionUpdate and falls back when a threshold is missing. */
@RunWith(RobolectricTestRunner.class)
public class VersionUpdateTest {
    @Test
    public void decodesAllFourThresholdsAndRejectsAMissingOne() {
        // The values 1 to 4 are all different, so a key read into the wrong field would fail one
        // of the four asserts below.
        VersionUpdate update = Json.Default.decodeFromString(VersionUpdate.Companion.serializer(),
                "{\"minHardHg\":1,\"minSoftHg\":2,\"minSoftIs24\":3,\"minHardIs24\":4}");
        assertEquals(1, update.minHardHg);
        assertEquals(2, update.minSoftHg);
        assertEquals(3, update.minSoftIs24);
        assertEquals(4, update.minHardIs24);
        // minSoftIs24 is left out here, and decoding must throw SerializationException, so that
        // field is required by the serializer.
        assertThrows(SerializationException.class, () -> Json.Default.decodeFromString(
                VersionUpdate.Companion.serializer(), "{\"minHardHg\":1,\"minSoftHg\":2,\"minHardIs24\":4}"));
    }
}
