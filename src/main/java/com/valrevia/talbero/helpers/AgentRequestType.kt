/*
 * Enumerates the agent request types the program distinguishes, including a None value.
 */
package com.valrevia.talbero.helpers

enum class AgentRequestType {
    OcrRetried,
    NfcRetried,
    LivenessControlRetried,
    BackToVideoCall,
    None,
    Agent,
    Busy
}
