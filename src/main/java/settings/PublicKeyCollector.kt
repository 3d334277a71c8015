/*
 * Turns each preferences snapshot into the stored public-key bytes for a downstream collector.
 */
package settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PublicKeyCollector(
    private val collector: FlowCollector<ByteArray>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key yields the shared empty array, never null.
        val publicKey = value[settings.publicKey] ?: emptyBytes
        collector.emit(publicKey)
    }

}
