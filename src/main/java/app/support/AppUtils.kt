/*
 * Gathers several unrelated jobs behind one stateless class that implements many callback
 * interfaces. These jobs are a DRM bridge that never opens a session, a reader and writer between
 * preference maps and protobuf messages, a subscription product query against the billing client,
 * a form-encoded HTTP POST with retries, a runner that collects and runs migration workers, and a
 * loader that reads one saved mix from the database into a mixer. The only shared state is in the
 * companion object: queryProducts reads billingClient, so billingClient must be assigned before
 * the first call. Everything else works from its parameters.
 */
package app.support

import analytics.Analytics
import android.media.MediaDrmException
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.widget.j_2
import androidx.datastore.preferences.protobuf.b0_2
import androidx.datastore.preferences.protobuf.e0_2
import androidx.datastore.preferences.protobuf.j0_2
import androidx.datastore.preferences.protobuf.q_2
import androidx.datastore.preferences.protobuf.r_2
import androidx.lifecycle.MutableLiveData
import app.collect.FixedLists
import app.metadata.AppInfoFactory
import app.prefs.ProductSpecBuilder
import app.prefs.QueryUtil
import app.prefs.TaggedHolder
import androidx.appcompat.app.AppCompatActivity
import app.receiver.ProductQueryBuilder
import app.support2.AssetSyncService
import app.support2.BillingEventFactory
import app.support2.TaskCallback
import com.google.firebase.components.ComponentRegistrar
import com.melvilor.moonie.data.database.AppDatabase
import components.ComponentSpec
import components.RegistrarProcessor
import crypto.DecoderCryptoSettings
import db.SavedSettingsItem
import drm.DrmBridge
import drm.KeyRequestData
import drm.ProvisionRequestData
import enums.EnumOrdinals
import events.EventCallback
import extractor.MediaInput
import extractor.SeekTable
import extractor.UnseekableTable
import framework.PlatformOpenHelper
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Collections
import java.util.logging.Logger
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory
import listeners.ProductDetailsHandler
import logging.LoggerFacade
import mapping.ValueMapper
import net.ServerUnavailableException
import results.ActionListener
import params.ProductQuery
import billingclient.BillingClientImpl
import billingclient.BillingErrors
import play.ProductDetailsTask
import play.ProductSpec
import preferences.EditablePreferences
import preferences.KeyValuePair
import preferences.PreferenceKey
import preferences.PreferenceSnapshot
import preferences.ValueCaseMapping
import proto.PreferenceMapMessage
import proto.PreferenceValueMessage
import proto.StringSetMessage
import room.BoundQuery
import persistence.Database as DatabaseCore
import seek.StreamSeeker
import sqlite.DatabaseHelper
import sqlite.HelperConfig
import sqlite.OpenHelperFactory
import app.billing.StatusObserver
import store.CorruptedDataException
import store.DataSerializer
import store.GuardedOutputStream
import store.MigrationApi
import store.MigrationTransform
import taskapi.PendingTask
import taskapi.ResultContinuation
import tasks.FailureListener
import util.CursorColumns

/**
 * Declares no instance fields, so any instance behaves the same. The many interfaces let a single
 * object be passed wherever one of those callbacks is expected.
 */
class AppUtils :
    DrmBridge,
    TaskCallback,
    FailureListener,
    ValueMapper,
    OpenHelperFactory,
    StreamSeeker,
    ResultContinuation,
    RegistrarProcessor,
    DataSerializer {


    /**
     * Maps exactly one input to a different code and sends everything else to a default:
     * mapCode(7) returns 6, while mapCode(0) or mapCode(8) return 3.
     */
    fun mapCode(code: Int): Int = if (code == 7) 6 else 3

    /**
     * Always throws, so a caller that asks this bridge for a session gets MediaDrmException and
     * never receives a session id.
     */
    @Throws(MediaDrmException::class)
    override fun openSession(): ByteArray {
        throw MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.")
    }

    /**
     * Builds a query for a single subscription product and, when the billing client is ready,
     * starts an async product-details lookup whose outcome reaches a ProductDetailsHandler. When
     * the client is not ready, it reports false straight to billingCallback instead.
     */
    fun queryProducts(owner: MutableLiveData, billingCallback: StatusObserver?) {
        // Both builders start from null and are filled by assignment; productList is set on the
        // query builder only after the checks below pass.
        val queryBuilder = ProductQueryBuilder(null)
        val productBuilder = ProductSpecBuilder(null).apply {
            productId = "com.melvilor.moonie"
            productType = "subs"
        }
        // The checks that follow guard the list handed to the billing query. With the one product
        // built here, the list is never empty and has only one type.
        val productDetailsUtil = FixedLists.of(ProductSpec(productBuilder))
        if (productDetailsUtil == null || productDetailsUtil.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        // Collects the distinct product types, leaving out "play_pass_subs". For example, a list
        // of "subs" and "play_pass_subs" yields the set {"subs"} and passes the check; "subs"
        // together with "inapp" yields two types and throws.
        val productTypes = HashSet<Any?>()
        val iterator = productDetailsUtil.listIterator(0)
        while (iterator.hasNext()) {
            val product = iterator.next() as ProductSpec
            if ("play_pass_subs" != product.productType) {
                productTypes.add(product.productType)
            }
        }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        // The validated list is passed through e_2.u before it becomes the query's product list.
        // ProductQuery then captures the builder as it stands at this point.
        queryBuilder.productList = com.google.android.gms.internal.play_billing.e_2.u(productDetailsUtil)
        val billingParams = ProductQuery(queryBuilder)

        // Reads the lateinit billingClient, so calling this before the companion field is assigned
        // throws UninitializedPropertyAccessException.
        if (billingClient.isReady()) {
            Log.d("READY", "QUERY STARTED")
            val client = billingClient
            val listener = ProductDetailsHandler(this, billingCallback, owner, 5)
            val result: ActionListener
            val list: ArrayList<Any?>
            // Every failure branch below sends the listener an error result with an empty list, so
            // the listener sees the same callback shape on success and on failure.
            if (!client.isReady()) {
                val logger = client.logger
                result = BillingErrors.SERVICE_DISCONNECTED
                logger.w(BillingEventFactory.failureEvent(2, 7, result))
                list = ArrayList()
            } else {
                // Schedules ProductDetailsTask with a 30000 ms limit, giving j_2 as the second
                // callback and the client's handler as the thread to use. A null return from
                // runAsync means the task was not scheduled, so the current connection result is
                // logged and delivered right away.
                if (client.productDetailsSupported) {
                    if (client.runAsync(
                            ProductDetailsTask(client, billingParams, listener, 3),
                            30000L,
                            j_2(client, listener, 16),
                            client.handler
                        ) == null
                    ) {
                        // Uses failure event codes 25 and 7 with whatever connectionResult
                        // reports, then hands the listener an empty list so it still gets exactly
                        // one callback.
                        val timeoutResult = client.connectionResult()
                        client.logger.w(BillingEventFactory.failureEvent(25, 7, timeoutResult))
                        listener.onResult(timeoutResult, ArrayList<Any?>())
                    }
                    // Returns early once the task is scheduled or the null case is handled, so the
                    // shared listener.onResult at the end runs only for the unsupported branch.
                    return
                }
                // Reached only when the client is ready but does not support product details; the
                // call logs this before the error result is built.
                com.google.android.gms.internal.play_billing.p_2.e(
                    "BillingClient",
                    "Querying product details is not supported."
                )
                val logger = client.logger
                result = BillingErrors.PRODUCT_DETAILS_NOT_SUPPORTED
                logger.w(BillingEventFactory.failureEvent(20, 7, result))
                list = ArrayList()
            }
            // Delivers result and list from whichever failure branch assigned them. Both values
            // are always set before this line.
            listener.onResult(result, list)
        } else {
            // The !! means a null billingCallback throws NullPointerException when the client is
            // not ready, so callers passing null must know the client is ready.
            billingCallback!!.onComplete(false)
        }
    }

    override fun noop() {
    }

    override fun identity(result: Int): Int {
        return result
    }

    /**
     * Embeds the exception's toString into the message via %s instead of passing it as a separate
     * throwable argument.
     */
    override fun onFailure(e: Exception) {
        AssetSyncService.logger.error(
            String.format("Could not sync active asset packs. %s", e)
        )
    }

    /**
     * This method and the other key and provisioning methods below always throw
     * IllegalStateException, because this bridge never has an open session for them to act on.
     */
    override fun restoreKeys(sessionId: ByteArray, keySetId: ByteArray) {
        throw IllegalStateException()
    }

    override fun queryKeyStatus(sessionId: ByteArray): Map<String, String> {
        throw IllegalStateException()
    }

    override fun closeSession(sessionId: ByteArray) {
    }

    /**
     * Returns a table that cannot seek, built with the constant Long.MIN_VALUE + 1 as its
     * argument.
     */
    override fun createClock(): SeekTable = UnseekableTable(-9223372036854775807L)

    override fun provideKeyResponse(scope: ByteArray, response: ByteArray): ByteArray {
        throw IllegalStateException()
    }

    override fun getProvisionRequest(): ProvisionRequestData {
        throw IllegalStateException()
    }

    override fun provideProvisionResponse(response: ByteArray) {
        throw IllegalStateException()
    }

    override fun getKeyRequest(
        scope: ByteArray,
        schemeDatas: List<*>,
        keyType: Int,
        optionalParameters: HashMap<*, *>
    ): KeyRequestData {
        throw IllegalStateException()
    }

    /**
     * Returns the fixed value 1 regardless of any session, unlike the neighbouring methods, which
     * throw.
     */
    override fun cryptoType(): Int {
        return 1
    }

    override fun createCryptoConfig(sessionId: ByteArray): DecoderCryptoSettings {
        throw IllegalStateException()
    }

    override fun requiresSecureDecoder(mimeType: String, sessionId: ByteArray): Boolean {
        throw IllegalStateException()
    }

    /**
     * Parses a PreferenceMapMessage from the stream and converts each entry into a typed
     * PreferenceKey and value. It fails with CorruptedDataException on unparsable input or on a
     * value with no usable case.
     */
    fun readPreferences(stream: FileInputStream): EditablePreferences {
        // A j0_2 thrown while parsing is rewrapped as CorruptedDataException, so callers only need
        // to handle the store's own exception type.
        val preferencesProto: PreferenceMapMessage = try {
            PreferenceMapMessage.parseFrom(stream)
        } catch (e: j0_2) {
            throw CorruptedDataException(e)
        }
        val pairs = arrayOf<KeyValuePair>()
        // The working map is created with false and is checked with checkNotFrozen before any put.
        // The returned copy is built separately at the end.
        val mutablePreferences = EditablePreferences(false)
        mutablePreferences.checkNotFrozen()
        if (pairs.isNotEmpty()) {
            throw NullPointerException()
        }
        // Entries are visited in the iteration order of the message's map. A later put with an
        // equal PreferenceKey replaces an earlier one.
        val preferenceMap: Map<*, *> = preferencesProto.preferencesMap()
        for ((name, value) in preferenceMap) {
            val key = name as String
            val protoValue = value as PreferenceValueMessage
            val valueCase = protoValue.valueCase()
            val preferenceKey: PreferenceKey
            val preferenceValue: Any
            // A raw case of 0 short-circuits to -1 without touching the lookup table. Any other
            // case is turned into an ordinal and then into a branch number 1 to 8. For example, a
            // lookup giving 4 reads intValue, and a lookup giving 8 throws.
            when (if (valueCase == 0) -1 else ValueCaseMapping.cases[EnumOrdinals.ordinal(valueCase)]) {
                -1 -> throw CorruptedDataException("Value case is null.")
                // Branches 1 to 6 each read the single scalar accessor that matches the case, so
                // the stored Kotlin type follows the proto case, not the key name.
                1 -> {
                    preferenceKey = PreferenceKey(key)
                    preferenceValue = protoValue.booleanValue()
                }
                2 -> {
                    preferenceKey = PreferenceKey(key)
                    preferenceValue = protoValue.floatValue()
                }
                3 -> {
                    preferenceKey = PreferenceKey(key)
                    preferenceValue = protoValue.doubleValue()
                }
                4 -> {
                    preferenceKey = PreferenceKey(key)
                    preferenceValue = protoValue.intValue()
                }
                5 -> {
                    preferenceKey = PreferenceKey(key)
                    preferenceValue = protoValue.longValue()
                }
                6 -> {
                    preferenceKey = PreferenceKey(key)
                    preferenceValue = protoValue.stringValue()
                }
                // The repeated strings are copied into a Set, so duplicates collapse: a list of
                // "a", "a", "b" becomes {"a", "b"}.
                7 -> {
                    preferenceKey = PreferenceKey(key)
                    val strings = protoValue.stringSet().strings()
                    preferenceValue = strings.toSet()
                }
                // Any unexpected mapping value ends in an exception, so a partly read map is never
                // returned.
                8 -> throw CorruptedDataException("Value not set.")
                else -> throw NoWhenBranchMatchedException()
            }
            // Each put happens only after its branch has assigned both values; a throwing branch
            // leaves mutablePreferences unused.
            mutablePreferences.put(preferenceKey, preferenceValue)
        }

        // The returned instance gets its own LinkedHashMap copy built with true. Later changes to
        // mutablePreferences therefore do not reach the result.
        val frozen = Collections.unmodifiableMap(mutablePreferences.map)
        return EditablePreferences(LinkedHashMap(frozen), true)
    }

    /**
     * Converts an EditablePreferences into a PreferenceMapMessage and encodes it into q. This is
     * the reverse of readPreferences for the seven value types handled there.
     */
    @Throws(IOException::class)
    fun writePreferences(o: Any, q: GuardedOutputStream) {
        // The double cast means o must be an EditablePreferences; any other PreferenceSnapshot
        // throws ClassCastException before anything is written.
        val preferences = Collections.unmodifiableMap(((o as PreferenceSnapshot) as EditablePreferences).map)
        val mapBuilder = PreferenceMapMessage.newBuilder()
        for (entry in preferences.entries) {
            val key = entry.key as PreferenceKey
            val value = entry.value
            val name = key.name
            val builder: b0_2
            // Chooses the proto field from the value's runtime type, checked in this order. A
            // boxed 5L goes to Long, 5 to Int, and 5.0f to Float, so the same number can be stored
            // under different cases.
            when (value) {
                is Boolean -> {
                    builder = PreferenceValueMessage.newBuilder()
                    builder.c()
                    PreferenceValueMessage.setBoolean(builder.y as PreferenceValueMessage, value)
                }
                is Float -> {
                    builder = PreferenceValueMessage.newBuilder()
                    builder.c()
                    PreferenceValueMessage.setFloat(builder.y as PreferenceValueMessage, value.toFloat())
                }
                is Double -> {
                    builder = PreferenceValueMessage.newBuilder()
                    builder.c()
                    PreferenceValueMessage.setDouble(builder.y as PreferenceValueMessage, value.toDouble())
                }
                is Int -> {
                    builder = PreferenceValueMessage.newBuilder()
                    builder.c()
                    PreferenceValueMessage.setInteger(builder.y as PreferenceValueMessage, value.toInt())
                }
                is Long -> {
                    builder = PreferenceValueMessage.newBuilder()
                    builder.c()
                    PreferenceValueMessage.setLong(builder.y as PreferenceValueMessage, value.toLong())
                }
                is String -> {
                    builder = PreferenceValueMessage.newBuilder()
                    builder.c()
                    PreferenceValueMessage.setString(builder.y as PreferenceValueMessage, value)
                }
                is Set<*> -> {
                    // A Set is written as a nested StringSetMessage filled from the set's
                    // elements, which are assumed to be strings to match the string-set reader.
                    builder = PreferenceValueMessage.newBuilder()
                    val stringSetBuilder = StringSetMessage.newBuilder()
                    stringSetBuilder.c()
                    StringSetMessage.addAllStrings(stringSetBuilder.y as StringSetMessage, value as Iterable<*>)
                    builder.c()
                    PreferenceValueMessage.setStringSet(builder.y as PreferenceValueMessage, stringSetBuilder)
                }
                else -> throw IllegalStateException(
                    "${value!!.javaClass.name}PreferencesSerializer does not support type: "
                )
            }
            // The built value message is stored under the key's name. An equal name seen again
            // overwrites the previous entry in the map being built.
            val valueMessage = builder.a() as PreferenceValueMessage
            mapBuilder.c()
            PreferenceMapMessage.mutablePreferencesMap(mapBuilder.y as PreferenceMapMessage).put(name, valueMessage)
        }
        // The serialized size sets the encoder buffer. For example, a 300-byte message gets a
        // 300-byte buffer, while a 10000-byte message gets 4096.
        val message: e0_2 = mapBuilder.a() as PreferenceMapMessage
        val serializedSize = message.a()
        val protobufLogger: Logger = r_2.d
        // the encoder buffer never exceeds 4096 bytes
        val bufferSize = if (serializedSize > 4096) 4096 else serializedSize
        // The encoder wraps q directly, so the bytes land in the caller's GuardedOutputStream and
        // this method never closes it.
        val encoder = q_2(q, bufferSize)
        message.c(encoder)
        // The final call runs only when encoder.h is positive after c(encoder); with h at zero it
        // is skipped.
        if (encoder.h > 0) {
            encoder.e0()
        }
    }

    override fun onTick(position: Long) {
    }

    /**
     * Turns a finished task into its Bundle result, or into an IOException carrying the task's
     * exception as the cause.
     */
    @Throws(IOException::class)
    override fun extractResult(task: PendingTask): Any {
        if (task.isSuccessful()) {
            // The cast fails with ClassCastException if a successful task's result is not a
            // Bundle.
            return task.getResult() as Bundle
        } else {
            // Logs the failure only when the "Rpc" tag is loggable at DEBUG, so release builds
            // usually skip the message.
            if (Log.isLoggable("Rpc", Log.DEBUG)) {
                Log.d("Rpc", "Error making request: " + task.getException())
            }
            // The fixed message "SERVICE_NOT_AVAILABLE" is what callers see, while the original
            // failure stays reachable through getCause.
            throw IOException("SERVICE_NOT_AVAILABLE", task.getException())
        }
    }

    override fun onEvent(pushEventType: EventCallback) {
    }

    /**
     * Always reports -1, whatever input is given.
     */
    override fun defaultDuration(q: MediaInput): Long {
        return -1L
    }

    /**
     * Forwards the config's context, name, callback, noBackup and allowDataLoss to
     * PlatformOpenHelper in that order; the constructor's argument order must stay in step with
     * this.
     */
    override fun buildSource(d: HelperConfig): DatabaseHelper {
        return PlatformOpenHelper(
            d.context,
            d.name,
            d.callback,
            d.noBackup,
            d.allowDataLoss
        )
    }

    /**
     * Rebuilds each component that has a name so that its factory becomes an AppInfoFactory
     * holding the original component and its name. Components without a name pass through
     * unchanged, and the list keeps its length and order.
     */
    @Suppress("UNCHECKED_CAST")
    override fun wrapComponents(registrar: ComponentRegistrar): List<ComponentSpec> =
        (registrar.components as List<ComponentSpec>).map { provider ->
            provider.name?.let { serviceName ->
                ComponentSpec(
                    serviceName,
                    provider.providedTypes,
                    provider.dependencies,
                    provider.instantiation,
                    provider.kind,
                    AppInfoFactory(1, provider, serviceName),
                    provider.publishedEvents
                )
            }
                ?: provider
        }

    /**
     * Holds the only mutable state used by the class, shared by every instance.
     */
    companion object {

        /**
         * Nothing in this class reads or writes this flag; it is left to other callers.
         */
        @JvmField
        var initialized = false
        /**
         * Must be assigned before queryProducts runs, since that method reads it with no
         * initialization check.
         */
        lateinit var billingClient: BillingClientImpl

        /**
         * Five separate instances; with no instance fields they differ only in identity, so
         * comparing against one by reference only matches that exact instance.
         */
        @JvmField
        val INSTANCE = AppUtils()

        @JvmField
        val DEFAULT = AppUtils()

        @JvmField
        val SHARED = AppUtils()

        @JvmField
        val EMPTY = AppUtils()

        @JvmField
        val NO_OP = AppUtils()

        /**
         * Reads the stream to its end in 8192-byte chunks and returns all bytes; the stream is
         * left open for the caller to close.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readBytes(input: InputStream): ByteArray {
            val buffer = ByteArrayOutputStream()
            val data = ByteArray(8192)
            var nread: Int
            // Writes only nread bytes each time because read may fill part of the buffer. For
            // example, a 20000-byte stream is copied as 8192, 8192 and 3616 bytes before read
            // returns -1.
            while (input.read(data, 0, data.size).also { nread = it } != -1) {
                buffer.write(data, 0, nread)
            }
            buffer.flush()
            return buffer.toByteArray()
        }

        /**
         * Sends params as a form-encoded POST body and returns the response bytes. It makes up to
         * three attempts, but only EOFException causes a retry.
         */
        @JvmStatic
        @Throws(IOException::class, ServerUnavailableException::class)
        fun postWithRetry(
            urlString: String?,
            params: HashMap<*, *>,
            socketFactory: SSLSocketFactory?
        ): ByteArray? {
            LoggerFacade.verbose("MixpanelAPI.Message", "Attempting request to $urlString")
            var response: ByteArray? = null
            var numTries = 0
            val maxTries = 3
            var succeeded = false
            // Stops after a success or after numTries reaches 3. Since only the EOFException
            // branch increments numTries, any other outcome ends the loop at once.
            while (numTries < maxTries && !succeeded) {
                var connection: HttpURLConnection? = null
                var input: InputStream? = null
                var out: OutputStream? = null
                var bout: BufferedOutputStream? = null
                try {
                    val url: URL = URL(urlString)
                    connection = url.openConnection() as HttpURLConnection
                    // The custom socket factory is applied only to HTTPS connections; for plain
                    // HTTP it is ignored.
                    if (socketFactory != null && connection is HttpsURLConnection) {
                        (connection as HttpsURLConnection).sslSocketFactory = socketFactory
                    }
                    // Waits 2000 ms to connect and 30000 ms for each read, so a slow server fails
                    // as an IOException instead of hanging.
                    connection.connectTimeout = 2000
                    connection.readTimeout = 30000
                    // Uri.Builder percent-encodes keys and values into a query string, and that
                    // string is used as the request body. Each value goes through toString, and a
                    // null value throws via !!.
                    val postBody: Uri.Builder = Uri.Builder()
                    for ((key, value) in params) {
                        postBody.appendQueryParameter(key as String, value!!.toString())
                    }

                    val postBodyString = postBody.build().encodedQuery
                    // The percent-encoded query is ASCII, so the byte count taken here equals the
                    // length of the UTF-8 bytes written below, which fixed-length streaming needs.
                    val postBodyBytes = postBodyString!!.toByteArray().size
                    connection.setFixedLengthStreamingMode(postBodyBytes)
                    connection.doOutput = true
                    connection.requestMethod = "POST"
                    out = connection.outputStream
                    bout = BufferedOutputStream(out)
                    // Each stream is nulled right after it is closed so the finally block does not
                    // close it a second time on the success path.
                    bout.write(postBodyString.toByteArray(charset("UTF-8")))
                    bout.flush()
                    bout.close()
                    bout = null
                    out.close()
                    out = null
                    input = connection.inputStream
                    response = readBytes(input)
                    input.close()
                    input = null
                    connection.disconnect()
                    connection = null
                    succeeded = true
                } catch (e: EOFException) {
                    // An EOFException counts as a retryable failure; it increments numTries and
                    // lets the loop try again with a new connection.
                    LoggerFacade.debug(
                        "MixpanelAPI.Message",
                        "Failure to connect, likely caused by a known issue with Android lib. Retrying."
                    )
                    numTries++
                } catch (e: IOException) {
                    // A missing connection means the failure came before openConnection returned,
                    // so the original exception is rethrown.
                    if (connection != null) {
                        // A 5xx response becomes ServerUnavailableException carrying the
                        // Retry-After header, which is null when the server sent none. Other codes
                        // rethrow the original IOException with no retry.
                        if (connection.responseCode in 500..599) {
                            val retryAfterHeader: String? = connection.getHeaderField("Retry-After")
                            throw ServerUnavailableException(retryAfterHeader)
                        } else {
                            throw e
                        }
                    } else {
                        throw e
                    }
                } finally {
                    // Each close is wrapped separately so that one failing close does not stop the
                    // others from running.
                    try {
                        bout?.close()
                    } catch (ignored: IOException) {
                    }
                    try {
                        out?.close()
                    } catch (ignored: IOException) {
                    }
                    try {
                        input?.close()
                    } catch (ignored: IOException) {
                    }
                    // Disconnects whatever connection is still set after a failure. On success it
                    // was nulled already, so nothing is disconnected twice.
                    connection?.disconnect()
                }
            }

            // Reached only after three EOFException failures; response is then still null and is
            // returned as null.
            if (numTries >= maxTries) {
                LoggerFacade.verbose(
                    "MixpanelAPI.Message",
                    "Could not connect to Mixpanel service after three retries."
                )
            }

            return response
        }

        /**
         * Hands a list of migrations to the scheduler inside a MigrationTransform, then runs every
         * worker that ended up in workers, even when earlier ones fail.
         */
        @JvmStatic
        suspend fun runAllSuspending(
            owner: AppUtils,
            migrations: List<Any?>,
            scheduler: MigrationApi
        ) {
            // Starts empty and is given to MigrationTransform, so the loop below runs whatever
            // workers were added to it by the time updateData returns.
            val workers = mutableListOf<suspend () -> Unit>()
            scheduler.updateData(MigrationTransform(migrations, workers, null))
            var exceptions: Throwable? = null
            // Workers run one after another in list order. The first failure becomes the thrown
            // exception, and each later one is added to it as suppressed: with failures A then B,
            // A is thrown with B in its suppressed list.
            workers.forEach {
                runCatching {
                    it()
                }.onFailure { t ->
                    exceptions = exceptions?.also { e -> e.addSuppressed(t) } ?: t
                }
            }
            // Throws only after every worker has been attempted, so one failing migration does not
            // stop the rest from running.
            exceptions?.let { throw it }
        }

        /**
         * Loads the saved row matching id, starts its non-empty sound slots in mixer, logs an
         * analytics event, and returns the five slot ids.
         */
        @JvmStatic
        fun loadSavedMix(
            hostActivity: AppCompatActivity,
            id: Int,
            mixer: TaggedHolder,
        ): IntArray {
            val savedDao = AppDatabase.getDatabase(hostActivity).savedDao
            // Uses one bind argument; the id is bound as a long at index 1, since SQLite bind
            // indexes start at 1.
            val _statement = BoundQuery.acquire("SELECT * FROM saved WHERE _id LIKE (?)", 1)
            var _argIndex = 1
            _statement.bindLong(_argIndex, id.toLong())
            (savedDao.database as DatabaseCore).checkNotInTransaction()
            // Runs outside a transaction, as checked just before. The finally block below always
            // closes the cursor and releases the statement, including when an exception is thrown.
            val _cursor = QueryUtil.query(savedDao.database as DatabaseCore, _statement)
            try {
                // Looks up every column index once before the loop; a missing column throws here,
                // before any row is read.
                val _cursorIndexOfId = CursorColumns.indexOrThrow(_cursor, "_id")
                val _cursorIndexOfName = CursorColumns.indexOrThrow(_cursor, "name")
                val _cursorIndexOfDate = CursorColumns.indexOrThrow(_cursor, "date")
                val _cursorIndexOfVolumeOne = CursorColumns.indexOrThrow(_cursor, "volume_one")
                val _cursorIndexOfVolumeOneRight = CursorColumns.indexOrThrow(_cursor, "volume_one_right")
                val _cursorIndexOfPitchOne = CursorColumns.indexOrThrow(_cursor, "pitch_one")
                val _cursorIndexOfIdOne = CursorColumns.indexOrThrow(_cursor, "id_one")
                val _cursorIndexOfVolumeTwo = CursorColumns.indexOrThrow(_cursor, "volume_two")
                val _cursorIndexOfVolumeTwoRight = CursorColumns.indexOrThrow(_cursor, "volume_two_right")
                val _cursorIndexOfPitchTwo = CursorColumns.indexOrThrow(_cursor, "pitch_two")
                val _cursorIndexOfIdTwo = CursorColumns.indexOrThrow(_cursor, "id_two")
                val _cursorIndexOfVolumeThree = CursorColumns.indexOrThrow(_cursor, "volume_three")
                val _cursorIndexOfVolumeThreeRight = CursorColumns.indexOrThrow(_cursor, "volume_three_right")
                val _cursorIndexOfPitchThree = CursorColumns.indexOrThrow(_cursor, "pitch_three")
                val _cursorIndexOfIdThree = CursorColumns.indexOrThrow(_cursor, "id_three")
                val _cursorIndexOfVolumeFour = CursorColumns.indexOrThrow(_cursor, "volume_four")
                val _cursorIndexOfVolumeFourRight = CursorColumns.indexOrThrow(_cursor, "volume_four_right")
                val _cursorIndexOfPitchFour = CursorColumns.indexOrThrow(_cursor, "pitch_four")
                val _cursorIndexOfIdFour = CursorColumns.indexOrThrow(_cursor, "id_four")
                val _cursorIndexOfVolumeFive = CursorColumns.indexOrThrow(_cursor, "volume_five")
                val _cursorIndexOfVolumeFiveRight = CursorColumns.indexOrThrow(_cursor, "volume_five_right")
                val _cursorIndexOfPitchFive = CursorColumns.indexOrThrow(_cursor, "pitch_five")
                val _cursorIndexOfIdFive = CursorColumns.indexOrThrow(_cursor, "id_five")
                // Each row becomes one SavedSettingsItem. A NULL column stays null in the item
                // instead of turning into 0.
                val _result = mutableListOf<SavedSettingsItem>()
                // Reads every matching row, but only the first one is used below.
                while (_cursor.moveToNext()) {
                    val _item = SavedSettingsItem()
                    val _tmpId: Int?

                    _tmpId = if (_cursor.isNull(_cursorIndexOfId)) {
                        null
                    } else {
                        _cursor.getInt(_cursorIndexOfId)
                    }
                    _item.id = _tmpId
                    val _tmpName: String?
                    _tmpName = if (_cursor.isNull(_cursorIndexOfName)) {
                        null
                    } else {
                        _cursor.getString(_cursorIndexOfName)
                    }
                    _item.name = _tmpName
                    val _tmpDate: String?
                    _tmpDate = if (_cursor.isNull(_cursorIndexOfDate)) {
                        null
                    } else {
                        _cursor.getString(_cursorIndexOfDate)
                    }
                    _item.date = _tmpDate
                    val _tmpVolumeOne: Int?
                    _tmpVolumeOne =  if (_cursor.isNull(_cursorIndexOfVolumeOne)) {
                        null
                    } else {
                        _cursor.getInt(_cursorIndexOfVolumeOne)
                    }
                    _item.volumeOne = _tmpVolumeOne
                    val _tmpVolumeOneRight: Int?
                    _tmpVolumeOneRight = if (_cursor.isNull(_cursorIndexOfVolumeOneRight)) {
                        null
                    } else {
                        _cursor.getInt(_cursorIndexOfVolumeOneRight)
                    }
                    _item.volumeOneRight = _tmpVolumeOneRight
                    val _tmpPitchOne: Int?
                    _tmpPitchOne = if (_cursor.isNull(_cursorIndexOfPitchOne)) {
                        null
                    } else {
                        _cursor.getInt(_cursorIndexOfPitchOne)
                    }
                    _item.pitchOne = _tmpPitchOne
                    val _tmpIdOne: Int?
                    _tmpIdOne =  if (_cursor.isNull(_cursorIndexOfIdOne)) {
                        null
                    } else {
                        _cursor.getInt(_cursorIndexOfIdOne)
                    }
                    _item.idOne = _tmpIdOne
                    val _tmpVolumeTwo: Int?
                    _tmpVolumeTwo = if (_cursor.isNull(_cursorIndexOfVolumeTwo)) {
                        null
                    } else {
                        _cursor.getInt(_cursorIndexOfVolumeTwo)
                    }
                    _item.volumeTwo = _tmpVolumeTwo
                    val _tmpVolumeTwoRight: Int?
                    _tmpVolumeTwoRight  = if (_cursor.isNull(_cursorIndexOfVolumeTwoRight)) {
                        null
                    } else {
                        _cursor.getInt(_cursorIndexOfVolumeTwoRight)
                    }
                    _item.volumeTwoRight = _tmpVolumeTwoRight
                    val _tmpPitchTwo: Int?
                    _tmpPitchTwo = if (_cursor.isNull(_cursorIndexOfPitchTwo)) {
                        null
                    } else {
                        _cursor.getInt(_cursorIndexOfPitchTwo)
                    }
                    _item.pitchTwo = _tmpPitchTwo
                    val _tmpIdTwo: Int?
                    _tmpIdTwo = if (_cursor.isNull(_cursorIndexOfIdTwo)) {
                        null
                    } else {
                        _cursor.getInt(_cursorIndexOfIdTwo)
                    }
                    _item.idTwo = _tmpIdTwo
                    val _tmpVolumeThree: Int?
                    _tmpVolumeThree = if (_cursor.isNull(_cursorIndexOfVolumeThree)) {
                        null
                    } else {
                        _cursor.getInt(_cursorIndexOfVolumeThree)
                    }
                    _item.volumeThree = _tmpVolumeThree
                    val _tmpVolumeThreeRight: Int?
                    _tmpVolumeThreeRight = if (_cursor.isNull(_cursorIndexOfVolumeThreeRight)) {
                        null
                    } else {
                        _cursor.getInt(_cursorIndexOfVolumeThreeRight)
                    }
                    _item.volumeThreeRight = _tmpVolumeThreeRight
                    val _tmpPitchThree: Int?
                    _tmpPitchThree = if (_cursor.isNull(_cursorIndexOfPitchThree)) {
                        null
                    } else {
                        _cursor.getInt(_cursorIndexOfPitchThree)
                    }
                    _item.pitchThree = _tmpPitchThree
                    val _tmpIdThree: Int?
                    _tmpIdThree = if (_cursor.isNull(_cursorIndexOfIdThree)) {
                        null
                    } else {
                        _cursor.getInt(_cursorIndexOfIdThree)
                    }
                    _item.idThree = _tmpIdThree
                    val _tmpVolumeFour: Int?
                    _tmpVolumeFour = if (_cursor.isNull(_cursorIndexOfVolumeFour)) {
                        null
                    } else {
                        _cursor.getInt(_cursorIndexOfVolumeFour)
                    }
                    _item.volumeFour = _tmpVolumeFour
                    val _tmpVolumeFourRight: Int?
                    _tmpVolumeFourRight = if (_cursor.isNull(_cursorIndexOfVolumeFourRight)) {
                        null
                    } else {
                        _cursor.getInt(_cursorIndexOfVolumeFourRight)
                    }
                    _item.volumeFourRight = _tmpVolumeFourRight
                    val _tmpPitchFour: Int?
                    _tmpPitchFour = if (_cursor.isNull(_cursorIndexOfPitchFour)) {
                        null
                    } else {
                        _cursor.getInt(_cursorIndexOfPitchFour)
                    }
                    _item.pitchFour = _tmpPitchFour
                    val _tmpIdFour: Int?
                    _tmpIdFour = if (_cursor.isNull(_cursorIndexOfIdFour)) {
                        null
                    } else {
                        _cursor.getInt(_cursorIndexOfIdFour)
                    }
                    _item.idFour = _tmpIdFour
                    val _tmpVolumeFive: Int?
                    _tmpVolumeFive = if (_cursor.isNull(_cursorIndexOfVolumeFive)) {
                        null
                    } else {
                        _cursor.getInt(_cursorIndexOfVolumeFive)
                    }
                    _item.volumeFive = _tmpVolumeFive
                    val _tmpVolumeFiveRight: Int?
                    _tmpVolumeFiveRight = if (_cursor.isNull(_cursorIndexOfVolumeFiveRight)) {
                        null
                    } else {
                        _cursor.getInt(_cursorIndexOfVolumeFiveRight)
                    }
                    _item.volumeFiveRight = _tmpVolumeFiveRight
                    val _tmpPitchFive: Int?
                    _tmpPitchFive = if (_cursor.isNull(_cursorIndexOfPitchFive)) {
                        null
                    } else {
                        _cursor.getInt(_cursorIndexOfPitchFive)
                    }
                    _item.pitchFive = _tmpPitchFive
                    val _tmpIdFive: Int?
                    _tmpIdFive = if (_cursor.isNull(_cursorIndexOfIdFive)) {
                        null
                    } else {
                        _cursor.getInt(_cursorIndexOfIdFive)
                    }
                    _item.idFive = _tmpIdFive
                    _result.add(_item)
                }
                // filteredList[0] throws IndexOutOfBoundsException when no row matches, and each
                // !! below throws NullPointerException when the chosen column was NULL.
                val filteredList = _result

                // obtain audio data of IDs
                var sound1: IntArray
                var sound2: IntArray
                var sound3: IntArray
                var sound4: IntArray
                var sound5: IntArray

                // Each slot array is ordered id, volume, pitch; the loop below depends on that
                // order through indexes 0, 1 and 2.
                sound1 = intArrayOf(
                    filteredList[0].idOne!!,
                    filteredList[0].volumeOne!!,
                    filteredList[0].pitchOne!!,
                )
                sound2 = intArrayOf(
                    filteredList[0].idTwo!!,
                    filteredList[0].volumeTwo!!,
                    filteredList[0].pitchTwo!!,
                )
                sound3 = intArrayOf(
                    filteredList[0].idThree!!,
                    filteredList[0].volumeThree!!,
                    filteredList[0].pitchThree!!,
                )
                sound4 = intArrayOf(
                    filteredList[0].idFour!!,
                    filteredList[0].volumeFour!!,
                    filteredList[0].pitchFour!!,
                )
                sound5 = intArrayOf(
                    filteredList[0].idFive!!,
                    filteredList[0].volumeFive!!,
                    filteredList[0].pitchFive!!,
                )

                // Collects the five slots so they can be walked by index in slot order.
                val savedPreset: Array<IntArray> = arrayOf(sound1, sound2, sound3, sound4, sound5)
                // Clears the mixer before starting new sounds, so the loaded mix replaces the
                // current one instead of adding to it.
                mixer.releaseAndClear()
                // Visits all five slots, starting only those whose id is not the empty marker.
                for (i in 0 until 5) {
                    // 35 marks an empty sound slot
                    if (savedPreset[i][0] != 35) {
                        // Volume and pitch are stored as whole numbers and divided by 100 here.
                        // For example, volume 80 and pitch 100 start the sound with 0.8f and 1.0f.
                        mixer.toggle(
                            savedPreset[i][1] / 100f,
                            savedPreset[i][2] / 100f,
                            savedPreset[i][0],
                        )
                    }
                }
                // Logs a single "Started" = "Yes" pair under event 38 after the mixer calls,
                // whether or not any slot was started.
                Analytics.logEvent(
                    hostActivity,
                    38,
                    arrayOf("Started"),
                    arrayOf("Yes"),
                )

                // Returns all five slot ids in slot order, empty-marker ids included, so callers
                // get a fixed-length array.
                val fullSound = intArrayOf(
                    sound1[0],
                    sound2[0],
                    sound3[0],
                    sound4[0],
                    sound5[0]
                )
                return fullSound
            } finally {
                // Closes the cursor before releasing the statement, so both are freed on success
                // and on any exception above.
                _cursor.close()
                _statement.release()
            }
        }

    }
}
