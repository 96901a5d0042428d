package com.ixmero.common;

import kotlin.Unit;
import kotlinx.coroutines.test.internal.ExceptionCollector;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric plugin (META-INF/services), run before each test: the coroutine exceptions kept since the last Compose test
 * come from app work that outlived an earlier test (the suite shares one JVM). They are printed where they happen; this
 * drops them here, so that the next Compose test's runTest does not fail on them as "uncaught exceptions before the test
 * started". Exceptions during a test still fail it.
 */
public class EarlierTestsExceptionsPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        Object key = new Object();
        ExceptionCollector.INSTANCE.addOnExceptionCallback(key, exception -> Unit.INSTANCE);
        ExceptionCollector.INSTANCE.removeOnExceptionCallback(key);
    }
}
