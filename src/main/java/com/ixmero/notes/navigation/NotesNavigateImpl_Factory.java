/*
 * Dagger factory for NotesNavigateImpl, which needs no dependencies, so get and newInstance both
 * just call its no-argument constructor.
 */
package com.ixmero.notes.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotesNavigateImpl_Factory implements Factory<NotesNavigateImpl> {
    @Override
    public NotesNavigateImpl get() {
        return newInstance();
    }

    public static NotesNavigateImpl newInstance() {
        return new NotesNavigateImpl();
    }

    /**
     * Holds one shared factory, created when InstanceHolder is first touched, since a
     * dependency-free factory keeps no per-use state.
     */
    public static final class InstanceHolder {
        public static final NotesNavigateImpl_Factory INSTANCE = new NotesNavigateImpl_Factory();
    }
}
