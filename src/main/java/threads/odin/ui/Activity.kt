/*
 * Starts a peer server that answers block requests from the activity's block store, using a key
 * pair and port that are loaded before the screen is composed, and then composes the screen into a
 * host. Documents the user picks are imported into the block store off the main thread, appended
 * to the file list and counted in the badges. Each server event also reloads the badges. The list,
 * the refresh flag and the badge state are shared with the composables through the holders and the
 * companion helpers.
 */
package threads.odin.ui

import I.D0_2
import I.M0_2
import K.e_2
import M.ComposeHost
import M.P_2
import M.StateHolder
import M.m_2
import M.r0_2
import M.z1_2
import android.content.Intent
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.format.Formatter
import android.net.Uri
import c.f_2
import core.BlockStore
import dag.DagBuilder
import items.FileItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import net.nornevia.PnsServer
import net.nornevia.TlsServerFactory
import peer.BlockRequestHandler
import peer.TlsConfig
import settings.loadKeyPair
import settings.loadPort
import state.BadgeState
import java.nio.channels.Channels

/**
 * The main activity: starts the peer server with this device's key pair and serves the blocks of
 * the files the user adds, and shows the main screen.
 */
class Activity : android.app.Activity() {
    private val blockStore = BlockStore()
    private val files = StateHolder(emptyList<FileItem>())
    private val refreshing = StateHolder(true)
    private val hostState = D0_2()
    private val refreshState = e_2()
    private lateinit var server: PnsServer
    /**
     * The lambdas read server only when reload runs, so a reload before onCreate assigns it would
     * throw, as any unset lateinit property does when read.
     */
    private val badgeState = BadgeState({ server.getConnections().size }, { getFiles(files).size })
    private val launcher = f_2(this) { uri: Uri? -> uri?.let { importDocument(it) } }
    lateinit var host: ComposeHost
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // runBlocking holds the main thread until both values are loaded, because the server needs
        // them before it can be created.
        val (keyPair, port) = runBlocking { loadKeyPair() to loadPort() }
        // Each server event reloads the badges. The second predicate is false for every key, so no
        // peer is singled out the way the gated peer is in the server tests.
        server = TlsServerFactory.createServer(
            { badgeState.reload() }, { false }, BlockRequestHandler(blockStore), TlsConfig.of(keyPair), port
        )
        val focusManager = d0.e_2 { currentFocus?.clearFocus() }
        val onRefresh = { setRefreshing(refreshing, true) }
        host = ComposeHost.setContent(this) { composer, _ ->
            SnackbarHostContent(hostState).invoke(composer, 0)
            MainScaffoldContent(focusManager, badgeState, onRefresh, refreshState, refreshing, files, this)
                .invoke(s.w_2.ZERO, composer, 0)
            ScaffoldContent2(badgeState, launcher).invoke(composer, 0)
            composer.Q(1)
            P_2.f(Unit, LongDelayedHideEffect(badgeState, refreshing) as Function2<*, *, *>, composer, 6)
            composer.B()
        }
    }

    @Deprecated("Results of the document picker arrive here")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!launcher.b(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        host.dispose()
        server.close()
        super.onDestroy()
    }

    /** Imports the picked document into the block store and lists it. */
    private fun importDocument(uri: Uri) {
        val name = displayName(uri)
        host.scope.launch {
            try {
                // A null stream fails the !! check and, like any other import error, reaches the
                // catch below; use closes the stream either way.
                val file = withContext(Dispatchers.IO) {
                    contentResolver.openInputStream(uri)!!.use {
                        DagBuilder.INSTANCE.importFile(Channels.newChannel(it), blockStore, name)
                    }
                }
                // The file is appended to a new list that replaces the old one, so the same
                // document imported twice is listed twice.
                files.setValue(getFiles(files) + FileItem(name, file.size(), file.cid))
                badgeState.reload()
            } catch (t: Throwable) {
                hostState.a(t.message ?: t.toString())
            }
        }
    }

    /**
     * Falls back from the first row's DISPLAY_NAME to the last path segment, and then to the whole
     * uri, when the query gives no cursor, no row or a null name.
     */
    private fun displayName(uri: Uri): String =
        contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: uri.toString()

    /** One file's row: its name and size. */
    fun renderItem(badgeState: BadgeState, fileItem: FileItem, composer: m_2, changed: Int) {
        for (text in listOf(fileItem.name, Formatter.formatFileSize(this, fileItem.size))) {
            M0_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }

    companion object {
        fun setRefreshing(refreshing: r0_2, value: Boolean) = refreshing.setValue(value)

        fun isRefreshing(refreshing: r0_2) = refreshing.getValue() as Boolean

        @Suppress("UNCHECKED_CAST")
        fun getFiles(files: z1_2) = files.getValue() as List<Any?>
    }
}
