/*
 * Moves contact ids recorded in a shared-preferences file into the database as contact entities of
 * unknown type, then deletes the moved keys from that file. The enqueue function schedules a
 * one-time run that requires storage not to be low, cancelling the run it scheduled before. The
 * worker injects contactDbRepo during construction, which doWork relies on. Preference keys are
 * removed only after the database insert returns.
 */
package ch.quaravik.mobile.leadaction.worker

import android.content.Context
import androidx.annotation.Keep
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import ch.quaravik.mobile.leadaction.db.ContactDbRepo
import ch.quaravik.mobile.leadaction.models.ContactEntity
import ch.quaravik.mobile.models.ContactType
import di.AppContextModule
import ju.a_2
import java.util.UUID

@Keep
class PortContactStateFromSharedPrefToDbWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    @a_2
    lateinit var contactDbRepo: ContactDbRepo

    init {
        WorkerComponent.builder()
            .module(AppContextModule(applicationContext))
            .build()
            .inject(this)
    }

    override suspend fun doWork(): Result {
        val contactIdStringSharedPreferences =
            applicationContext.getSharedPreferences("fileSharedPrefsContactForm", Context.MODE_PRIVATE)
        val excludedUnknownTypeContactIdStringSetToOtherSharedPref = contactIdStringSharedPreferences.all
        if (excludedUnknownTypeContactIdStringSetToOtherSharedPref.isEmpty()) {
            return Result.success()
        }

        val contactIdStringSetAsList = arrayListOf<String>()
        // Only entries whose value is an Int are taken, and every such key is listed for removal.
        // Only numeric keys become entities, so a key like "abc" is deleted along with the others,
        // but only when at least one key parsed.
        val contactedIdEntities = excludedUnknownTypeContactIdStringSetToOtherSharedPref
            .filterValues { it is Int }
            .keys
            .mapNotNull {
                contactIdStringSetAsList.add(it)
                it.toLongOrNull()?.let { notNullId ->
                    ContactEntity(
                        id = notNullId,
                        contactedAtTimeStamp = System.currentTimeMillis(),
                        type = ContactType.UNKNOWN
                    )
                }
            }.toTypedArray()

        if (contactedIdEntities.isEmpty()) {
            return Result.success()
        }

        // If this insert throws, doWork ends before the edits below, so every key stays in the
        // file.
        contactDbRepo.insertContacted(*contactedIdEntities)

        // after everything was inserted to db without problems
        // we can now remove "sent" ids from shared pref
        val contactIdStringSharedPreferenceEditor = contactIdStringSharedPreferences.edit()
        for (contactIdString in contactIdStringSetAsList) {
            contactIdStringSharedPreferenceEditor.remove(contactIdString)
        }
        // apply commits the removals in memory at once and writes them to disk asynchronously.
        contactIdStringSharedPreferenceEditor.apply()
        return Result.success()
    }

    companion object {
        private val workerConstraints = Constraints.Builder().apply {
            setRequiresStorageNotLow(true)
        }.build()

        /**
         * Holds the id of the last enqueued request in memory only, so after a process restart the
         * first cancel targets a fresh random id.
         */
        private var currentWorkerId = UUID.randomUUID()

        fun enqueue(context: Context) {
            WorkManager.getInstance(context).cancelWorkById(currentWorkerId)
            val oneTimeWorkRequest = OneTimeWorkRequestBuilder<PortContactStateFromSharedPrefToDbWorker>()
                .setConstraints(workerConstraints)
                .build()
            currentWorkerId = oneTimeWorkRequest.id
            WorkManager.getInstance(context).enqueue(oneTimeWorkRequest)
        }
    }
}
