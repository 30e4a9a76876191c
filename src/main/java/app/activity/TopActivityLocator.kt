/*
 * Finds the component of the activity on top: the held activity if it is still alive, otherwise
 * the newest running task from ActivityManager, which is accepted only when its package lies
 * within this app.
 */
package app.activity

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import logging.ErrorLogger
import java.lang.ref.WeakReference

class TopActivityLocator(val context: Context) {

  /**
   * Held weakly so a set activity can still be collected; once cleared, lookups fall back to the
   * task query.
   */
  var activityRef: WeakReference<Activity?> = WeakReference<Activity?>(null)

  @Suppress("DEPRECATION")
  fun findTopComponent(): ComponentName? {
    val activity = activityRef.get()
    if (activity != null) return activity.componentName
    val activityService = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val tasks = try {
      activityService.getRunningTasks(1)
    } catch (ex: SecurityException) {
      // Access to the running tasks can be denied.
      ErrorLogger.log(ex)
      null
    }
    if (tasks.isNullOrEmpty()) return null
    val componentName = tasks.firstOrNull()?.topActivity ?: return null
    val packageName = componentName.packageName ?: return null
    // A prefix match, so a task topped by another app's activity yields null.
    if (!packageName.startsWith(context.packageName)) return null
    return componentName
  }
}
