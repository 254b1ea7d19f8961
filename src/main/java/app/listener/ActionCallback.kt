package app.listener

import app.state.ButtonActivationState

/**
 * A screen's answer to an action: onConfirm when it may go on, onDismiss when it may not.
 * As the document list's button state, activating confirms and deactivating dismisses.
 */
interface ActionCallback : ButtonActivationState {
    fun onConfirm()
    fun onDismiss()

    override fun activate() = onConfirm()
    override fun deactivate() = onDismiss()
}
