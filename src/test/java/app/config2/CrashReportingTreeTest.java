package app.config2;

import static org.junit.Assert.assertTrue;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import timber.log.Timber;

/**
 * The crash-reporting tree the application plants: the app's build config is a release build,
 * so logs go to the crash reporter only and never to logcat.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashReportingTreeTest {
    @After
    public void tearDown() {
        Timber.uprootAll();
    }

    @Test
    public void aReleaseBuildKeepsLogsOutOfLogcat() {
        Timber.plant(new CrashReportingTree(FirebaseCrashlytics.getInstance(), new AppBuildConfig()));
        ShadowLog.clear();
        Timber.tag("Cache").e(new IllegalStateException("disk full"), "Could not create Http Api cache");
        Timber.tag("Cache").d("no cache");
        assertTrue(ShadowLog.getLogsForTag("Cache").isEmpty());
    }
}
