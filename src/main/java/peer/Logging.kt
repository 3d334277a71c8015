package peer

import java.util.logging.Level
import java.util.logging.Logger

/** Logs this error and its stack trace. */
fun Throwable.logError() = Logger.getLogger("peer").log(Level.SEVERE, toString(), this)
