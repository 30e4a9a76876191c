package app.tasks

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Hands a task's result to [block]. [id] tells the call sites apart (1: HgActivity's update check)
 * and does not change what is done.
 */
class TaskSuccessListener(private val id: Int, private val block: (Any?) -> Any?) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        block(result)
    }
}
