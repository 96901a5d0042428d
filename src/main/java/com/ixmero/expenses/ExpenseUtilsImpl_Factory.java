/*
 * Produces ExpenseUtilsImpl objects, which take no constructor arguments, so get() just returns a
 * new instance from newExpenseUtilsImpl.
 */
package com.ixmero.expenses;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpenseUtilsImpl_Factory implements Factory<ExpenseUtilsImpl> {

    @Override
    public ExpenseUtilsImpl get() {
        return newExpenseUtilsImpl();
    }

    public static ExpenseUtilsImpl newExpenseUtilsImpl() {
        return new ExpenseUtilsImpl();
    }

    // Single factory instance that the JVM creates the first time InstanceHolder is touched, so
    // callers can share one stateless factory.
    public static final class InstanceHolder {
        public static final ExpenseUtilsImpl_Factory INSTANCE = new ExpenseUtilsImpl_Factory();
    }
}
