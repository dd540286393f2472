/*
 * Callback delivering a selected period's name, date range, amount and id.
 */
package com.pellarel.PELLAREL.swipe;

public interface SelectionCallback {
    void onItemSelected(String periodName, String fromDate, String toDate, String amount, int id);
}
