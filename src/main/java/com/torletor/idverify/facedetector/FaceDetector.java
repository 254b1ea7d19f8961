/*
 * Runs ML Kit face detection on camera frames and drives a liveness check as a state machine whose
 * current step lives in the shared VSession singleton. detectInImage stores the preview bitmap,
 * issues the opening capture prompt on its first call and hands the image to the ML Kit client.
 * onSuccess reads session.getNextState() and, when exactly one face is found, tests its eye, smile
 * and head-angle values against session calibrations. Steps start by calling promptAndWait, which
 * parks the session in FACE_WAITSPEAK until the spoken prompt ends and then restores the step with
 * firstFrame off, so later frames do the actual check. Results go to the CustomerFace singleton,
 * and timeout Runnables posted on a main-looper Handler set error codes and clear rtcState.active.
 */
package com.torletor.idverify.facedetector;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.talbero.hizlihesap.R;
import com.torletor.idverify.FrameProcessor;
import com.torletor.idverify.GraphicOverlay;
import com.torletor.idverify.models.CustomerChip;
import com.torletor.idverify.models.CustomerFace;
import com.torletor.idverify.models.IDVerifyFailureCode;
import com.torletor.idverify.models.IDVerifyState;
import com.torletor.idverify.models.VSession;
import com.torletor.idverify.utils.Speech;
import com.torletor.idverify.webrtc.RtcCallManager;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Random;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetectorOptions;

/**
 * Keeps all progress in public mutable fields that onSuccess, promptAndWait and the timeout
 * Runnables read and write, so each step resets its own counters on its firstFrame pass rather
 * than when the previous step ends.
 */
public final class FaceDetector extends FrameProcessor {

    /**
     * ML Kit client built from the constructor's options; both stop() and the FACE_COMPLETED path
     * close it.
     */
    public final com.google.mlkit.vision.face.FaceDetector detector;
    /**
     * Singleton holding the next state, the error code and the calibrations; onSuccess reads its
     * next state at the start of each result.
     */
    public VSession session;
    public final CustomerFace customerFace;

    /**
     * Set once the neutral face crop is stored in FACE_DETECTED; it blocks a second capture,
     * disarms faceNotFoundTask and turns on the no-face counter in onSuccess.
     */
    public boolean faceCaptured=false;

    /**
     * Makes the opening prompt and faceNotFoundTask run only on the first detectInImage call.
     */
    public boolean initialized = false;

    /**
     * Overwritten from session.getNextState() at the top of every onSuccess, so this default
     * matters only before the first result.
     */
    public IDVerifyState currentState = IDVerifyState.FACE_DETECTED;

    /**
     * Milliseconds that FACE_WAITSPEAK and FACE_COMPLETED wait after promptStartTime;
     * promptAndWait sets it from the speech length or its fallback.
     */
    public int promptDuration;

    /**
     * Bitmap from the latest detectInImage call; every crop in onSuccess uses the face bounding
     * box as pixel coordinates in it.
     */
    public Bitmap previewFrame;

    /**
     * Smiling frames seen since the smile prompt; non-smiling frames do not reset it, so the
     * frames need not be consecutive.
     */
    public int smileCount = 0;
    /**
     * Closed-left-eye frames in the current LEFTEYE_CLOSE window of ten frames.
     */
    public int leftEyeCloseCount = 0;
    /**
     * Closed-right-eye frames in the current RIGHTEYE_CLOSE window of ten frames.
     */
    public int rightEyeCloseCount = 0;
    /**
     * Closed-eye frames shared by EYE_CLOSE, which needs eyeCloseLimit of them, and
     * EYE_OPEN_INTERVAL, which fails above 10; each resets it on its prompt pass.
     */
    public int eyeCloseCount = 0;
    /**
     * Base count for EYE_CLOSE; offline sessions multiply it by five when that step's prompt
     * starts.
     */
    public int eyeCloseLimit=2;
    /**
     * Open-eye frames during EYE_CLOSE_INTERVAL; the third one fails the step.
     */
    public int eyeCloseIntervalCount =0;

    /**
     * Frames evaluated in the current RIGHTEYE_CLOSE or LEFTEYE_CLOSE window; the verdict comes
     * when it reaches 10.
     */
    public int eyeCheckCounter = 0;

    /**
     * Faceless frames counted after the neutral capture; a returning face does not reset it.
     */
    public int noFaceCounter = 0;

    /**
     * Tracking id of the face captured in FACE_DETECTED, -1 before any capture; a later single
     * face with a different id resets the run.
     */
    public int trackedFaceId = -1;

    /**
     * Handler on the main looper for every timeout Runnable; removeCallbacksAndMessages(null) on
     * it cancels them all at once.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Wall-clock milliseconds when the last prompt started.
     */
    public long promptStartTime;

    /**
     * Text of the last prompt, passed to each FaceGraphic; it holds a single space until the first
     * prompt.
     */
    public String speechText = " ";

    /**
     * Speech singleton whose startSpeak plays a prompt and reports its length.
     */
    public final Speech speech;

    /**
     * Used to resolve prompt strings and to initialize the singletons.
     */
    public final FragmentActivity activity;


    /**
     * True when the next frame of a check state should start its prompt; FACE_WAITSPEAK flips it
     * to false when the wait ends, and a step sets it back to true when it passes or, for angle
     * steps, ends.
     */
    public boolean firstFrame = true;

    /**
     * State that FACE_WAITSPEAK restores when the wait ends; the value FACE_COMPLETED also disarms
     * faceNotFoundTask, the tracking-id reset and the no-face counter.
     */
    public IDVerifyState promptState;

    /**
     * Shared call manager; timeouts, the no-face failure and completion set its active flag to
     * false.
     */
    public final RtcCallManager rtcState = RtcCallManager.instance;

    /**
     * Yaw or pitch values appended on each frame of FACE_LEFT, FACE_RIGHT and FACE_UP and walked
     * backwards by checkAngleSweep, which also appends marker values to it.
     */
    public final ArrayList<Float> angleHistory=new ArrayList<>();

    /**
     * Fires when an angle step runs past the session timeout plus 100 ms; it hands the recorded
     * angles to the session before failing.
     */
    public final Runnable faceAngleTimeoutTask = () -> {
        this.session.setAngles(angleHistory);
        this.session.setErrorState(IDVerifyFailureCode.FaceAngleFailure);
        rtcState.active = false;
    };

    /**
     * Posted by the first detectInImage call; it fails with faceNotFound only if no neutral face
     * was captured and the flow has not reached the completion prompt.
     */
    public final Runnable faceNotFoundTask = () -> {
        if (promptState != IDVerifyState.FACE_COMPLETED && !faceCaptured) {
            this.session.setErrorState(IDVerifyFailureCode.faceNotFound);
            rtcState.active = false;
        }
    };
    /**
     * Posted on the smile prompt pass with 1500 ms added for the prompt, and removed once enough
     * smiling frames are seen.
     */
    public final Runnable smileTimeoutTask = () -> {
        this.session.setErrorState(IDVerifyFailureCode.SmilingCheckFailure);
        smileCount = 0;
        rtcState.active = false;
    };

    /**
     * Same pattern for EYE_CLOSE, with 2000 ms added for its prompt.
     */
    public final Runnable eyeCloseTimeoutTask = () -> {
        eyeCloseCount=0;
        this.session.setErrorState(IDVerifyFailureCode.EyeCloseCheckFailure);
        rtcState.active = false;
    };

    /**
     * Ends the eyes-closed interval after its random delay; setting firstFrame makes the first
     * EYE_OPEN_INTERVAL frame issue the open-eyes prompt.
     */
    public final Runnable eyeOpenIntervalTask = () -> {
        firstFrame = true;
        this.session.setNextState(IDVerifyState.EYE_OPEN_INTERVAL);
    };

    /**
     * Builds the ML Kit client and initializes the session, face, chip and speech singletons with
     * the activity; the CustomerFace instance gets both init and initialize before any crop is
     * stored.
     */
    public FaceDetector(FragmentActivity activity, FaceDetectorOptions detectorOptions)
    {
        Log.v("d", "Face detector options: " + detectorOptions);

        // The eye-open and smiling probabilities read later are null unless the options enable
        // classification, and tracking ids need tracking enabled.
        detector = FaceDetection.getClient(detectorOptions);
        session = VSession.getInstance();
        session.init(activity);
        customerFace = CustomerFace.getInstance();
        customerFace.init(activity);
        customerFace.initialize();
        CustomerChip customerChip = CustomerChip.getInstance();
        customerChip.init(activity);
        speech = Speech.getInstance();
        this.activity = activity;
    }

    /**
     * Stops the base processor and then releases the ML Kit client.
     */
    @Override
    public final void stop() {
        super.stop();
        detector.close();
    }

    /**
     * Handles one result in two passes over currentState: the first runs even without a face and
     * advances the prompt wait and completion, the second runs only for exactly one face and
     * performs the current step's check. The second pass uses the state read at the top, so a
     * transition made in the first pass takes effect on the next frame.
     */
    @Override
    public final void onSuccess(GraphicOverlay graphicOverlay, Object result) {



        // Only the List type is checked at runtime; its elements are used as ML Kit Face objects.
        List<Face> faces = (List<Face>) result;

        // Steps and Runnables change the flow through setNextState, and this read is the one place
        // a frame picks up the result.
        currentState = session.getNextState();

        // Cancel pending timeouts while the video call has not started
        if(session.isVideoCall() && !session.isCallStarted())
            handler.removeCallbacksAndMessages(null);



        // Runs before the face count is checked, so prompts finish and completion proceeds even
        // when the face is out of view.
        switch (currentState) {
            case FACE_COMPLETED:
                // Prompt pass: issue the completion prompt and upload the stored captures; the
                // prompt sends the session through FACE_WAITSPEAK, which returns here with
                // firstFrame false.
                if(firstFrame) {
                    promptAndWait(3000, IDVerifyState.FACE_COMPLETED, R.string.stt_completed, R.raw.stt_completed,R.string.stt_completed_off);
                    customerFace.uploadFaces();
                }
                else
                {
                    Log.d("d", "Timer "+ promptDuration + " "+promptStartTime+" "+System.currentTimeMillis());
                    // promptStartTime has not moved since the prompt, so on the first frame back
                    // this test already holds; e.g. a 3000 ms prompt started at t lets any frame
                    // after t+3000 shut down.
                    if(System.currentTimeMillis()-promptStartTime>promptDuration)
                    {
                        // Does the same as stop(): stops the processor and closes the client.
                        super.stop();
                        detector.close();
                        session.setNextState(IDVerifyState.FACE_WAITSTATE);
                        session.setState(currentState);
                        rtcState.active = false;
                    }
                }
                break;
            case FACE_WAITSPEAK:
                // Once the prompt has played out, restore the paused step; flipping firstFrame
                // from true to false makes that step skip its prompt branch and check the face.
                if(System.currentTimeMillis()-promptStartTime>promptDuration) {
                    session.setNextState(promptState);
                    firstFrame=!firstFrame;
                }
                break;
            // These states need no work in the first pass.
            case FACE_DETECTED:
            case SMILE_DETECTED:
            case EYE_OPEN_INTERVAL:
            case EYE_CLOSE_INTERVAL:
            case EYE_CLOSE:
            case RIGHTEYE_CLOSE:
            case LEFTEYE_CLOSE:
            case FACE_LEFT:
            case FACE_RIGHT:
            case FACE_UP:
                break;
        }

        // Zero faces and two or more faces both take the else branch, so a second face in view
        // counts as no face.
        if (faces.size() == 1) {

            Face face = faces.get(0);

            // Skip processing while a check failure is pending
            IDVerifyFailureCode failureCode = session.getFailureCode();
            // The return also skips graphicOverlay.add, so nothing is drawn while one of these
            // codes is set; RightEyeCloseCheckFailure and LeftEyeCloseCheckFailure are not listed,
            // so those steps keep evaluating frames.
            if (failureCode == IDVerifyFailureCode.SmilingCheckFailure ||
                    failureCode == IDVerifyFailureCode.EyeCloseCheckFailure ||
                    failureCode == IDVerifyFailureCode.EyeOpenCheckFailure ||
                    failureCode == IDVerifyFailureCode.FaceAngleFailure ||
                    failureCode == IDVerifyFailureCode.faceNotFound)

                return;

            // When the face has changed during the capture process reset the state
            if (trackedFaceId != -1 &&
                    face.getTrackingId() != null &&
                    trackedFaceId != face.getTrackingId() &&
                    promptState != IDVerifyState.FACE_COMPLETED &&
                    session.getLivenessCalibration() != 0){
                // Applies only after the neutral capture set trackedFaceId, before completion and
                // with a non-zero liveness calibration; a new tracking id means another face, so
                // every timeout is cancelled and the run goes to FACE_WAITSTATE.
                session.setErrorState(IDVerifyFailureCode.faceNotFound);
                handler.removeCallbacksAndMessages(null);
                session.setNextState(IDVerifyState.FACE_WAITSTATE);
                firstFrame=true;
                return;
            }

            // Built before the switch because FACE_DETECTED reads its faceInside flag; it is added
            // to the overlay after the switch.
            FaceGraphic faceGraphic = new FaceGraphic(graphicOverlay, face, currentState, speechText);

            switch (currentState) {
                case FACE_DETECTED:
                      // Neutral pose test: each eye open above 1 minus the eye-close calibration,
                      // smiling below the smile calibration, yaw within ±12 and roll within ±8
                      // degrees; e.g. an eye calibration of 0.3 needs each eye above 0.7. No
                      // prompt branch here because detectInImage issued this prompt.
                      if (faceGraphic.faceInside && //the face must be inside the guide
                              face.getRightEyeOpenProbability() != null && face.getRightEyeOpenProbability() > 1 - session.getEyeCloseCalibration() &&
                              face.getLeftEyeOpenProbability() != null && face.getLeftEyeOpenProbability() > 1 - session.getEyeCloseCalibration() &&
                              face.getSmilingProbability() != null && face.getSmilingProbability() < session.getSmilingCalibration()&&
                              face.getHeadYaw() > -12 && face.getHeadYaw()< 12 &&
                              face.getHeadRoll() > -8 && face.getHeadRoll()< 8 &&
                              !faceCaptured)
                      {
                          // Proceed to next step if eyes are open, not smiling and face detected
                          // Remove any Timer tasks
                          handler.removeCallbacks(faceNotFoundTask);
                          // Local copy because the clamped branch replaces frame with a crop of
                          // it.
                          Bitmap frame = previewFrame;
                          Rect boundingBox = face.getBoundingBox();
                          //Clamp the bounding box to the frame when it lies partly outside
                          if(boundingBox.left <=0 ||  boundingBox.top <=0 || boundingBox.left+boundingBox.width()>frame.getWidth() || boundingBox.top+boundingBox.height() > frame.getHeight()) {
                              // The fallback size is fixed per call type, 720×1280 for video calls
                              // and 480×640 otherwise, and only an overflowing side uses it; e.g.
                              // left 400 with width 120 on a 480-wide frame gives x 400 and ww
                              // 480−400 = 80. A negative left moves x to 0 but keeps the full box
                              // width.
                              int w = session.isVideoCall() ? 720 : 480;
                              int h = session.isVideoCall() ? 1280 : 640;
                              int x = Math.max(boundingBox.left, 0);
                              int y = Math.max(boundingBox.top, 0);
                              int ww = x + boundingBox.width() > frame.getWidth() ? w - x : boundingBox.width();
                              int hh = y + boundingBox.height() > frame.getHeight() ? h - y : boundingBox.height();
                              frame = Bitmap.createBitmap(frame, x, y, ww , hh );
                          }
                          else
                              frame = Bitmap.createBitmap(frame, boundingBox.left, boundingBox.top, boundingBox.width(), boundingBox.height());
                          // Both branches end in a 320×320 square, so a non-square box is
                          // stretched before JPEG encoding at quality 100.
                          frame = Bitmap.createScaledBitmap(frame, 320, 320, true);
                          ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                          frame.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                          byte[] face_bytes = outputStream.toByteArray();
                          // detectInImage clears this neutral face to null when it issues the
                          // opening prompt.
                          customerFace.setFace(face_bytes);
                          faceCaptured = true;
                          // setState records which step just passed.
                          session.setNextState(IDVerifyState.FACE_WAITSTATE);
                          session.setState(currentState);
                          // A missing id is stored as 0, which still differs from -1 and so arms
                          // the face-change check.
                          trackedFaceId = face.getTrackingId()!=null ?face.getTrackingId() : 0;
                          firstFrame=true;

                      }
                    break;
                case SMILE_DETECTED:
                    // Prompt pass: reset the count and arm the timeout before speaking, so the
                    // timeout spans the 1500 ms prompt plus the session timeout.
                    if (firstFrame) {
                        smileCount = 0;
                        handler.postDelayed(smileTimeoutTask, session.getFaceEyeSmileAngleTimeout() + 1500);
                        promptAndWait(1500, IDVerifyState.SMILE_DETECTED, R.string.stt_smile, R.raw.stt_smile, R.string.stt_smile_off);
                    } else {
                        // Proceed to next step if smile is seen
                        if (face.getSmilingProbability() != null && face.getSmilingProbability() > session.getSmilingCalibration())
                        {
                            int faceSmileMinCount;
                            // Offline needs two smiling frames, a video call one
                            faceSmileMinCount = session.isVideoCall() ? 1 : 2;
                            smileCount++;
                            if (smileCount >=faceSmileMinCount) {
                                // Remove any Timer tasks
                                handler.removeCallbacks(smileTimeoutTask);
                                // Capture just the face during smile check
                                customerFace.setSmilingConfidence(face.getSmilingProbability());
                                // cropFaceJpeg returns null when face capture is off or the box
                                // leaves the frame; then only the confidence is stored.
                                byte[] face_bytes = cropFaceJpeg(previewFrame, face);
                                if (face_bytes!=null)
                                    customerFace.setSmilingFaceCapture(face_bytes);
                                // Proceed to next state
                                session.setNextState(IDVerifyState.FACE_WAITSTATE);
                                session.setState(currentState);
                                firstFrame=true;
                            }
                        }

                    }
                    break;
                case EYE_CLOSE:
                    // There is no else here, so the prompt frame itself is also tested and may
                    // count a closed eye.
                    if (firstFrame) {
                        eyeCloseCount = 0;
                        // Offline, the limit is multiplied by five on this prompt pass; from the
                        // initial 2 that gives 10 frames, while a video call keeps 2.
                        eyeCloseLimit=session.isVideoCall() ?eyeCloseLimit: eyeCloseLimit*5;
                        handler.postDelayed(eyeCloseTimeoutTask, session.getFaceEyeSmileAngleTimeout() + 2000);
                        promptAndWait(2000, IDVerifyState.EYE_CLOSE, R.string.stt_eye_close, R.raw.stt_eye_close,R.string.stt_eye_close_off);
                    }

                    // Proceed to next step if eyes are closed
                    if ((face.getRightEyeOpenProbability() != null && face.getRightEyeOpenProbability() < session.getEyeCloseCalibration()) ||
                            (face.getLeftEyeOpenProbability() != null && face.getLeftEyeOpenProbability() < session.getEyeCloseCalibration())) {
                        // Either eye below the calibration counts, so closing one eye is enough,
                        // and the frames need not be consecutive.
                        eyeCloseCount++;
                        if(eyeCloseCount>=eyeCloseLimit)
                        {
                            // Remove any Timer tasks
                            handler.removeCallbacks(eyeCloseTimeoutTask);
                            // Closing confidence is 1 minus the open probability, with a missing
                            // probability treated as 0 open; e.g. open 0.12 gives 0.88, a null
                            // gives 1.0.
                            customerFace.setLeftEyeCloseConfidence(1.0-(face.getLeftEyeOpenProbability()!=null ?face.getLeftEyeOpenProbability():0f));
                            customerFace.setRightEyeCloseConfidence(1.0-(face.getRightEyeOpenProbability()!=null ?  face.getRightEyeOpenProbability():0f));
                            // Capture just the face during eye close check
                            byte[] face_bytes = cropFaceJpeg(previewFrame, face);
                            if (face_bytes!=null)
                                customerFace.setEyeCloseFaceCapture(face_bytes);
                            // Proceed to next state
                            session.setNextState(IDVerifyState.FACE_WAITSTATE);
                            session.setState(currentState);
                            firstFrame=true;
                        }
                    }
                    break;

                case EYE_CLOSE_INTERVAL:
                    if (firstFrame) {
                        eyeCloseIntervalCount = 0;
                        promptAndWait(3000, IDVerifyState.EYE_CLOSE_INTERVAL, R.string.stt_eye_close_interval, R.raw.stt_eye_close_interval,R.string.stt_eye_close_off);
                        // Random delay between 0 and the max eye close time before the eye open interval
                        Random r = new Random();
                        // Random delay in [0, eyeCloseMaxTime×1000) ms, and the task fires 4000 ms
                        // after that; e.g. a max of 3 s gives 4000 to 6999 ms. nextInt throws
                        // IllegalArgumentException if the max time is 0 or less.
                        int randomTime = r.nextInt(session.getEyeCloseMaxTime() * 1000);
                        handler.postDelayed(eyeOpenIntervalTask, randomTime + 4000);
                        Log.d("d", "Random time : " + (randomTime + 1000));
                    } else {
                        // Count frames with open eyes, capture frames with closed eyes

                        if (face.getRightEyeOpenProbability() != null && face.getRightEyeOpenProbability() > 1 - session.getEyeCloseCalibration() &&
                                face.getLeftEyeOpenProbability() != null && face.getLeftEyeOpenProbability() > 1 - session.getEyeCloseCalibration()) {
                            // Only both eyes above 1 minus the calibration count as open; any
                            // other frame, including one with a missing probability, counts as
                            // closed and its crop replaces the previous interval capture.
                            eyeCloseIntervalCount++;
                        } else {
                            byte[]  face_bytes = cropFaceJpeg(previewFrame, face);
                            if (face_bytes != null)
                                customerFace.setEyeCloseIntervalFaceCapture(face_bytes);
                        }
                        // Overwritten every frame, so these reflect the last frame before the step
                        // ended.
                        customerFace.setLeftEyeCloseConfidence(1.0-(face.getLeftEyeOpenProbability()!=null ?face.getLeftEyeOpenProbability():0f));
                        customerFace.setRightEyeCloseConfidence(1.0-(face.getRightEyeOpenProbability()!=null ?  face.getRightEyeOpenProbability():0f));
                        // Give the user 3 chances to keep the eyes closed during the interval
                        if (eyeCloseIntervalCount > 2) {
                            // The third open frame discards the closed-eye capture and cancels
                            // eyeOpenIntervalTask, so the open-eyes step is not started by it.
                            customerFace.setEyeCloseIntervalFaceCapture(null);
                            session.setErrorState(IDVerifyFailureCode.EyeCloseCheckFailure);
                            handler.removeCallbacks(eyeOpenIntervalTask);
                        }
                    }
                    break;

                case EYE_OPEN_INTERVAL:
                    // Entered from eyeOpenIntervalTask, which set firstFrame, so the prompt plays
                    // before any checking.
                    if (firstFrame) {
                        eyeCloseCount = 0;
                        promptAndWait(2000, IDVerifyState.EYE_OPEN_INTERVAL, R.string.stt_eye_open, R.raw.stt_eye_open, R.string.stt_eye_close_off);
                    } else {
                        // Either eye below 1 minus the calibration counts as still closed; e.g.
                        // with calibration 0.3 an open probability of 0.6 counts and 0.8 does not.
                        if ((face.getRightEyeOpenProbability() != null && face.getRightEyeOpenProbability() < 1.0 - session.getEyeCloseCalibration()) ||
                                (face.getLeftEyeOpenProbability() != null && face.getLeftEyeOpenProbability() < 1.0 - session.getEyeCloseCalibration())) {
                            eyeCloseCount++;
                        }
                        else {
                            Rect bb = face.getBoundingBox();
                            // Strict bounds: a box touching or crossing any edge, or with zero
                            // size, is not captured and the step waits for another frame.
                            if (bb.left > 0 && bb.top >0 && bb.width() >0 && bb.height()>0 &&
                                    bb.left + bb.width() < previewFrame.getWidth() &&
                                    bb.top + bb.height() < previewFrame.getHeight()) {
                                Bitmap frame = Bitmap.createBitmap(previewFrame, bb.left, bb.top, bb.width(), bb.height());
                                frame = Bitmap.createScaledBitmap(frame, 320, 320, true);
                                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                                frame.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                                byte[] face_bytes = outputStream.toByteArray();
                                // setEyeFace stores the scaled crop whatever the face-capture flag
                                // says, while the interval capture is stored only when face
                                // capture is on.
                                customerFace.setEyeFace(face_bytes);
                                if (customerFace.getFaceCapture())
                                    customerFace.setEyeOpenIntervalFaceCapture(face_bytes);
                                firstFrame = true;
                                session.setNextState(IDVerifyState.FACE_WAITSTATE);
                                session.setState(currentState);
                            }
                        }

                        // Overwritten on each frame, including frames that count as closed.
                        customerFace.setLeftEyeOpenConfidence(face.getLeftEyeOpenProbability()!=null ?face.getLeftEyeOpenProbability():0f);
                        customerFace.setRightEyeOpenConfidence(face.getRightEyeOpenProbability()!=null ?  face.getRightEyeOpenProbability():0f);

                        // The 11th closed frame fails the step; open frames do not clear the
                        // count.
                        if (eyeCloseCount > 10) {
                            session.setErrorState(IDVerifyFailureCode.EyeOpenCheckFailure);
                        }
                    }
                    break;

                case RIGHTEYE_CLOSE:
                    if (firstFrame) {
                        /*
                         * Reset the eye check counter and the right eye close count
                         * before the prompt
                         */
                        eyeCheckCounter = 0;
                        rightEyeCloseCount = 0;
                        promptAndWait(3000, IDVerifyState.RIGHTEYE_CLOSE, R.string.stt_righteye_close, R.raw.stt_righteye_close, R.string.stt_righteye_close_off);
                    }
                    if (face.getRightEyeOpenProbability() != null && face.getRightEyeOpenProbability() < session.getEyeCloseCalibration()) {
                        /* The eye open probability ranges from 0 -> 1, with 0 meaning a closed eye.
                         * Increment the counter when it is below the calibration
                         */
                        rightEyeCloseCount++;
                    }

                    // Every frame counts, the prompt frame included, so the window of 10 starts
                    // before the user has heard the prompt.
                    eyeCheckCounter++;

                    // E.g. 5 closed frames out of 10 pass and 4 fail.
                    if (eyeCheckCounter > 9) {
                        /*
                         * Run a check after 10 detection frames
                         *
                         */
                        if (rightEyeCloseCount > 4) {
                            /*
                             * Right Eye closed about half of the time.
                             * Proceed to next state
                             */
                            session.setNextState(IDVerifyState.FACE_WAITSTATE);
                            session.setState(currentState);
                            firstFrame=true;
                        }
                        else {
                            /*
                             * Right Eye closed too rarely.
                             * Set Eye close Failure
                             */
                            session.setErrorState(IDVerifyFailureCode.RightEyeCloseCheckFailure);
                            // Resetting both counters lets a fresh window of 10 start if the
                            // session stays in this step, since this code is not in the
                            // early-return list.
                            eyeCheckCounter=0;
                            rightEyeCloseCount=0;
                        }
                    }
                    break;
                case LEFTEYE_CLOSE:
                    if (firstFrame) {
                        /*
                         * Reset the eye check counter and the left eye close count
                         * before the prompt
                         */
                        eyeCheckCounter = 0;
                        leftEyeCloseCount = 0;
                        promptAndWait(3000, IDVerifyState.LEFTEYE_CLOSE, R.string.stt_lefteye_close, R.raw.stt_lefteye_close, R.string.stt_lefteye_close_off);
                    }
                    if (face.getLeftEyeOpenProbability() != null && face.getLeftEyeOpenProbability() < session.getEyeCloseCalibration()) {
                        /* The left eye open probability ranges from 0 -> 1, with 0 meaning left eye closed.
                         * Increment counter if Left eye closed
                         */
                        leftEyeCloseCount++;

                    }

                    // Mirrors the right-eye step: a window of 10 frames that passes with more than
                    // 4 closed.
                    eyeCheckCounter++;

                    if (eyeCheckCounter > 9) {
                        /*
                         * Run a check after 10 detection frames
                         *
                         */
                        if (leftEyeCloseCount > 4) {
                            /*
                             * Left Eye closed about half of the time.
                             * Proceed to next state
                             */
                            session.setNextState(IDVerifyState.FACE_WAITSTATE);
                            session.setState(currentState);
                            firstFrame=true;
                        }
                        else {
                            /*
                             * Left Eye closed too rarely.
                             * Set Eye close Failure
                             *
                             */
                            session.setErrorState(IDVerifyFailureCode.LeftEyeCloseCheckFailure);
                            // Same reset as the right-eye step, starting a fresh window.
                            eyeCheckCounter=0;
                            leftEyeCloseCount=0;
                        }
                    }
                    break;
                case FACE_LEFT:
                    // Recorded on every frame of the step, the prompt frame included, so the
                    // history holds the whole motion for checkAngleSweep and the timeout.
                    angleHistory.add(face.getHeadYaw());
                    if (firstFrame) {
                        // The 100 ms is only the fallback wait, so checking starts almost at once
                        // unless startSpeak reports a longer duration.
                        handler.postDelayed(faceAngleTimeoutTask, session.getFaceEyeSmileAngleTimeout() + 100);
                        promptAndWait(100, IDVerifyState.FACE_LEFT, R.string.stt_face_left, R.raw.stt_face_left,R.string.stt_face_left_off);
                    } else {
                        // Reaching yaw above 35 degrees is the goal; the sweep test then checks
                        // that the angle got there in steady steps rather than one jump.
                        if (face.getHeadYaw() > 35) {
                            session.setAngles(angleHistory);
                            // Check for angle sweep
                            if (checkAngleSweep())
                            {
                                customerFace.setFaceLeftAngle(face.getHeadYaw());
                                // Capture just the face during Face left angle check
                                byte[] face_bytes = cropFaceJpeg(previewFrame, face);
                                if (face_bytes != null)
                                    customerFace.setFaceLeftFaceCapture(face_bytes);
                                // Success calls only setState; firstFrame is set below for both
                                // outcomes.
                                session.setState(currentState);
                            }
                            else
                            {
                                session.setErrorState(IDVerifyFailureCode.FaceAngleFailure);
                                customerFace.setFaceLeftAngle(0);
                            }
                            handler.removeCallbacks(faceAngleTimeoutTask);
                            firstFrame=true;
                        }
                        // Turning past −35 or pitching above 30 degrees fails the step; this test
                        // also runs on a frame that just took the goal branch.
                        if (face.getHeadYaw() < -35 ||
                                face.getHeadPitch() > 30
                        ) {
                            customerFace.setFaceLeftAngle(0);
                            session.setErrorState(IDVerifyFailureCode.FaceAngleFailure);

                            handler.removeCallbacks(faceAngleTimeoutTask);
                            firstFrame=true;
                        }
                    }
                    break;
                case FACE_RIGHT:
                    // Mirrors FACE_LEFT with the signs swapped: the goal is yaw below −35, and yaw
                    // above 35 fails.
                    angleHistory.add(face.getHeadYaw());
                    if (firstFrame) {
                        handler.postDelayed(faceAngleTimeoutTask, session.getFaceEyeSmileAngleTimeout() + 100);
                        promptAndWait(100, IDVerifyState.FACE_RIGHT, R.string.stt_face_right,R.raw.stt_face_right,R.string.stt_face_right_off);
                    } else {
                        if (face.getHeadYaw() < -35) {
                            session.setAngles(angleHistory);
                            // Check for angle sweep
                            if (checkAngleSweep())
                            {
                                customerFace.setFaceRightAngle(face.getHeadYaw());
                                // Capture just the face during Face right angle check
                                byte[] face_bytes = cropFaceJpeg(previewFrame, face);
                                if (face_bytes != null)
                                    customerFace.setFaceRightFaceCapture(face_bytes);

                                session.setState(currentState);
                            }
                            else
                            {
                                session.setErrorState(IDVerifyFailureCode.FaceAngleFailure);
                                customerFace.setFaceRightAngle(0);
                            }
                            handler.removeCallbacks(faceAngleTimeoutTask);
                            firstFrame=true;
                        }
                        if (face.getHeadYaw() > 35 ||
                                face.getHeadPitch() > 30
                        ) {
                            customerFace.setFaceRightAngle(0);
                            session.setErrorState(IDVerifyFailureCode.FaceAngleFailure);
                            handler.removeCallbacks(faceAngleTimeoutTask);
                            firstFrame=true;
                        }
                    }
                    break;
                case FACE_UP:
                    // Records pitch instead of yaw, so checkAngleSweep walks pitch values here,
                    // with the earlier yaw history still in front of them.
                    angleHistory.add(face.getHeadPitch());
                    if (firstFrame) {
                        handler.postDelayed(faceAngleTimeoutTask, session.getFaceEyeSmileAngleTimeout() + 100);
                        promptAndWait(100, IDVerifyState.FACE_UP, R.string.stt_face_up, R.raw.stt_face_up,R.string.stt_face_up_off);
                    } else {
                        // Pitch above 30 is the goal; turning sideways past ±35 yaw fails.
                        if (face.getHeadPitch() > 30) {
                            session.setAngles(angleHistory);
                            // Check for angle sweep
                            if (checkAngleSweep())
                            {
                                customerFace.setFaceUpAngle(face.getHeadPitch());
                                // Capture just the face during Face up angle check
                                byte[] face_bytes = cropFaceJpeg(previewFrame, face);
                                if (face_bytes != null)
                                    customerFace.setFaceUpFaceCapture(face_bytes);
                                session.setState(currentState);
                            }
                            else
                            {
                                session.setErrorState(IDVerifyFailureCode.FaceAngleFailure);
                                customerFace.setFaceUpAngle(0);
                            }
                            handler.removeCallbacks(faceAngleTimeoutTask);
                            firstFrame=true;
                        }
                        if (face.getHeadYaw() < -35 ||
                                face.getHeadYaw() > 35
                        ) {
                            customerFace.setFaceUpAngle(0);
                            session.setErrorState(IDVerifyFailureCode.FaceAngleFailure);
                            handler.removeCallbacks(faceAngleTimeoutTask);
                            firstFrame=true;
                        }
                    }
                    break;
                case FACE_COMPLETED:
                    break;
            }

            // Added after the checks, so the graphic shows this frame's face with the state read
            // at the top.
            graphicOverlay.add(faceGraphic);
        }
        else {
            // Draw without a face; fail when a captured face stays missing too long
            graphicOverlay.add(new FaceGraphic(graphicOverlay,null,currentState,speechText));
            // Counting needs the neutral capture, no completion yet and a non-zero liveness
            // calibration; e.g. a calibration of 20 fails on the 21st faceless frame, counted
            // cumulatively.
            if(faceCaptured && promptState != IDVerifyState.FACE_COMPLETED && session.getLivenessCalibration()!=0) {
                noFaceCounter++;
                if(noFaceCounter > session.getLivenessCalibration() ) {
                    handler.removeCallbacksAndMessages(null);
                    session.setErrorState(IDVerifyFailureCode.faceNotFound);
                    // Setting -50 keeps it from firing on the next frames; the calibration plus 51
                    // more faceless frames are needed, e.g. 71 for a calibration of 20.
                    noFaceCounter = -50;
                    rtcState.active = false;
                }
            }
        }

    }


    /* Walks the angle history backwards and counts steady steps of the sweep */
    public final boolean checkAngleSweep()
    {
        // Needs a non-empty history, which the angle steps ensure by adding the current frame
        // first; otherwise itr.previous would throw NoSuchElementException. It passes once
        // faceAngleCalibration backward steps each shrink the absolute angle by more than 1.5 and
        // less than 15 degrees.
        int count=0;
        ListIterator<Float> itr=angleHistory.listIterator(angleHistory.size());
        // pre holds the later absolute angle; each earlier sample is compared with the one after
        // it.
        float pre=Math.abs(itr.previous());
        while (itr.hasPrevious())
        {
            float current=Math.abs(itr.previous());
            float diff=pre-current;
            // With calibration 3 and history 2, 10, 20, 30, 40, walking back gives drops of 10,
            // 10, 10 and passes at the third. Drops of 1.5 or less, and rises, are skipped without
            // resetting the count.
            if(diff> 1.5 && diff < 15)
            {
                count++;
                if(count>=session.getFaceAngleCalibration())
                {
                    return true;
                }
            }
            else if(diff>=15)
            {
                // A jump of 15 or more ends the walk as a failure and appends the jump itself;
                // e.g. history 0, 36 appends 36.
                angleHistory.add(diff);
                return false;
            }
            pre=current;
        }
        // Reaching the oldest sample without enough steps appends 100; a later walk that meets
        // this marker stops with a failure at the sample before it whenever that sample is 85 or
        // less in absolute value.
        angleHistory.add(100f);
        return false;

    }

    /*The method pauses the display for x milliseconds based on TTS message length*/
    public final void promptAndWait(int duration, IDVerifyState nextState, int message_id, int resource_id, int offmessage_id) {
        // Parks the session in FACE_WAITSPEAK; onSuccess restores nextState once promptDuration
        // has passed since promptStartTime, and the speechText set here is what later FaceGraphic
        // instances draw.
        session.setNextState(IDVerifyState.FACE_WAITSPEAK);
        promptStartTime = System.currentTimeMillis();
        promptDuration = duration;
        promptState = nextState;
        speechText = activity.getString(message_id);
        int d = speech.startSpeak(resource_id,offmessage_id);
        // A non-negative length from startSpeak replaces the fallback; e.g. duration 3000 with
        // startSpeak returning 4200 waits 4200 ms, and returning -1 keeps 3000.
        promptDuration = d >= 0 ? d : promptDuration;
    }

    @Override
    public final Task<List<Face>> detectInImage(InputImage mat, Bitmap frame) {
        // Kept so onSuccess can crop faces from the latest frame.
        previewFrame=frame;
        if (!initialized) {
            // A session that starts at the smile step skips the neutral capture prompt and its
            // not-found timeout.
            if (session.getNextState() != IDVerifyState.SMILE_DETECTED) {
                // 3000 ms are added to cover the prompt.
                handler.postDelayed(faceNotFoundTask, session.getFaceDetectTimeout() + 3000);
                promptAndWait(3000, IDVerifyState.FACE_DETECTED, R.string.stt_face_capture, R.raw.stt_face_capture,R.string.stt_face_capture_off);
                // Clearing the stored neutral face means a fresh capture is needed.
                customerFace.setFace(null);
            }
            // Set outside the inner if, so this block runs once either way.
            initialized = true;
        }

        return detector.process(mat);
    }

    @Override
    public final void onError(GraphicOverlay graphicOverlay, Exception e) {
        // Only logged; state, timeouts and the overlay stay unchanged for this frame.
        Log.e("d", "Face detection failed " + e);
    }

    /*
     * Crops the face bounding box from the frame and encodes it as JPEG.
     * Returns null when face capture is off or the box lies outside the frame.
     */
    public final byte[] cropFaceJpeg(Bitmap frame, Face face) {
        // Unlike the 320×320 crops in onSuccess, this keeps the box at its native size.
        if (customerFace.getFaceCapture()) {
            Rect boundingBox = face.getBoundingBox();
            // Bounds here are inclusive, so a box reaching exactly the right or bottom edge is
            // accepted.
            if (frame != null && boundingBox.left >= 0 && boundingBox.top >= 0 && frame.getWidth() >= boundingBox.left + boundingBox.width() && frame.getHeight() >= boundingBox.top + boundingBox.height()) {
                frame = Bitmap.createBitmap(frame, boundingBox.left, boundingBox.top, boundingBox.width(), boundingBox.height());
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                frame.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                return outputStream.toByteArray();
            }
        }
        return null;
    }
}
