/*
 * Thumbnail participant tile: inflates its own layout into itself, assigns the inflated views to
 * the ParticipantView fields, replays the stored state, mirror and scale type onto them, and clips
 * the tile to rounded corners. setState runs the base logic first and then toggles two extra views
 * of this layout.
 */
package com.ixmero.calls.view;

import android.content.Context;
import android.graphics.Outline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.ixmero.calls.databinding.ParticipantViewBinding;
import com.ixmero.common.utils.extensions.IntExtensionsKt;

public class ParticipantThumbView extends ParticipantView {
    public ParticipantViewBinding binding;

    public ParticipantThumbView(Context context) {
        super(context);
        initViews(context);
    }

    public final void initViews(Context context) {
        binding = ParticipantViewBinding.inflate(LayoutInflater.from(context), this, true);

        videoContainer = binding.constraintLayout;
        videoTextureView = binding.videoView;

        placeholderLayout = binding.relativeLayout;
        placeholderImage = binding.imageView;
        avatarView = binding.firstIconView;

        mutedIcon = binding.appCompatImageView;
        pinnedIcon = binding.thirdIconView;

        // These calls come only after every field above is assigned, because setState, setMirror
        // and setScaleType dereference videoContainer and videoTextureView and would throw
        // NullPointerException earlier.
        setState(state);
        setMirror(mirror);
        setScaleType(scaleType);

        applyRoundOutline();
    }

    public final int visibilityFor(int state) {
        // Only state 3 yields VISIBLE; 0, 1, 2 and any other value yield GONE.
        return state == 3 ? View.VISIBLE : View.GONE;
    }

    public final void applyRoundOutline() {
        binding.getRoot().setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(android.view.View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), IntExtensionsKt.dpToPx(12));
            }
        });
        binding.getRoot().setClipToOutline(true);
    }

    @Override
    public void setState(@State int state) {
        super.setState(state);
        binding.view.setVisibility(visibilityFor(state));
        binding.secondIconView.setVisibility(visibilityFor(state));
    }
}
