package peer

import core.BlockStore
import java.nio.ByteBuffer

/** Serves the blocks of the block store: the request body is a cid, 8 bytes big-endian. */
class BlockRequestHandler(private val blockStore: BlockStore) : RequestHandler {
    /** Answers under the request's method with the block's bytes, or an empty body when unknown. */
    override fun handle(request: Request): Response {
        val cid = ByteBuffer.wrap(request.body()).long
        return Response(request.method(), ByteBuffer.wrap(blockStore.get(cid) ?: ByteArray(0)))
    }
}
