/*
 * Turns each preferences snapshot into the stored private-key bytes for a downstream collector.
 */
package settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PrivateKeyCollector(
    private val collector: FlowCollector<ByteArray>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key yields the shared empty array, never null.
        val privateKey = value[settings.privateKey] ?: emptyBytes
        collector.emit(privateKey)
    }

}
