package mime

/** A MIME type the document picker asks for; the default accepts any type. */
class MimeType(private val type: String) {
    fun getValue() = type

    companion object {
        private val ALL = MimeType("*/*")

        fun getDefault() = ALL
    }
}
