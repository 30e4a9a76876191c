/*
 * Keeps a user's email, person id and password in an encrypted preferences file, where key names
 * are encrypted with AES256-SIV and values with AES256-GCM, both under a master key held under a
 * fixed alias. The master key is built first because opening the file needs it, and either step
 * can throw during construction. All writes go through edit, which batches a block of changes and
 * applies them together. Credentials come back as a person id and password pair, while the email
 * is read on its own.
 */
package ch.quaravik.mobile.userauthentication.data

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import java.io.IOException
import java.security.GeneralSecurityException

class CryptoSharedPrefs @Throws(IOException::class, GeneralSecurityException::class) constructor(context: Context) {

    companion object {
        private const val PREFERENCE_FILE_NAME = "CryptedPref"

        private const val PASSWORD_KEY = "ch.quaravik.mobile.userauthentication.PW"
        private const val PERSON_ID_KEY = "ch.quaravik.mobile.userauthentication.PI"
        private const val EMAIL_KEY = "ch.quaravik.mobile.userauthentication.UM"
        private const val MASTER_KEY_ALIAS = "ch.quaravik.mobile.userauthentication.MK_A"
    }

    private val key = MasterKey.Builder(context, MASTER_KEY_ALIAS)
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        .build()

    private val sharedPrefs = EncryptedSharedPreferences.create(
        context,
        PREFERENCE_FILE_NAME,
        key,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
    )

    fun putUserCredentials(email: String, personId: String, password: String) {
        edit {
            putString(PASSWORD_KEY, password)
            putString(PERSON_ID_KEY, personId)
            putString(EMAIL_KEY, email)
        }
    }

    /**
     * Returns a pair only when both person id and password are stored; if either is missing the
     * result is null, and the email plays no part in it.
     */
    fun getUserCredentials(): Pair<String, String>? {
        val personId = getString(PERSON_ID_KEY, null)
        val password = getString(PASSWORD_KEY, null)

        if (personId != null && password != null) {
            return personId to password
        }
        return null
    }

    fun getEmail(): String? {
        return getString(EMAIL_KEY, null)
    }

    fun deleteUserCredentials() {
        edit {
            remove(PASSWORD_KEY)
            remove(PERSON_ID_KEY)
            remove(EMAIL_KEY)
        }
    }

    /**
     * apply writes to disk asynchronously and reports no result, so a failed write is not seen by
     * callers of putUserCredentials or deleteUserCredentials.
     */
    fun edit(action: SharedPreferences.Editor.() -> Unit) {
        val editor = sharedPrefs.edit()
        editor.action()
        editor.apply()
    }

    /**
     * With a null default, a missing key reads back as null.
     */
    fun getString(key: String, defaultValue: String?): String? {
        return sharedPrefs.getString(key, defaultValue)
    }
}
