package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.common.ui.subscription.info.SubscriptionInfoFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_SubscriptionInfoFragmentInjector {

    /**
     * FragmentScope ties scoped bindings to one SubscriptionInfoFragment instance. A recreated
     * fragment gets a fresh subcomponent and fresh objects.
     */
    @FragmentScope
    @Subcomponent
    public interface SubscriptionInfoFragmentSubcomponent extends AndroidInjector<SubscriptionInfoFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SubscriptionInfoFragment> {
        }

    }
}
