package peer

/** Answers the requests that peers send to this device. */
fun interface RequestHandler {
    fun handle(request: Request): Response
}
