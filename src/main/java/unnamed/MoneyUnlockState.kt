/*
 * Keeps one process-wide State whose tomorrowMode flag starts false. The flag lives only in
 * memory, so a new process starts it at false again. setTomorrowMode writes to whichever State it
 * is given, not only the shared one.
 */
package unnamed

/** Whether the random-gold unlock is put off until tomorrow. */
object MoneyUnlockState {
    class State {
        var tomorrowMode = false
    }

    private val state = State()

    fun current(): State = state

    fun setTomorrowMode(state: State, tomorrowMode: Boolean) {
        state.tomorrowMode = tomorrowMode
    }
}
