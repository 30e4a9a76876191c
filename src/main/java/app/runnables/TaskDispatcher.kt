/*
 * Runs one deferred action per instance: the integer picks, inside run(), which call is made on
 * the target, so many small callbacks in ad, messaging, layout and file code can share one
 * Runnable type. The target is cast to the type that the chosen branch expects, so the two
 * constructor arguments must match each other. Most branches forward to a single method, while a
 * few carry their own logic: reading a notification setting, moving an expanded ad view back into
 * place, and downloading an image into the media store before posting a status to the main thread.
 */
package app.runnables

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.BaseBundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.sdk.utils.e0_2
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.FirebaseMessaging
import com.iab.omid.library.feedad.adsession.media.MediaEvents
import com.inmobi.media.d7_2
import com.inmobi.media.yb_2
import com.taltator.addapptr.internal.BannerCacheImplementation
import com.taltator.addapptr.internal.ad.Ad
import com.smaato.sdk.core.util.Objects
import com.smaato.sdk.interstitial.view.InterstitialAdActivity
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView
import com.zendelia.visx.sdk.adview.modal.VisxExpandAdModalActivity
import ad.view.VisxAdViewManager
import app.display.LayoutUtils
import refresh.RefreshController
import storepicture.PictureDownloadTask
import sdk.util.SdkUtils
import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL
import net.pubnative.lite.sdk.location.HyBidLocationManager
import net.pubnative.lite.sdk.vpaid.helpers.FileLoader

/**
 * Runs one of several actions on [target], chosen by [id].
 * @param id - selects the action and the expected type of [target]
 */
class TaskDispatcher constructor(@JvmField val target: Any, @JvmField val id: Int) : Runnable {

    /**
     * No type check comes before the casts, so a target that is not the type the branch for id
     * expects throws ClassCastException at run time instead of the action being skipped.
     */
    override fun run() {
        when (id) {
            0 -> {
                target as TaskOwner
                throw NullPointerException()
            }
            1 -> AppLovinFullscreenActivity.a(target as AppLovinFullscreenActivity)
            2 -> com.applovin.exoplayer2.ui.f_2.u(target as com.applovin.exoplayer2.ui.f_2)
            3 -> (target as com.applovin.impl.adview.activity.b.e_2).te()
            4 -> com.applovin.impl.adview.b_2.s(target as com.applovin.impl.adview.b_2)
            5 -> (target as com.applovin.impl.mediation.debugger.ui.d.d_2).notifyDataSetChanged()
            6 -> com.applovin.impl.sdk.a.g_2.p(target as com.applovin.impl.sdk.a.g_2)
            7 -> com.applovin.impl.sdk.b.b_2.a(target as com.applovin.impl.sdk.b.b_2)
            8 -> com.applovin.impl.sdk.j_2.g(target as com.applovin.impl.sdk.j_2)
            9 -> com.applovin.impl.sdk.v_2.a(target as com.applovin.impl.sdk.n_2)
            10 -> (target as MediaEvents).midpoint()
            11 -> {
                val controller = target as RefreshController
                // The flag is set before refresh() is called, so refresh() runs with
                // pendingRefresh already true.
                controller.pendingRefresh = true
                controller.refresh()
            }
            12 -> (target as TextInputLayout).d.requestLayout()
            13 -> {
                val d: FirebaseMessaging = target as FirebaseMessaging
                val context: Context = d.d
                val applicationContext = context.applicationContext
                // The flag defaults to true and changes only when the manifest metadata explicitly
                // carries the delegation key.
                var bool = true
                // The preference is read through the application context when there is one,
                // otherwise through the stored context; once proxy_notification_initialized is
                // true, this branch does nothing more.
                if (!(applicationContext ?: context).getSharedPreferences(
                        "com.google.firebase.messaging",
                        0
                    )
                        .getBoolean("proxy_notification_initialized", false)
                ) {
                    try {
                        val resolver = context.applicationContext
                        val pkgMan: PackageManager? = resolver.packageManager
                        if (pkgMan != null) {
                            // 128 is PackageManager.GET_META_DATA, without which metaData would
                            // not be filled in.
                            val metadata: ApplicationInfo? = pkgMan.getApplicationInfo(
                                resolver.packageName,
                                128
                            )
                            if (metadata != null) {
                                val metaBundle: BaseBundle? = metadata.metaData
                                // Checking containsKey first keeps the default of true when the
                                // key is absent, because getBoolean would otherwise return false.
                                if (metaBundle != null && metaBundle.containsKey(
                                        "firebase_messaging_notification_delegation_enabled"
                                    )
                                ) {
                                    bool = metadata.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                                }
                            }
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                    }
                    // On Android Q and later, the resolved flag and a new completion source are
                    // passed to e0_2, whose run() is called on this same thread; on older versions
                    // a task that has already completed is created instead.
                    if (PlatformVersion.isAtLeastQ()) {
                        val source = TaskCompletionSource<Void>()
                        e0_2(context, bool, source).run()
                        source.getTask()
                    } else {
                        Tasks.forResult<Void>(null)
                    }
                }
            }
            14 -> d7_2.a(target as d7_2)
            15 -> yb_2.b(target as HashMap<*, *>)
            16 -> BannerCacheImplementation.b(target as BannerCacheImplementation)
            17 -> Ad.l(target as Ad)
            18 -> Objects.onNotNull(
                (target as InterstitialAdActivity.a).`this$0`.closeButton,
                com.smaato.sdk.core.mvvm.repository.c_2(1)
            )
            19 -> VastVideoAdPlayerView.b(target as VastVideoAdPlayerView)
            20 -> com.vungle.ads.internal.presenter.d_2.f(target as com.vungle.ads.internal.presenter.d_2)
            21 -> {
                val activity = target as VisxExpandAdModalActivity
                val rootView = activity.d
                // activity.d is emptied first, whether or not activity.a exists.
                rootView.removeAllViews()
                val visxContainer = activity.a
                if (visxContainer != null) {
                    val callback = visxContainer.callback
                    // The close callback fires before any view is moved.
                    callback.onCloseExpandedAd()
                    val closeContainer = activity.a
                    if (closeContainer != null) {
                        val closeBtn = activity.f
                        closeContainer.removeView(closeBtn)
                    }
                    // A view that still has a parent cannot be added to another ViewGroup, because
                    // addView would throw IllegalStateException, so activity.a is detached first.
                    if (activity.a?.parent != null) {
                        (activity.a?.parent as ViewGroup).removeView(activity.a)
                    }
                    // add / set the ad view
                    val bgContainerView = activity.b
                    if (bgContainerView != null) {
                        val webView = activity.a
                        // The insert position depends on the existing child count. With two
                        // children the view goes between them at index 1. With one child whose id
                        // is 10001 it is appended after that child. With any other single child it
                        // goes in front at index 0. With none it is simply added. With three or
                        // more children nothing is added here.
                        if (bgContainerView.childCount > 0) {
                            if (bgContainerView.childCount == 2) {
                                bgContainerView.addView(webView,1)
                            } else if (bgContainerView.childCount == 1) {
                                if (bgContainerView.getChildAt(0).id == 10001)
                                    bgContainerView.addView(webView)
                                else bgContainerView.addView(webView, 0)
                            }
                        } else bgContainerView.addView(webView)
                    }

                    val contContainerView = activity.c
                    contContainerView?.addView(activity.a)
                }
            }
            22 -> {
                val visxAdViewManager = target as VisxAdViewManager
                // -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT, and the web view gets
                // zero in both dimensions; the close is reported only after both sizes are set.
                LayoutUtils.setLayoutSize(visxAdViewManager.modalView, -2, -2)
                LayoutUtils.setLayoutSize(visxAdViewManager.adWebView, 0, 0)
                visxAdViewManager.notifyModalClosed()
            }
            23 -> {
                // Opens a connection to the URL and returns the first Content-Type header value,
                // or an empty string when there is none or when opening fails; a failure is logged
                // under VISX-SDK.
                fun getMIMEType(urlString: String): String {
                    try {
                        val conn = URL(urlString).openConnection()
                        val headers = conn.headerFields
                        for (i in 0 until headers.size) {
                            if (headers["Content-Type"] != null && headers["Content-Type"]!![0] != null) {
                                return headers["Content-Type"]!![0]
                            }
                        }
                    } catch (e: Exception) {
                        val errorMsg = "getContentType with error: $e"
                        Log.e("VISX-SDK", errorMsg)
                        return ""
                    }
                    return ""
                }

                val ctask = target as PictureDownloadTask
                // The status starts at 2, and that value is reported when the task has a null or
                // empty URL.
                var status = 2
                val url = ctask.url
                if (url != null && url.toString().isNotEmpty()) {
                    val filename = url.toString()
                    val contentType = getMIMEType(filename)
                    val outStream: FileOutputStream
                    // The temporary file goes into the app's private files directory with a random
                    // number from 0 to 999 in its name; for image/png, MimeTypeMap gives png, so a
                    // name might end in tmpfile_417.png.
                    val scanFile = (ctask.context.applicationContext.filesDir.absolutePath + "/" + "visx_sdk_mraid_tmpfile_" + (Math.random() * 1000).toInt() + "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(contentType ?: ""))
                    // The status is set to 3 before the download, so an IOException from
                    // connecting, reading or writing leaves 3 as the result.
                    status = 3
                    try {
                        val urlConnection = url.openConnection()
                        urlConnection.setRequestProperty("Content-Type", "image/*")
                        urlConnection.setRequestProperty("Accept", "image/*")
                        urlConnection.connect()

                        val inputStream: InputStream = BufferedInputStream(url.openStream())
                        // The nested finally blocks close the output stream and then the input
                        // stream even when copying throws, and the IOException still reaches the
                        // outer handler.
                        try {
                            outStream = FileOutputStream(scanFile)
                            try {
                                val data = ByteArray(1024)
                                var length = -1

                                // The copy runs in 1024-byte chunks. read returns -1 at end of
                                // stream, and only the count actually read is written, so a last
                                // chunk of 300 bytes writes 300.
                                while (inputStream.read(data).also { length = it } != -1) {
                                    outStream.write(data, 0, length)
                                }
                                outStream.flush()
                            } finally {
                                outStream.close()
                            }
                        } finally {
                            inputStream.close()
                        }

                        val albumPath = scanFile
                        // The image is added to MediaStore only when external storage is mounted;
                        // otherwise status 9 is reported and the downloaded file stays in place.
                        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                            try {
                                // insertImage adds the file to the shared image collection, and
                                // status 1 marks success.
                                MediaStore.Images.Media.insertImage(ctask.context.contentResolver, albumPath, "", "")
                                status = 1
                            } catch (e: FileNotFoundException) {
                                // Each failure during insertion deletes the temporary file;
                                // OutOfMemoryError reports 8, and the other caught failures report
                                // 7.
                                File(albumPath).delete()
                                SdkUtils.logWarning("FileNotFoundException $e")
                                status = 7
                            } catch (e: NullPointerException) {
                                File(albumPath).delete()
                                SdkUtils.logWarning("NullPointerException $e")
                                status = 7
                            } catch (e: OutOfMemoryError) {
                                File(albumPath).delete()
                                SdkUtils.logWarning("OutOfMemoryError $e")
                                status = 8
                            } catch (e: IllegalArgumentException) {
                                File(albumPath).delete()
                                SdkUtils.logWarning("IllegalArgumentException $e")
                                status = 7
                            }
                        } else {
                            status = 9
                        }

                    } catch (e: IOException) {
                        status = 3
                    }
                }

                // The status is stored on the task before posting, so the runnable built from
                // ctask and 24 sees the final value.
                ctask.status = status
                val uiHandler = Handler(Looper.getMainLooper())
                // Posting through a Handler on the main looper makes the follow-up run on the UI
                // thread, not on the thread that did the download.
                uiHandler.post(androidx.compose.ui.platform.q_2(ctask, 24))
            }
            // Every id outside 0 to 24, negative ones included, falls through to the FileLoader
            // branch below, so target must then be a FileLoader.
            24 -> HyBidLocationManager.c(target as HyBidLocationManager)
            else -> FileLoader.c(target as FileLoader)
        }
    }

}
