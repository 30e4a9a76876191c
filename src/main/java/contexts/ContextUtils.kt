/*
 * Collects stateless helpers used across the app: copying arrays with slots added or removed,
 * unwrapping Android contexts, picking a supported language, caching Room coroutine dispatchers,
 * rewrapping Kotlin reflection types with an enhancement, hashing, and reporting missing
 * serialized fields. The one stateful part is initialize, which sets up consent, location and the
 * SDK once per process and uses the initialized flag to skip later calls.
 */
package contexts

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.room.RoomDatabase
import app.config2.LanguageCodes
import consent.ConsentManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.FlexibleTypeWithEnhancement
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.SimpleTypeWithEnhancement
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancement
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import location.LocationState
import sdk.SdkInitializer
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.CancellationException

object ContextUtils {
    var initialized = false

    var initThread: Thread? = null


    // Returns a copy of src with two extra slots at index filled by element1 and element2.
    fun insertPair(
        src: Array<Any?>,
        index: Int,
        element1: Any?,
        element2: Any?
    ): Array<Any?> {

        // The result is two slots longer; for src [a,b,c] and index 1 it becomes
        // [a,element1,element2,b,c], and index must lie in 0..src.size or copyInto throws.
        val dst = arrayOfNulls<Any>(src.size + 2)

        src.copyInto(dst, endIndex = index)


        // The tail from index onward moves right by two, leaving dst[index] and dst[index + 1]
        // free.
        src.copyInto(
            dst,
            index + 2,
            index,
            src.size
        )

        dst[index] = element1
        dst[index + 1] = element2

        return dst
    }

    /**
     * Returns a copy without the slots at index and index + 1, so [a,b,c,d] with index 1 gives
     * [a,d]; src must hold at least index + 2 elements.
     */
    fun removePair(
        index: Int,
        src: Array<Any?>
    ): Array<Any?> {

        val dst = arrayOfNulls<Any>(src.size - 2)

        src.copyInto(dst, endIndex = index)


        src.copyInto(
            dst,
            index,
            index + 2,
            src.size
        )

        return dst
    }

    /**
     * Same as removePair for one slot, so [a,b,c] with index 1 gives [a,c].
     */
    fun removeAt(
        index: Int,
        src: Array<Any?>
    ): Array<Any?> {

        val dst = arrayOfNulls<Any>(src.size - 1)

        src.copyInto(dst, endIndex = index)


        src.copyInto(
            dst,
            index,
            index + 1,
            src.size
        )

        return dst
    }

    /**
     * A CancellationException cause is passed through unchanged, any other throwable is wrapped
     * with itself as the cause, and a null cause cancels with null.
     */
    fun ReceiveChannel<*>.cancelChannel(cause: Throwable?) {
        val exception = cause?.let {
            it as? CancellationException
                ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(it) }
        }
        cancel(exception)
    }

    /**
     * For example clamp(5, 0, 3) is 3 and clamp(-2, 0, 3) is 0; when min exceeds max, the min
     * check runs first and wins.
     */
    fun clamp(v: Int, min: Int, max: Int): Int =
        if (v < min) min else if (v > max) max else v

    /**
     * Follows the baseContext chain through wrappers until it reaches an Activity, returning null
     * at the first context that is neither.
     */
    @JvmStatic
    fun Context.findActivity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }


    /**
     * Uses the same baseContext walk as findActivity, but stops at the first HostContext.
     */
    fun Context.findHostContext(): HostContext? =
        when (this) {
            is HostContext -> this
            is ContextWrapper -> baseContext.findHostContext()
            else -> null
        }

    // German, French and Italian are used as-is; every other language falls back to English.
    fun getSupportedLanguage(): String {

        // The app's chosen locale wins over the JVM default, so a Spanish default with no chosen
        // locale yields "en".
        val language =
            LanguageCodes.current?.locale
                ?: Locale.getDefault()

        val lang = language.language

        return when (lang) {

            Locale.GERMAN.language,
            Locale.FRENCH.language,
            Locale.ITALIAN.language -> lang

            else -> Locale.ENGLISH.language
        }
    }

    /**
     * Returns the enhancement of an enhanced type and null for any other type.
     */
    val KotlinType.delegate: KotlinType?
        get() = when (this) {
            is TypeWithEnhancement -> enhancement
            else -> null
        }


    fun RoomDatabase.getQueryDispatcher(): CoroutineDispatcher {

        val cacheEntry = backingFieldMap

        // The dispatcher is stored in the database's backingFieldMap, so repeated calls on one
        // database return the same dispatcher instead of wrapping the executor again.
        return cacheEntry.getOrPut("QueryDispatcher") {
            queryExecutor.asCoroutineDispatcher()
        } as CoroutineDispatcher
    }

    fun RoomDatabase.getTransactionDispatcher(): CoroutineDispatcher {

        val cacheEntry = backingFieldMap

        // Cached under its own key, so the transaction and query dispatchers stay separate per
        // database.
        return cacheEntry.getOrPut("TransactionDispatcher") {
            transactionExecutor.asCoroutineDispatcher()
        } as CoroutineDispatcher
    }

    /**
     * Passes only the origin's enhancement; an unenhanced origin gives null, which strips any
     * enhancement from this type.
     */
    fun UnwrappedType.setOrigin(origin: KotlinType): UnwrappedType =
        withOrigin(origin.delegate)

    /**
     * Any existing enhancement is removed first by recursing on the inner type; the new one is
     * added only when it is non-null and differs from the type, and a type that is not simple is
     * cast to FlexibleType.
     */
    fun UnwrappedType.withOrigin(origin: KotlinType?): UnwrappedType =
        when (this) {


            is TypeWithEnhancement -> this.origin.withOrigin(origin)

            else -> if (origin != null && origin != this) {
                when (this) {
                    is SimpleType ->
                        SimpleTypeWithEnhancement(this, origin)

                    else ->
                        FlexibleTypeWithEnhancement(this as FlexibleType, origin)
                }
            } else {
                this
            }
        }

    fun Any.identityString(): String {
        // Anonymous classes use the full binary name, since they have no simple name.
        val className =
            if (javaClass.isAnonymousClass) {
                javaClass.name
            } else {
                javaClass.simpleName
            }


        val hashCode =
            System.identityHashCode(this)

        // The identity hash is zero-padded to at least seven hex digits, so 0x1a2b prints as
        // Foo@0001a2b.
        return "$className@${"%07x".format(hashCode)}"
    }

    // Murmur3-style mixing of a hash code.
    fun mixHash(hashCode: Int): Int =
        (hashCode * 0xCC9E2D51.toInt())
            .rotateLeft(0xF)
            .times(0x1B873593)

    /**
     * A null receiver hashes as 0, and mixHash(0) is 0.
     */
    fun Any?.hashOf(): Int =
        mixHash(this?.hashCode() ?: 0)

    fun throwMissingFields(seen: Int, optionalMask: Int, descriptor: SerialDescriptor): Nothing {
        // Bits set in optionalMask but not in seen mark missing elements; seen 0b101 with mask
        // 0b111 leaves 0b010, naming element 1.
        val unknown = seen.inv() and optionalMask
        val missingFields = buildList {
            // Only element indices 0 to 31 fit in an Int mask.
            repeat(32) { bitNum ->
                if (((unknown ushr bitNum) and 0x1) != 0) {
                    add(descriptor.getElementName(bitNum))
                }
            }
        }
        throw MissingFieldException(missingFields, descriptor.serialName)
    }

    @Suppress("SwallowedException")
    fun ClassLoader.loadClassOrNull(fqName: String): Class<*>? {
        return try {
            // Passing false loads the class without running its static initializers; an absent
            // class yields null.
            Class.forName(fqName, false, this)
        } catch (e: ClassNotFoundException) {
            null
        }
    }


    /**
     * Synchronized so that two threads cannot both pass the initialized check.
     */
    @Synchronized
    @Throws(PackageManager.NameNotFoundException::class)
    fun initialize(c: Context) {
        if (initialized) return
        // The flag is set before the setup calls, so if one of them throws, later calls still
        // return early.
        initialized = true
        ConsentManager.instance.initialize(c)
        // Only a weak reference to the application context is kept, not to the context that was
        // passed in.
        LocationState.contextRef = WeakReference(c.applicationContext)
        LocationState.locationManager = c.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        SdkInitializer.initialize(c)
    }
}
