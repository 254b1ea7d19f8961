package processing;

// Stand-in for the frame-processing library's ProcessingException (package `processing`, part of
// the identification SDK's agent-call engine, not served): what RtcCallManager's frame consumer
// throws when a frame can't be handed on.
public class ProcessingException extends Exception {
    public ProcessingException(String message) {
        super(message);
    }
}
