package com.pellarel.PELLAREL.classes.cancellationResidence;

/**
 * Class to hold constants for payment status
 */
public class CancellationPaymentStatus {
    /**
     * Codes start at 1, so 0 matches no status.
     */
    public static final int PAYMENT_SUCCESS = 1;
    public static final int PAYMENT_FAILURE = 2;
    public static final int PAYMENT_TERMINATED = 3;

}
