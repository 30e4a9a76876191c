package start

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.remoteconfig.RemoteConfig
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.ListingsServer
import java.io.File
import kotlin.system.exitProcess

/**
 * The start command: runs the app (its Application and HgActivity) under Robolectric, against the replacement
 * backend in stubs/, and writes what the screen shows: the Compose semantics tree as text and a PNG of the window.
 *
 * Arguments: [--flags JSON] stores feature flag overrides (e.g. {"search_alerts":true}) before the start;
 * [--link URI] opens the activity with that deep link; [--click TEXT]... taps the node showing TEXT
 * (or with that content description), one after the other; [--out DIR] (default target/start).
 */
object Start {
    /** Handed on as a system property: Robolectric loads the test class (and this object) again in its sandbox. */
    val args: List<String> get() = System.getProperty("start.args").orEmpty().split('\u0000').filter { it.isNotEmpty() }

    @JvmStatic
    fun main(argv: Array<String>) {
        System.setProperty("start.args", argv.joinToString("\u0000"))
        val result = JUnitCore.runClasses(Run::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }

    fun option(name: String): List<String> =
        args.withIndex().filter { it.value == name && it.index + 1 < args.size }.map { args[it.index + 1] }

    @RunWith(RobolectricTestRunner::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(application = group.swissmarketplace.realestate.HgApplication::class)
    class Run {
        @Test
        fun start() {
            val out = File(option("--out").lastOrNull() ?: "target/start").apply { mkdirs() }
            ListingsServer.start().use { server ->
                val activity = Screen.launch(server, option("--link").lastOrNull(), option("--flags").lastOrNull())
                option("--click").forEachIndexed { i, text ->
                    Screen.click(activity, text)
                    Screen.write(activity, out, "step${i + 1}")
                }
                Screen.write(activity, out, "screen")
            }
        }
    }
}

/** Runs HgActivity and reads what its window shows (used by the start command and the tests of the jobs). */
object Screen {
    /**
     * Runs the manifest's App Startup provider as the Android host does (Robolectric starts no content provider), stores
     * the server's address as the app's ApiEndpoint (and the flag overrides), then starts HgActivity.
     */
    fun launch(server: ListingsServer, link: String? = null, flags: String? = null): Activity {
        val app = RuntimeEnvironment.getApplication()
        val settings = app.getSharedPreferences("AppSharedPrefs", Context.MODE_PRIVATE)
        if (settings.getString("ApiEndpoint", null) != server.baseUrl + "/") {
            settings.edit().putString("ApiEndpoint", server.baseUrl + "/").commit()
            restart(app)
        }
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        PlayServicesMaps.install()
        flags?.let {
            app.getSharedPreferences("FeatureFlags", Context.MODE_PRIVATE).edit()
                .putString(RemoteConfig.FEATURE_CONFIGS.key, it).commit()
        }
        val intent = Intent(Intent.ACTION_MAIN).setClassName(app, "group.swissmarketplace.realestate.HgActivity")
        link?.let { intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(it)) }
        cancelInfiniteAnimations()
        reviveUiDispatcher()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName("group.swissmarketplace.realestate.HgActivity") as Class<Activity>
        // A phone used by touch is in touch mode, where Compose moves no initial focus (a focused card taller than the
        // window would be scrolled into view).
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        settle()
        return activity
    }

    /**
     * A popup (menu, dropdown) polls its window position on every frame, an infinite animation that keeps Robolectric's
     * main looper running frames without end; as Compose's test rule does, the windows' recomposers cancel infinite
     * animations.
     */
    @OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun cancelInfiniteAnimations() = androidx.compose.ui.platform.WindowRecomposerPolicy.setFactory { view ->
        view.createLifecycleAwareWindowRecomposer(object : androidx.compose.ui.platform.InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R =
                throw kotlinx.coroutines.CancellationException("infinite animations are cancelled")
        })
    }

    /**
     * Compose's main-thread dispatcher is one for the process: a test that ends with a dispatch scheduled leaves its flags
     * set while Robolectric's reset drops the looper message and frame callback, and no composition of a later test would
     * run again. The flags are cleared and a dispatch is scheduled anew.
     */
    private fun reviveUiDispatcher() {
        val type = androidx.compose.ui.platform.AndroidUiDispatcher::class.java
        val dispatcher = type.cast(androidx.compose.ui.platform.AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor])
        val stuck = listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").map { type.getDeclaredField(it).apply { isAccessible = true } }
        synchronized(type.getDeclaredField("lock").apply { isAccessible = true }.get(dispatcher)) { stuck.forEach { it.setBoolean(dispatcher, false) } }
        dispatcher.dispatch(kotlin.coroutines.EmptyCoroutineContext, Runnable {})
    }

    /**
     * The app reads ApiEndpoint once, when its component builds Retrofit in Application.onCreate (which Robolectric
     * runs before the test), so a new endpoint takes effect after a restart, as on a device: the application's
     * component is dropped and onCreate runs again, building a new one.
     */
    private fun restart(app: android.app.Application) {
        app.onTerminate()
        val manager = (app as app.di.InjectableApplication).componentManager
        dagger.hilt.android.internal.managers.ApplicationComponentManager::class.java.getDeclaredField("component")
            .apply { isAccessible = true }.set(manager, null)
        app.injected = false
        app.onCreate()
    }

    /** Taps the node that shows the text (or has it as content description), or the clickable node around it. */
    fun click(activity: Activity, text: String) {
        // Compose lays out a changed subtree when the window draws, which Robolectric's window doesn't: as its test rule does.
        @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
        roots(activity).forEach { it.measureAndLayoutForTest() }
        val node = nodes(activity).filter { shows(it, text) }
            .firstNotNullOfOrNull { generateSequence(it) { n -> n.parent }.firstOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null } }
            ?: error("nothing to click shows \"$text\"")
        node.config[SemanticsActions.OnClick].action?.invoke()
        settle()
    }

    /** Settles until [done] holds, at most [tries] times with real time between (the app's background threads). */
    fun waitFor(tries: Int = 30, done: () -> Boolean): Boolean {
        repeat(tries) {
            if (done()) return true
            Thread.sleep(100)
            settle()
        }
        return done()
    }

    fun waitFor(activity: Activity, text: String): Boolean = waitFor { showing(activity, text) }

    /** Opens a route of the nav graph as its deep link would, with its argument bundle, on a cleared back stack unless [clear] is false. */
    fun open(activity: Activity, route: String, args: android.os.Bundle? = null, clear: Boolean = true): Activity {
        val ids = intArrayOf(0, "android-app://androidx.navigation/$route".hashCode())
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, Intent()
            .putExtra(androidx.navigation.NavController.KEY_DEEP_LINK_IDS, ids).putExtra(androidx.navigation.NavController.KEY_DEEP_LINK_EXTRAS, args)
            .addFlags(if (clear) Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK else 0))
        settle()
        return activity
    }

    /** The activity's NavHostController (held by the new-intent listener that hands deep links to it). */
    fun navController(activity: Activity): androidx.navigation.NavHostController {
        val field = androidx.activity.ComponentActivity::class.java.getDeclaredField("onNewIntentListeners").apply { isAccessible = true }
        return (field.get(activity) as Collection<*>).firstNotNullOf { listener ->
            listener!!.javaClass.declaredFields.firstOrNull { androidx.navigation.NavHostController::class.java.isAssignableFrom(it.type) }
                ?.apply { isAccessible = true }?.get(listener) as androidx.navigation.NavHostController?
        }
    }

    /** Whether some node shows the text. */
    fun showing(activity: Activity, text: String): Boolean = nodes(activity).any { shows(it, text) }

    /** Two seconds of the main looper's clock, with real time between the steps for the app's background threads. */
    fun settle() {
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(20) }
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun roots(activity: Activity): List<ViewRootForTest> {
        val found = mutableListOf<ViewRootForTest>()
        fun walk(v: View) {
            if (v is ViewRootForTest) found += v
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        // The activity's window and the popups' windows (menus, dialogs, sheets), in the order they were added.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        (listOf(activity.window.decorView) + views.filterIsInstance<View>().filter { it !== activity.window.decorView })
            .forEach(::walk)
        return found
    }

    fun nodes(activity: Activity): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
        roots(activity).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return all
    }

    fun shows(node: SemanticsNode, text: String): Boolean {
        val c = node.config
        return c.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
            c.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true
    }

    /** The semantics tree as text: one line per node that shows something, indented by depth. */
    fun text(activity: Activity): String {
        val text = StringBuilder()
        fun walk(n: SemanticsNode, depth: Int) {
            val c = n.config
            val parts = listOfNotNull(
                c.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }?.let { "\"$it\"" },
                c.getOrNull(SemanticsProperties.EditableText)?.let { "edit=\"${it.text}\"" },
                c.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")?.let { "desc=\"$it\"" },
                c.getOrNull(SemanticsProperties.Role)?.toString(),
                c.getOrNull(SemanticsProperties.Selected)?.let { if (it) "selected" else null },
                c.getOrNull(SemanticsActions.OnClick)?.let { "clickable" },
            )
            if (parts.isNotEmpty()) text.append("  ".repeat(depth)).append(parts.joinToString(" ")).append('\n')
            n.children.forEach { walk(it, if (parts.isEmpty()) depth else depth + 1) }
        }
        roots(activity).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode, 0) }
        return text.toString()
    }

    /**
     * Answers the activity's last permission request as the user does in the system dialog: [granted] or refused. As
     * Android does after a refusal, a refused permission then asks the app to show its rationale on the next request.
     */
    fun answerPermission(activity: Activity, granted: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission ?: error("no permission was requested")
        val permissions = request.requestedPermissions
        if (granted) shadowOf(activity.application).grantPermissions(*permissions)
        else permissions.forEach { shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        val results = IntArray(permissions.size) { if (granted) android.content.pm.PackageManager.PERMISSION_GRANTED else android.content.pm.PackageManager.PERMISSION_DENIED }
        activity.onRequestPermissionsResult(request.requestCode, permissions, results)
        settle()
    }

    fun write(activity: Activity, out: File, name: String) {
        val text = text(activity)
        File(out, "$name.txt").writeText(text)
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== $name (${File(out, "$name.png")})\n$text")
    }
}
