/*
 * Drives the app's Activity under Robolectric and checks it through the host's recorded screen
 * lines and named actions. The tests cover the first header and badges, adding a picked document
 * that a TLS peer can then fetch by chunk hash, pull to refresh, and a peer connecting. The
 * helpers poll the screen while idling the main looper, because recompositions are posted to it.
 * They also open a TLS socket to the port the Activity keeps in settings.
 */
package threads.odin.ui

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Looper
import crypto.KeyGenerator
import kotlinx.coroutines.runBlocking
import net.nornevia.TlsServerFactory
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import peer.TlsConfig
import peer.readEncodedInt
import peer.readEncodedShort
import settings.loadPort
import java.io.File
import java.nio.ByteBuffer
import java.time.Duration
import javax.net.ssl.SSLSocket
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class ActivityTest {
    /**
     * setup() takes the Activity through create, start and resume, so its content is composed
     * before each test.
     */
    private val controller = Robolectric.buildActivity(Activity::class.java).setup()
    private val activity = controller.get()
    private val looper = shadowOf(Looper.getMainLooper())

    @After
    fun destroy() {
        controller.destroy()
    }

    private fun screen() = activity.host.screen()

    /**
     * Polls for up to 10 s, idling the main looper every 20 ms so posted work runs, and fails
     * showing the last screen if the line never appears.
     */
    private fun awaitScreen(line: String) {
        val end = System.currentTimeMillis() + 10_000
        while (line !in screen() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            looper.idle()
        }
        assertTrue("$line in ${screen()}", line in screen())
    }

    /**
     * Handshakes with a freshly generated key pair against the Activity's stored port; reads time
     * out after 10 s instead of hanging the test.
     */
    private fun connectPeer(): SSLSocket {
        val context = TlsServerFactory.createSslContext(TlsConfig.of(KeyGenerator.generate()))
        val port = runBlocking { activity.loadPort() }
        return (context.socketFactory.createSocket("127.0.0.1", port) as SSLSocket).apply {
            soTimeout = 10_000
            startHandshake()
        }
    }

    @Test
    fun startShowsHeaderAndBadges() {
        // Lets posted work run before the screen is read.
        looper.idle()
        screen().forEach(::println)
        assertEquals(
            listOf("text: No peers connected", "refreshing", "icon: Peers", "text: 0", "icon: Files", "text: 0", "icon: Add file"),
            screen()
        )
        // After 1.5 s of main-looper time, the start-up refresh indicator is gone.
        looper.idleFor(Duration.ofMillis(1500))
        assertTrue("refreshing" !in screen())
    }

    @Test
    fun pickedDocumentIsListedStoredAndServed() {
        // 40,000 bytes span more than one 32,767-byte chunk and show as 40.00 kB, which counts
        // 1000 bytes to the kB.
        val bytes = Random.nextBytes(40_000)
        val file = File.createTempFile("picked", ".bin").apply { writeBytes(bytes) }
        activity.host.perform("add")
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        assertArrayEquals(arrayOf("*/*"), picker.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES))
        // Answers the picker with the temp file's Uri, as if the person had chosen it.
        shadowOf(activity).receiveResult(picker.intent, RESULT_OK, Intent().setData(Uri.fromFile(file)))
        awaitScreen("text: ${file.name}")
        assertTrue(screen().toString(), "text: 40.00 kB" in screen())
        // The badge line after the Files icon now counts the new file.
        assertEquals("text: 1", screen()[screen().indexOf("icon: Files") + 1])

        // Its first chunk is stored under its hash: a peer fetches it through the server.
        val firstChunk = core.CidHasher.INSTANCE.hash(ByteBuffer.wrap(bytes, 0, 32767))
        connectPeer().use { socket ->
            socket.outputStream.write(TlsServerFactory.encodeFrame(7, 8).array() + ByteBuffer.allocate(8).putLong(firstChunk).array())
            val input = socket.inputStream
            // The reply carries the same 7, then a length, then exactly the first 32,767 bytes of
            // the file.
            assertEquals(7.toShort(), input.readEncodedShort())
            assertArrayEquals(bytes.copyOf(32767), input.readNBytes(input.readEncodedInt()))
        }
    }

    @Test
    fun pullToRefreshSetsRefreshingThenClearsIt() {
        // Waits out the start-up refresh first, so the indicator seen next comes from this pull.
        looper.idleFor(Duration.ofMillis(1500))
        activity.host.perform("refresh")
        looper.idle()
        assertTrue("refreshing" in screen())
        looper.idleFor(Duration.ofMillis(1000))
        assertTrue("refreshing" !in screen())
    }

    @Test
    fun connectingPeerRaisesNavBadge() {
        looper.idle()
        // While the socket is open, the header and the Peers badge show one peer; closing it by
        // use must bring back the no-peers header.
        connectPeer().use {
            awaitScreen("text: Peers connected")
            assertEquals("text: 1", screen()[screen().indexOf("icon: Peers") + 1])
        }
        awaitScreen("text: No peers connected")
    }
}
