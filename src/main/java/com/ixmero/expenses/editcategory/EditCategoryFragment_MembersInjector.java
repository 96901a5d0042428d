/*
 * Fills the presenter field of an existing EditCategoryFragment. It takes the value from
 * presenterProvider each time injectMembers runs and assigns it through the static
 * injectPresenter.
 */
package com.ixmero.expenses.editcategory;

import com.ixmero.expenses.editcategory.mvp.EditCategoryPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EditCategoryFragment_MembersInjector implements MembersInjector<EditCategoryFragment> {
    public Provider<EditCategoryPresenter> presenterProvider;

    public EditCategoryFragment_MembersInjector(Provider<EditCategoryPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(EditCategoryFragment instance) {
        // A fresh get happens on every call, so injecting the same fragment twice can replace its
        // presenter with a different instance.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(EditCategoryFragment instance,
            EditCategoryPresenter presenter) {
        // Direct field write, so presenter must stay accessible from this package, not private.
        instance.presenter = presenter;
    }
}
