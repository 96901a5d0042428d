/*
 * Creates ExpenseNavigateImpl through its no-argument constructor and exposes one shared factory
 * instance through a nested holder.
 */
package com.ixmero.expenses.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExpenseNavigateImpl_Factory implements Factory<ExpenseNavigateImpl> {
    @Override
    public ExpenseNavigateImpl get() {
        return newInstance();
    }

    public static ExpenseNavigateImpl newInstance() {
        return new ExpenseNavigateImpl();
    }

    /**
     * Holder class. The JVM initializes it on first access to INSTANCE, which creates the
     * stateless factory once.
     */
    public static final class InstanceHolder {
        public static final ExpenseNavigateImpl_Factory INSTANCE = new ExpenseNavigateImpl_Factory();
    }
}
