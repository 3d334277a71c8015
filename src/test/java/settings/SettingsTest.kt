/*
 * Tests the settings Context extensions and collectors under Robolectric. loadKeyPair is expected
 * to store the pair it makes, so a second call gives the same pair back. getTitleFlow gives
 * "Untitled" until saveTitle stores a title. Each of the three collectors hands every preference
 * snapshot's value, or a default, to its callback.
 */
package settings

import android.content.Context
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.preferencesOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The "settings" DataStore is made once per process, so these tests share one store.
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun loadKeyPairStoresThePairItMakes() = runBlocking {
        // Whichever call first finds no pair makes one; both calls must then give equal public
        // configs and private keys.
        val made = context.loadKeyPair()
        val loaded = context.loadKeyPair()
        assertEquals(made.publicConfig, loaded.publicConfig)
        assertArrayEquals(made.privateKey, loaded.privateKey)
    }

    @Test
    fun titleFlowGivesDefaultUntilSaved() = runBlocking {
        // This holds only while no earlier test in the same process has saved a title.
        assertEquals("Untitled", getTitleFlow(context).first())
        context.saveTitle("Mine")
        assertEquals("Mine", getTitleFlow(context).first())
    }

    @Test
    fun collectorsPassStoredValueOrDefault() = runBlocking {
        val a = byteArrayOf(1, 2)
        val b = byteArrayOf(3)
        // One empty snapshot to draw out the defaults, and one with all three keys set.
        val snapshots = flowOf(emptyPreferences(), preferencesOf(privateKey to a, publicKey to b, titleKey to "T"))
        val privates = mutableListOf<ByteArray>()
        val publics = mutableListOf<ByteArray>()
        val titles = mutableListOf<String>()
        snapshots.collect(PrivateKeyCollector { privates += it })
        snapshots.collect(PublicKeyCollector { publics += it })
        // Each collector is fed both snapshots, so each list gets a default and then the stored
        // value.
        snapshots.collect(TitleCollector({ titles += it }, context))
        // Preferences hands out copies of stored arrays, so contents are compared.
        assertEquals(listOf(listOf(), a.toList()), privates.map { it.toList() })
        assertEquals(listOf(listOf(), b.toList()), publics.map { it.toList() })
        // The title default matches getTitleFlow's, while both key defaults are empty arrays.
        assertEquals(listOf("Untitled", "T"), titles)
    }
}
