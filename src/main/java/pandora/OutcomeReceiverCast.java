/*
 * Casts an Object to OutcomeReceiver. A value of another type throws ClassCastException.
 */
package pandora;

import android.os.OutcomeReceiver;

public abstract class OutcomeReceiverCast {

    public static OutcomeReceiver asOutcomeReceiver(Object value) {
        return (OutcomeReceiver) value;
    }
}
