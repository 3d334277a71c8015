package items

/** An imported file as the list shows it; its cid keys its row. */
class FileItem(val name: String, val size: Long, val cid: Long) {
    fun key(): Any = cid
}
