package com.ixmero.android.di.module;

import com.ixmero.media.player.di.MediaScope;
import com.ixmero.media.videocrop.VideoCropFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_VideoCropFragmentInjector {

    /**
     * This uses MediaScope, not FragmentScope, so bindings scoped with MediaScope are allowed here
     * and FragmentScope ones are not.
     */
    @MediaScope
    @Subcomponent
    public interface VideoCropFragmentSubcomponent extends AndroidInjector<VideoCropFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VideoCropFragment> {
        }

    }
}
