/*
 * Wraps ContactDao with contact-tracking rules: one shared instance, inserts that skip listings
 * already contacted, recording a listing's latest contact type with a multi-channel flag, and
 * pruning by row count. Observers pass the DAO's streams through unchanged.
 */
package ch.quaravik.mobile.leadaction.db

import ch.quaravik.mobile.leadaction.models.ContactEntity
import ch.quaravik.mobile.models.ContactType
import dao.ContactDao
import kotlinx.coroutines.ExperimentalCoroutinesApi

class ContactDbRepo(private val contactDao: ContactDao) {
    companion object {
        @Volatile
        private var instance: ContactDbRepo? = null

        /**
         * Double-checked locking: the volatile field is read without the lock and again inside it,
         * so only one instance is built; later calls ignore their DAO argument.
         */
        fun getInstance(contactDao: ContactDao): ContactDbRepo =
            instance ?: synchronized(this) {
                instance ?: ContactDbRepo(contactDao).also { instance = it }
            }
    }

    private suspend fun getContactByAdvId(advId: Long) = contactDao.getContact(advId)

    // Prunes the table once it holds more than 300 entries
    suspend fun deleteOldEntries() {
        if (contactDao.getCount() <= 300) {
            return
        }
        contactDao.deleteOldEntries()
    }

    suspend fun insertContacted(vararg contactEntity: ContactEntity) {
        val contactedIds = contactDao.getContactedIds()
        // Drops entries whose advId is already among the contacted ids; if every entry is dropped,
        // insert still gets an empty array.
        val onlyNew = contactEntity.filter { !contactedIds.contains(it.advId) }.toTypedArray()
        contactDao.insert(*onlyNew)
    }

    @ExperimentalCoroutinesApi
    fun observeContacts() = contactDao.observeContacts()

    fun observeContactHistory() = contactDao.observeContactHistory()

    suspend fun setContactFlag(listingId: Long, contactType: ContactType) {
        val entity = getContactByAdvId(listingId)
        if (entity == null) {
            contactDao.insert(ContactEntity(listingId, System.currentTimeMillis(), contactType))
            return
        }
        // Example: stored EMAIL, called with PHONE_CALL, gives lastContactType PHONE_CALL and
        // multiContact true; NOT_CONTACTED only refreshes the timestamp and keeps the stored type.
        contactDao.update(entity.copy(
            timestamp = System.currentTimeMillis(),
            lastContactType = if (contactType == ContactType.NOT_CONTACTED) {
                entity.lastContactType
            } else {
                contactType
            },
            // Set once the listing was reached both by e-mail and by phone
            multiContact = entity.multiContact || (entity.lastContactType == ContactType.EMAIL && contactType == ContactType.PHONE_CALL || entity.lastContactType == ContactType.PHONE_CALL && contactType == ContactType.EMAIL)
        ))
    }
}
