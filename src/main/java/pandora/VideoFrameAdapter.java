/*
 * Crops, scales and re-timestamps a WebRTC VideoFrame as FrameAdaptationParameters direct, then
 * delivers it to a VideoProcessor. pushAdaptedFrame calls adaptFrame first and skips delivery
 * entirely when adaptFrame returns null.
 */
package pandora;

import tvi.webrtc.VideoFrame;
import tvi.webrtc.VideoProcessor;

public abstract class VideoFrameAdapter {

    public static void pushAdaptedFrame(VideoProcessor processor, VideoFrame videoFrame, VideoProcessor.FrameAdaptationParameters frameAdaptationParameters) {
        VideoFrame adaptedFrame = adaptFrame(videoFrame, frameAdaptationParameters);
        if (adaptedFrame != null) {
            processor.onFrameCaptured(adaptedFrame);
            // Drops this method's reference to the new frame after delivery. A processor that
            // keeps the frame beyond onFrameCaptured needs its own retain.
            adaptedFrame.release();
        }
    }

    public static VideoFrame adaptFrame(VideoFrame videoFrame, VideoProcessor.FrameAdaptationParameters frameAdaptationParameters) {
        // When the drop flag is set, no frame is built and null tells the caller to skip delivery.
        if (frameAdaptationParameters.drop) {
            return null;
        }
        // Rotation is copied from the source frame, while the timestamp comes from the parameters,
        // not the input frame.
        return new VideoFrame(videoFrame.getBuffer().cropAndScale(frameAdaptationParameters.cropX, frameAdaptationParameters.cropY, frameAdaptationParameters.cropWidth, frameAdaptationParameters.cropHeight, frameAdaptationParameters.scaleWidth, frameAdaptationParameters.scaleHeight), videoFrame.getRotation(), frameAdaptationParameters.timestampNs);
    }
}
