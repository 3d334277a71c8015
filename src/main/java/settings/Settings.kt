/*
 * Stores the title, key pair and server port in one preferences DataStore. Suspend loaders read
 * the first snapshot and create and save a missing key pair or port on first use. The title is
 * exposed as a live flow that falls back to a string resource.
 */
package settings

import android.content.Context
import androidx.datastore.preferences.core.byteArrayPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import keys.KeyPair
import peer.PeerConfig
import crypto.KeyGenerator
import app.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.net.ServerSocket

private val Context.dataStore by preferencesDataStore(name = "settings")

/**
 * Stands in for an absent key, so callers test for a missing key with isEmpty or isNotEmpty
 * instead of null.
 */
val emptyBytes = ByteArray(0)

val titleKey = stringPreferencesKey("titleKey")
val privateKey = byteArrayPreferencesKey("privateKey")
val publicKey = byteArrayPreferencesKey("publicKey")
val portKey = intPreferencesKey("portKey")

private val Context.privateKeyFlow
    get() = dataStore.data.map { it[privateKey] ?: emptyBytes }
private val Context.publicKeyFlow
    get() = dataStore.data.map { it[publicKey] ?: emptyBytes }

// Returns the stored key pair, or generates and stores a new one if either half is missing.
suspend fun Context.loadKeyPair(): KeyPair {
    val private = privateKeyFlow.first()
    val public = publicKeyFlow.first()

    // Both halves must be present; if either is empty, a fresh pair is generated and saved over
    // both keys.
    return if (private.isNotEmpty() && public.isNotEmpty()) {
        KeyPair(PeerConfig(public), private)
    } else {
        val p = KeyGenerator.generate()
        savePrivateKey(p.privateKey)
        savePublicKey(p.publicConfig.publicKey)

        p
    }
}

private suspend fun Context.savePrivateKey(bytes: ByteArray) {
    dataStore.edit {
        it[privateKey] = bytes
    }
}

private suspend fun Context.savePublicKey(bytes: ByteArray) {
    dataStore.edit {
        it[publicKey] = bytes
    }
}

suspend fun Context.saveTitle(title: String) {
    dataStore.edit {
        it[titleKey] = title
    }
}

/**
 * Unlike the loaders, this returns a live flow that emits again whenever the stored preferences
 * change.
 */
fun getTitleFlow(context: Context) = context.dataStore.data.map {
    it[titleKey] ?: context.getString(R.string.default_title)
}

// Returns the peer server's stored port, or picks a free one and stores it on first start.
suspend fun Context.loadPort(): Int {
    // Zero stands for "not yet chosen", so a stored zero also counts as unset.
    val stored = dataStore.data.map { it[portKey] ?: 0 }.first()
    if (stored != 0) return stored
    // Binding to port 0 lets the system pick a free port, which is read and then released when the
    // socket closes.
    val port = ServerSocket(0).use { it.localPort }
    dataStore.edit {
        it[portKey] = port
    }
    return port
}
