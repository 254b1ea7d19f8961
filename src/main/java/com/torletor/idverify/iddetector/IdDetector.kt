/*
 * Runs an ID-card capture flow over camera frames, one step per frame, driven by the state that
 * VSession reports. In the detect states a fixed 720x720 crop of the frame goes through a
 * TensorFlow Lite detector on a one-off worker thread. The outputs are routed to a front or back
 * handler, which looks for a card-shaped box, crops it and stores the page on CustomerIdentityDoc,
 * then runs ML Kit face detection or text recognition. Each successful step calls scheduleSpeech,
 * which parks the session in TEXT_WAITSPEAK until the pending state is due. The prompt, cardState
 * and the wait fields are shared across frames and read by the overlay. The constructor must load
 * the model before frames arrive, and release closes it.
 */
package com.torletor.idverify.iddetector

import android.graphics.Bitmap
import android.graphics.RectF
import android.util.Log
import androidx.camera.core.ImageProxy
import androidx.fragment.app.FragmentActivity
import com.talbero.hizlihesap.R
import com.torletor.idverify.FrameConsumer
import com.torletor.idverify.FrameMeta
import com.torletor.idverify.GraphicOverlay
import com.torletor.idverify.carddetector.CardCropper
import com.torletor.idverify.models.CustomerIdentityDoc
import com.torletor.idverify.models.IDVerifyFailureCode
import com.torletor.idverify.models.IDVerifyState
import com.torletor.idverify.models.VSession
import com.torletor.idverify.utils.EncryptedModelLoader
import com.torletor.idverify.utils.ImageProxyConverter
import com.torletor.idverify.utils.Speech
import com.torletor.idverify.webrtc.RtcCallManager
import org.tensorflow.lite.DataType
import org.tensorflow.lite.Interpreter
import org.tensorflow.lite.nnapi.NnApiDelegate
import org.tensorflow.lite.support.common.FileUtil
import org.tensorflow.lite.support.common.ops.NormalizeOp
import org.tensorflow.lite.support.image.ImageProcessor
import org.tensorflow.lite.support.image.TensorImage
import org.tensorflow.lite.support.image.ops.ResizeOp
import org.tensorflow.lite.support.image.ops.ResizeWithCropOrPadOp
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.HashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Takes frames through two entry points: processFrame for ImageProxy frames and processBuffer for
 * raw buffers with metadata. Both read VSession's nextState on every call and dispatch on it, so
 * the session, not this object, decides which page is being sought.
 */
class IdDetector (private val activity: FragmentActivity) : FrameConsumer {

    private val TAG : String = IdDetector::class.java.simpleName
    /**
     * Class names, indexed by the model's class index in findCardRect; this stays null if
     * labels.txt could not be read.
     */
    private var labels: List<String>? = null
    /**
     * Created only on API 28 and newer, and kept so that release can close it.
     */
    private  var nnApiDelegate: NnApiDelegate? = null
    /**
     * Stays null if model setup throws, and runDetectionOnWorker then fails the task instead of
     * running inference.
     */
    private var interpreter: Interpreter? = null

    private var faceDetector : FaceDetector? = null
    private var textRecognizer: TextRecognizer? = null

    /**
     * Start of the TEXT_WAITSPEAK wait; stateDelayMs below is its length. scheduleSpeech sets both
     * and the wait branches read them.
     */
    private var stateStartTime = 0L
    private var stateDelayMs = 0
    /**
     * Text drawn by the overlay on every frame; scheduleSpeech replaces it.
     */
    private var prompt: String = " "
    /**
     * Used only for the I<TD1 and I<TUR types: the first front detection just speaks the front
     * prompt and clears this flag, and the next detection captures the page.
     */
    private var awaitingFrontPass: Boolean = true
    /**
     * State applied once the speech wait ends; FAILURE goes to setErrorState instead of
     * setNextState.
     */
    private var pendingState: IDVerifyState? = null

    /**
     * Baseline for the 30-second timeout, set here and reset whenever a wait ends.
     */
    private var lastCaptureTime : Long = 0

    /**
     * In processBuffer this is cleared before inference and set again on completion, so only one
     * inference runs at a time.
     */
    private var canCapture : Boolean = true

    /**
     * Phase shown by the overlay; the route handlers, face detection and text recognition all
     * overwrite it.
     */
    private var cardState: IdCardPhase = IdCardPhase.ID_CARD_FRONT_START

    init {
        prompt = " "
        awaitingFrontPass = true
        lastCaptureTime = System.currentTimeMillis()
        canCapture = true
        cardState = IdCardPhase.ID_CARD_FRONT_START
        EncryptedModelLoader()
        // This runs outside the try blocks, so a failure while loading the model propagates out of
        // the constructor.
        val modelBytes = EncryptedModelLoader.loadModel(activity)

        try {
            // A label load failure is only logged, which leaves labels null.
            labels = FileUtil.loadLabels(activity, "labels.txt")
        } catch (e: IOException) {
            Log.e(TAG,"Error reading label file", e)
        }

        try {
            val  tfliteOptions = Interpreter.Options()
            // Devices older than API 28 get no delegate and run on the interpreter's default path.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                nnApiDelegate = NnApiDelegate()
                tfliteOptions.addDelegate(nnApiDelegate)
            }

            // Convert ByteArray to ByteBuffer
            val modelBuffer = ByteBuffer.allocateDirect(modelBytes.size)
            // The model is copied into a direct buffer in native byte order, a form the
            // Interpreter constructor accepts for model bytes.
            modelBuffer.order(ByteOrder.nativeOrder())
            modelBuffer.put(modelBytes)
            interpreter = Interpreter(modelBuffer, tfliteOptions)

            val faceDetectorOptions: FaceDetectorOptions =
                FaceDetectorOptions.Builder()
                    .setPerformanceMode(1)
                    .build()

            // The detector clients are created inside the same try, so an exception earlier in it
            // leaves them null. The calls on them use ?. and then do nothing.
            faceDetector = FaceDetection.getClient(faceDetectorOptions)

            textRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

        } catch (e: Exception){
            Log.e(TAG,"Error reading Model", e)
        }
        // The I<TD1 and I<TUR types start on the back page and every other type starts on the
        // front, which matches where routeBackOutputs and routeFrontOutputs send each type next.
        prompt = when {
            (CustomerIdentityDoc.getInstance().idDocumentType == "I<TD1") ||
            (CustomerIdentityDoc.getInstance().idDocumentType == "I<TUR") -> activity.getString(R.string.stt_txt_back) 
            else -> activity.getString(R.string.stt_txt_front)
        }
        Log.d(TAG,"ID Card back capture started")
    }

    /**
     * Path for ImageProxy frames. In the detect states the ImageProxy is closed only when
     * inference completes, on success or failure; in the wait state it is closed at once.
     */
    override fun processFrame(
        image: ImageProxy?,
        graphicOverlay: GraphicOverlay?,
        rotation: String?
    ) {
        // Throws if no overlay is passed. Clearing first leaves this frame's IdDocumentOverlay as
        // the only graphic.
        graphicOverlay!!.clear()
        val currentState = VSession.getInstance().nextState

        // Counts whole seconds since lastCaptureTime. For example, 31500 ms gives 31 and raises
        // the timeout, while 30999 ms gives 30 and does not. The check runs before the switch on
        // every frame past the limit.
        val diffInSec = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - lastCaptureTime)
        if (diffInSec > 30){
            VSession.getInstance().setErrorState(IDVerifyFailureCode.IDTextRecognitionTimeout)
        }

        when (currentState) {
            IDVerifyState.CARD_BACK_DETECT -> {                                         // IDDetect back page
                if (image != null){

                    var imgToProcess = ImageProxyConverter.toBitmap(image)

                    // The crop starts at y=280 and is 720x720, so Bitmap.createBitmap throws if
                    // the frame is narrower than 720 or shorter than 1000 pixels.
                    imgToProcess = if (imgToProcess != null) Bitmap.createBitmap(imgToProcess,0, 280, 720,720) else null

                    if (imgToProcess != null){
                        // Listeners added without an executor run on the main thread, so
                        // routeBackOutputs and its cardState writes run there.
                        runModel(imgToProcess)
                            .addOnSuccessListener { existingProcessedOutputs -> routeBackOutputs(imgToProcess, existingProcessedOutputs) }
                            .addOnCompleteListener { image.close() }
                    }
                }
            }

            IDVerifyState.CARD_FRONT_DETECT -> {                                            // IDDetect front page
                if (image != null){
                    var imgToProcess = ImageProxyConverter.toBitmap(image)

                    imgToProcess = if (imgToProcess != null) Bitmap.createBitmap(imgToProcess,0, 280, 720,720) else null

                    if (imgToProcess != null){
                        runModel(imgToProcess)
                            .addOnSuccessListener { existingProcessedOutputs -> routeFrontOutputs(imgToProcess, existingProcessedOutputs) }
                            .addOnCompleteListener { image.close() }
                    }
                }
            }

            IDVerifyState.TEXT_WAITSPEAK ->  {                                              // Wait after play speech text
                // The wait ends once the elapsed time passes the delay. With a delay of 3000 set
                // at time t, a frame at t+3001 advances and a frame at t+3000 does not.
                if (System.currentTimeMillis() - stateStartTime > stateDelayMs) {
                    if (pendingState == IDVerifyState.FAILURE)
                        VSession.getInstance().setErrorState(null)
                    else
                        VSession.getInstance().setNextState(pendingState)
                    // Gives the next detect state a fresh 30-second window.
                    lastCaptureTime = System.currentTimeMillis()
                }
                image?.close()
            }

            // Marks the session not ready and closes the interpreter and delegate, so no later
            // inference can run on this instance.
            IDVerifyState.IDDOC_COMPLETED -> {
                VSession.getInstance().setReady(false)
                release()
                VSession.getInstance().setState(currentState)
            }
            else -> Log.d(TAG, "State not detected")
        }

        // Throws if the session has no nextState. The overlay gets the state read at the top of
        // this call, not any state set during it.
        graphicOverlay.add(IdDocumentOverlay(graphicOverlay, currentState!!, prompt, cardState))
        graphicOverlay.invalidate()
    }

    /**
     * Reads the four outputs by the fixed keys that runDetectionOnWorker fills. cardState is reset
     * to NONE so the overlay shows no card unless a back box qualifies. For I<TD1 and I<TUR the
     * stored back page leads to front detection. Other types run text recognition on the whole
     * 720x720 crop, not on the card crop.
     */
    private fun routeBackOutputs(imageToProcess: Bitmap, existingProcessedOutputs: Map<Int, Any>) {
        val scores: Array<FloatArray> = existingProcessedOutputs[0] as Array<FloatArray>
        val bboxOutput: Array<Array<FloatArray>> = existingProcessedOutputs[1] as Array<Array<FloatArray>>
        val totalBoxes: FloatArray = existingProcessedOutputs[2] as FloatArray
        val onesHot: Array<FloatArray> = existingProcessedOutputs[3] as Array<FloatArray>
        cardState = IdCardPhase.ID_CARD_NONE
        val detRect = findCardRect(totalBoxes, onesHot, bboxOutput, scores, "turi1b_all")
        if (detRect != null){
            val bitmap = CardCropper.crop(imageToProcess, detRect)
            if (bitmap != null){
                CustomerIdentityDoc.getInstance().updateImage(bitmap, "backpage")

                if ((CustomerIdentityDoc.getInstance().idDocumentType == "I<TD1") || (CustomerIdentityDoc.getInstance().idDocumentType == "I<TUR"))
                {
                    cardState = IdCardPhase.ID_CARD_BACK_END
                    VSession.getInstance().setState(IDVerifyState.CARD_BACK_DETECT)
                    // Waits 5000 ms, or the speech length if startSpeak reports one, before moving
                    // to CARD_FRONT_DETECT.
                    scheduleSpeech(
                        5000,
                        IDVerifyState.CARD_FRONT_DETECT,
                        R.string.stt_txt_back_completed,
                        R.raw.stt_txt_back_completed,
                        R.string.stt_txt_back_completed_off
                    )
                    Log.d(TAG,"ID Back page captured")
                }
                else
                    recognizeText(imageToProcess)
            }
        }
    }

    /**
     * Each call starts a new single-thread executor, shut down once its task ends, so inference
     * stays off the caller's thread. Outputs arrive through the returned task.
     */
    private fun runModel(imageToProcess: Bitmap): Task<Map<Int, Any>> {
        val taskCompletionSource = TaskCompletionSource<Map<Int, Any>>()

        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            // Passes this instance so the static worker can reach its interpreter.
            runDetectionOnWorker(imageToProcess, this, taskCompletionSource)
        }
        executor.shutdown()
        return taskCompletionSource.task
    }

    /**
     * Completes the back page only when both patterns have matched some line. The two matches may
     * come from different lines or blocks, because the flags build up across blocks and are
     * checked after each block.
     */
    private fun recognizeText(imageToProcess: Bitmap) {
        var textExtractionPatternsMap: HashMap<String, String> = HashMap()
        textExtractionPatternsMap["I<AZE"] = "^Boyu.* @ ^V.*"
        // The single pattern splits on " @ " into two expressions: "^Boyu.*" at index 0 and "^V.*"
        // at index 1.
        val RegExpItems: List<String> = textExtractionPatternsMap["I<AZE"]?.split(" @ ") ?: listOf()
        var frontPageMatched = false
        var backPageMatched = false

        // Rotation 0 makes ML Kit read the bitmap as it is.
        val inputImage: InputImage = InputImage.fromBitmap(imageToProcess, 0)
        Log.d(TAG, "Text Recognition started " + RegExpItems)
        textRecognizer?.process(inputImage)?.addOnSuccessListener { result: Text ->              // Task completed successfully
                cardState = IdCardPhase.ID_CARD_NONE
                for (i in result.textBlocks.indices) {
                    if (result.textBlocks[i].lines.size >= 2) {
                        cardState = IdCardPhase.ID_CARD_BACK_START
                        break
                    }
                }
                for (j in result.textBlocks.indices) {
                    val lines = result.textBlocks[j].lines
                    for (line in lines)
                    {
                        val text = line.text
                        // A new Regex is built for each line. Both patterns are anchored with ^,
                        // so they match only at the start of a line's text.
                        if (!frontPageMatched && Regex(RegExpItems[0]).containsMatchIn(text))
                            frontPageMatched = true
                        if (!backPageMatched && Regex(RegExpItems[1]).containsMatchIn(text))
                            backPageMatched = true
                    }
                    if (frontPageMatched && backPageMatched)
                    {
                        cardState = IdCardPhase.ID_CARD_BACK_END
                        // Moves to IDDOC_COMPLETED after 3000 ms or after the speech length.
                        scheduleSpeech(
                            3000,
                            IDVerifyState.IDDOC_COMPLETED,
                            R.string.stt_txt_completed,
                            R.raw.stt_txt_completed,
                            R.string.stt_txt_completed_off
                        )
                        Log.d(TAG,"IDDetector Completed")
                        break
                    }
                }
            }?.addOnFailureListener { e -> e.printStackTrace()
        }
    }

    /**
     * Runs on the full 720x720 crop and keeps the face with the largest box area. For example, a
     * 100x120 box (12000) beats a 150x70 box (10500); on a tie, the earlier face stays. A found
     * face completes the document; no face leaves the state unchanged, so a later frame tries
     * again.
     */
    private fun detectFaces(imageToProcess: Bitmap) {
        val inputImage: InputImage = InputImage.fromBitmap(imageToProcess, 0)
        faceDetector?.process(inputImage)
            ?.addOnSuccessListener { faces ->
                // Task completed successfully
                if (faces.isNotEmpty()) {
                    var maxFaceRect: Face = faces[0]
                    if (faces.size > 1)
                    {
                        for (face in faces)
                            if (face.boundingBox.width() * face.boundingBox.height() > maxFaceRect.boundingBox.width() * maxFaceRect.boundingBox.height())
                                maxFaceRect = face
                    }
                    CustomerIdentityDoc.getInstance().updateImage(CardCropper.crop(imageToProcess, maxFaceRect), "face")
                    Log.d(TAG, "Selected face width height ${maxFaceRect.boundingBox.width()} ${maxFaceRect.boundingBox.height()}")
                    cardState = IdCardPhase.ID_CARD_FRONT_END
                    scheduleSpeech(
                        3000,
                        IDVerifyState.IDDOC_COMPLETED,
                        R.string.stt_txt_completed,
                        R.raw.stt_txt_completed,
                        R.string.stt_txt_completed_off
                    )
                    Log.d(TAG,"IDDetector Completed")
                }
                else
                    Log.d(TAG,"face not found")
            }
            ?.addOnFailureListener { e ->
                // Task failed with an exception
                e.printStackTrace()
            }
    }

    /**
     * Returns the first qualifying detection in model output order, not the one with the highest
     * score. At most 25 entries are checked, which is the size of the output arrays.
     */
    private fun findCardRect(
        totalBoxes: FloatArray,
        onesHot: Array<FloatArray>,
        bboxOutput: Array<Array<FloatArray>>,
        scores: Array<FloatArray>,
        target_name: String,
    ) : RectF? {
        var detRect: RectF? = null
        val bboxNum = minOf(25, totalBoxes[0].toInt())
        for (i in 0 until bboxNum)
        {
            val bbox = bboxOutput[0][i]
            // Each model box is read as ymin, xmin, ymax, xmax and reordered into RectF's left,
            // top, right, bottom.
            val detRectCandidate = RectF(bbox[1], bbox[0], bbox[3], bbox[2])
            val clsIdx = onesHot[0][i].toInt()
            // The class index is truncated from a float. This throws if labels failed to load or
            // if the index is out of range.
            val label: String = labels!![clsIdx]
            if (scores[0][i] > 0.7 &&  label == target_name)
            {
                // For example, a box 0.8 wide and 0.55 high gives a scale of about 1.45 and a
                // length2 of 576. That passes both ranges and the width bound.
                val scale = detRectCandidate.width() / detRectCandidate.height()
                val length2 = detRectCandidate.width()*720
                val desiredMax = if (CustomerIdentityDoc.getInstance().idDocumentType == "I<TD2") 1.46 else 1.65
                val desiredMin = if (CustomerIdentityDoc.getInstance().idDocumentType == "I<TD2") 1.27 else 1.28
                Log.d(TAG,"Scales ${scale} ${length2} ${detRectCandidate} ${detRectCandidate.width()} ${detRectCandidate.height()} ${desiredMin} ${desiredMax}")
                // Accept only card-shaped boxes that are wide enough in the 720 px crop
                if (desiredMin <= scale && scale <= desiredMax && length2 > 480){
                    detRect = detRectCandidate
                    break
                }
            }
        }
        return detRect
    }

    /**
     * For I<TD1 and I<TUR, the first hit speaks the front prompt and returns to CARD_FRONT_DETECT
     * after the wait. The next hit stores the front page and hands the whole crop to detectFaces,
     * which completes the document. For other types, a cropped front moves on to back detection.
     */
    private fun routeFrontOutputs(imageToProcess: Bitmap, existingProcessedOutputs: Map<Int, Any>){
        val scores: Array<FloatArray> = existingProcessedOutputs[0] as Array<FloatArray>
        val bboxOutput: Array<Array<FloatArray>> = existingProcessedOutputs[1] as Array<Array<FloatArray>>
        val totalBoxes: FloatArray = existingProcessedOutputs[2] as FloatArray
        val onesHot: Array<FloatArray> = existingProcessedOutputs[3] as Array<FloatArray>
        cardState = IdCardPhase.ID_CARD_NONE
        val detRect = findCardRect(totalBoxes, onesHot, bboxOutput, scores, "turi1f_all")
        if (detRect != null) {
            cardState = IdCardPhase.ID_CARD_FRONT_START
            if ((CustomerIdentityDoc.getInstance().idDocumentType == "I<TD1") || (CustomerIdentityDoc.getInstance().idDocumentType == "I<TUR")) {
                if (awaitingFrontPass) {
                    // Waits 2000 ms or the speech length, then comes back to CARD_FRONT_DETECT for
                    // the capture pass.
                    scheduleSpeech(
                        2000,
                        IDVerifyState.CARD_FRONT_DETECT,
                        R.string.stt_txt_front,
                        R.raw.stt_txt_front,
                        R.string.stt_txt_front_off
                    )
                    awaitingFrontPass = false
                } else {
                    val bitmap = CardCropper.crop(imageToProcess, detRect)
                    if (bitmap != null)
                    {
                        CustomerIdentityDoc.getInstance().updateImage(bitmap, "frontpage")
                        detectFaces(imageToProcess)
                        Log.d(TAG,"ID Front page captured")
                    }
                }
            } else {
                val bitmap = CardCropper.crop(imageToProcess, detRect)
                CustomerIdentityDoc.getInstance().updateImage(bitmap, "frontpage")

                if (bitmap != null)
                {
                    cardState = IdCardPhase.ID_CARD_FRONT_END
                    scheduleSpeech(
                        5000,
                        IDVerifyState.CARD_BACK_DETECT,
                        R.string.stt_txt_front_completed,
                        R.raw.stt_txt_front_completed,
                        R.string.stt_txt_back_completed_off
                    )
                    Log.d(TAG,"ID Front Page captured")
                }
            }
        }

    }

    /**
     * Puts the session into TEXT_WAITSPEAK and records what the wait branch needs: the start time,
     * the delay and the state to apply next. A nonnegative duration from startSpeak replaces the
     * given delay. For example, a return of 2400 waits 2400 ms instead of 5000, while -1 keeps
     * 5000.
     */
    private fun scheduleSpeech(
        delay: Int,
        nextState: IDVerifyState,
        promptText: Int,
        speech: Int,
        offText: Int
    ) {
        // Don't reschedule while already waiting for speech to finish
        if (VSession.getInstance().nextState == IDVerifyState.TEXT_WAITSPEAK) return

        VSession.getInstance().setNextState(IDVerifyState.TEXT_WAITSPEAK)
        stateStartTime = System.currentTimeMillis()
        pendingState = nextState
        prompt = activity.getString(promptText)
        stateDelayMs = delay

        val speechMs = Speech.getInstance().startSpeak(speech, offText)
        if (speechMs >= 0) {
            stateDelayMs = speechMs
        }
    }

    /**
     * The delegate is closed after the interpreter that uses it.
     */
    override fun release() {
        interpreter?.close()
        nnApiDelegate?.close()
    }

    /**
     * Raw-buffer path. Unlike processFrame, it uses canCapture to allow one inference at a time,
     * and on completion it notifies RtcCallManager instead of calling release. It also clears the
     * overlay after the switch rather than before it.
     */
    override fun processBuffer(
        data: ByteBuffer?,
        frameMetadata: FrameMeta?,
        graphicOverlay: GraphicOverlay?
    ) {
        val currentState = VSession.getInstance().nextState

        val diffInSec = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - lastCaptureTime)
        if (diffInSec > 30){
            VSession.getInstance().setErrorState(IDVerifyFailureCode.IDTextRecognitionTimeout)
        }
        // Logs every state except the wait, which repeats on every frame.
        if (currentState != IDVerifyState.TEXT_WAITSPEAK) Log.d(TAG, "IDDetect State $currentState ${canCapture}");
        when (currentState) {
            IDVerifyState.CARD_BACK_DETECT -> {                                         // IDDetect back page
                // Frames that arrive while an inference is running are skipped.
                if (data != null && canCapture){

                    var imgToProcess = ImageProxyConverter.convertYuvToBitmap(data, frameMetadata)

                    imgToProcess = if (imgToProcess != null) Bitmap.createBitmap(imgToProcess,0, 280, 720,720) else null

                    if (imgToProcess != null){
                        canCapture = false
                        runModel(imgToProcess)
                            .addOnSuccessListener { existingProcessedOutputs -> routeBackOutputs(imgToProcess, existingProcessedOutputs) }
                            .addOnCompleteListener { canCapture = true }
                    }
                }
            }

            IDVerifyState.CARD_FRONT_DETECT -> {                                            // IDDetect front page
                if (data != null && canCapture){
                    var imgToProcess = ImageProxyConverter.convertYuvToBitmap(data, frameMetadata)

                    imgToProcess = if (imgToProcess != null) Bitmap.createBitmap(imgToProcess,0, 280, 720,720) else null

                        if (imgToProcess != null){
                            canCapture = false
                            runModel(imgToProcess)
                                .addOnSuccessListener { existingProcessedOutputs -> routeFrontOutputs(imgToProcess, existingProcessedOutputs) }
                                .addOnCompleteListener { canCapture = true }
                        }
                    }
            }

            IDVerifyState.TEXT_WAITSPEAK ->  {                                              // Wait after play speech text
                if (System.currentTimeMillis() - stateStartTime > stateDelayMs) {
                    if (pendingState == IDVerifyState.FAILURE)
                        VSession.getInstance().setErrorState(null)
                    else
                        VSession.getInstance().setNextState(pendingState)
                    lastCaptureTime = System.currentTimeMillis()
                    // Reopens capture for the next detect state, since canCapture may have been
                    // left false.
                    canCapture = true
                }
            }

            IDVerifyState.IDDOC_COMPLETED -> {
                VSession.getInstance().setReady(false)
                // The call manager is told only during a video call, but idDetectionActive is
                // cleared in every case.
                if (VSession.getInstance().isVideoCall){
                    RtcCallManager.getInstance().onIdDocumentCompleted()
                }
                VSession.getInstance().setState(currentState)
                RtcCallManager.getInstance().idDetectionActive = false
            }
            else ->  Log.d(TAG,"State not detected")
        }
        graphicOverlay!!.clear()
        graphicOverlay.add(IdDocumentOverlay(graphicOverlay, currentState!!, prompt, cardState))

    }

    companion object {

        /**
         * Runs on the executor thread. The image is cropped or padded to a centered square of its
         * shorter side, then resized to 320x320 with nearest neighbor. NormalizeOp with mean 0 and
         * stddev 1 leaves the values unchanged. A 720x720 input gives padSize 720, so it is only
         * resized.
         */
        private fun runDetectionOnWorker(
            imageToProcess: Bitmap,
            iddetector: IdDetector,
            taskCompletionSource: TaskCompletionSource<Map<Int, Any>>
        ): Unit             {

            val padSize = minOf(imageToProcess.height, imageToProcess.width)

            val imageProcessor = ImageProcessor.Builder()
                    .add(ResizeWithCropOrPadOp(padSize, padSize))
                    .add(
                        ResizeOp(320, 320, ResizeOp.ResizeMethod.NEAREST_NEIGHBOR)
                    )
                    .add(NormalizeOp(0f, 1f))
                    .build()
            val tensorImage = TensorImage(DataType.UINT8)
            tensorImage.load(imageToProcess)
            val processedImage = imageProcessor.process(tensorImage)

            // The model gets one input, the processed image buffer.
            val paddable = arrayOf<Any>(processedImage.buffer)
            // Output shapes are [1][25][4] for boxes, [1] for the box count, and [1][25] for both
            // the scores (ones2) and the class indices (ones).
            var bboxOutput: Array<Array<FloatArray>> = Array(1) { Array(25) { FloatArray(4) } }
            var totalBoxes: FloatArray = FloatArray(1)
            var ones: Array<FloatArray> = arrayOf(FloatArray(25))
            var ones2: Array<FloatArray> = arrayOf(FloatArray(25))

            // Outputs: 0 = scores, 1 = boxes, 2 = box count, 3 = class indices
            val output = HashMap<Int, Any>()
            output[0] = ones2
            output[1] = bboxOutput
            output[2] = totalBoxes
            output[3] = ones

            try {
                if (iddetector.interpreter != null) {
                    iddetector.interpreter!!.runForMultipleInputsOutputs(paddable, output)
                    // On success the filled map completes the task, and the listeners attached in
                    // processFrame or processBuffer then route it.
                    taskCompletionSource.setResult(output)
                } else {
                    // Without an interpreter the task completes with an error.
                    taskCompletionSource.setException(IllegalStateException("Interpreter not loaded"))
                }
            } catch (e: Exception) {
                // Any inference exception fails the task, so only completion listeners run and no
                // route handler is called.
                taskCompletionSource.setException(e)
            }
        }
    }

}
