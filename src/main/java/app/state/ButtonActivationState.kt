package app.state

/**
 * Told by the document list whether its continue button may be active: every uploaded row
 * activates it, every row still waiting deactivates it.
 */
interface ButtonActivationState {
    fun activate()
    fun deactivate()
}
