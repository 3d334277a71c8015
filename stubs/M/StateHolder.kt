// Stand-in for Compose's snapshot state (mutableStateOf): holds a value, and setting a new one
// recomposes every hosted screen.
package M

class StateHolder(@Volatile private var value: Any?) : r0_2 {
    override fun getValue(): Any? = value

    override fun setValue(value: Any?) {
        if (this.value == value) return
        this.value = value
        ComposeHost.invalidateAll()
    }
}
