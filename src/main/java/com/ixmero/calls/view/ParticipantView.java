/*
 * Base tile for one call participant that switches between a video surface and a placeholder
 * image. Subclasses assign the view fields. This class holds state, mirror and scaleType as plain
 * fields, so XML attributes can set them before any view exists, and its setters then push them
 * onto the views. setState picks which group is visible, and the mute and pin icons are toggled on
 * their own.
 */
package com.ixmero.calls.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixmero.calls.R;
import com.twilio.video.VideoScaleType;
import com.twilio.video.VideoTextureView;
import com.twilio.video.VideoTrack;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class ParticipantView extends FrameLayout {
    /**
     * Source-only marker for state values; it has no members and does no runtime checking.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }

    public static final VideoScaleType DEFAULT_SCALE_TYPE = VideoScaleType.ASPECT_BALANCED;

    public VideoTextureView videoTextureView;
    public VideoTrack videoTrack;
    public ConstraintLayout videoContainer;
    public RelativeLayout placeholderLayout;
    public ImageView placeholderImage;
    public ImageView avatarView;
    public @State
    int state = 1;
    public ImageView mutedIcon;
    public ImageView pinnedIcon;
    public boolean mirror = false;
    public int scaleType = DEFAULT_SCALE_TYPE.ordinal();

    public ParticipantView(Context context) {
        super(context);
        // With a null attribute set applyAttributes changes nothing, so the field defaults stand:
        // state 1, mirror false, the ASPECT_BALANCED ordinal.
        applyAttributes(context, null);
    }

    public ParticipantView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    public void applyAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray =
                    context.getTheme().obtainStyledAttributes(attrs, R.styleable.ParticipantView, 0, 0);
            state = typedArray.getInt(R.styleable.ParticipantView_state, 1);
            // When attributes are given but mirror is not set, mirror becomes true, while the
            // field default used without attributes is false.
            mirror = typedArray.getBoolean(R.styleable.ParticipantView_mirror, true);
            scaleType =
                    typedArray.getInt(R.styleable.ParticipantView_scaleType, DEFAULT_SCALE_TYPE.ordinal());
            typedArray.recycle();
        }
    }

    public final void showVideo() {
        placeholderLayout.setVisibility(GONE);
        placeholderImage.setVisibility(GONE);
        videoContainer.setVisibility(VISIBLE);
        videoTextureView.setVisibility(VISIBLE);
    }

    public VideoTextureView getVideoTextureView() {
        return videoTextureView;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
        videoTextureView.setMirror(mirror);
    }

    public void setMuted(boolean muted) {
        // Does nothing while the icon is null, so it can be called on a subclass that never
        // assigns one.
        if (mutedIcon != null) {
            mutedIcon.setVisibility(muted ? VISIBLE : GONE);
        }
    }

    public void setPinned(boolean pinned) {
        if (pinnedIcon != null) {
            pinnedIcon.setVisibility(pinned ? VISIBLE : GONE);
        }
    }

    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
        // scaleType is used as an index into VideoScaleType.values(), so it must be a valid
        // ordinal: DEFAULT_SCALE_TYPE.ordinal() maps back to ASPECT_BALANCED, while a negative or
        // too-large value throws ArrayIndexOutOfBoundsException.
        videoTextureView.setVideoScaleType(VideoScaleType.values()[this.scaleType]);
    }

    public void setState(@State int state) {
        this.state = state;
        // States 0 and 3 show the video; 1 and 2 show the placeholder; any other value is stored
        // but leaves visibility as it was.
        switch (state) {
            case 3:
            case 0:
                showVideo();
                break;
            case 2:
            case 1:
                videoContainer.setVisibility(GONE);
                videoTextureView.setVisibility(GONE);
                placeholderLayout.setVisibility(VISIBLE);
                placeholderImage.setVisibility(VISIBLE);
                break;
        }
    }
}
