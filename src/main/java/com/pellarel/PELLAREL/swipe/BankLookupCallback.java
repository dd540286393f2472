/*
 * Callback that receives a bank lookup result together with a country string.
 */
package com.pellarel.PELLAREL.swipe;

import com.pellarel.PELLAREL.classes.lookups.BankLookUp;

public interface BankLookupCallback {

     void onBankLookup(String country, BankLookUp bankLookUp);
}
