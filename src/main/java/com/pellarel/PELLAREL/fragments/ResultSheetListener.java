/*
 * Callback contract for being told that a result sheet has closed.
 */
package com.pellarel.PELLAREL.fragments;

public interface ResultSheetListener {

    void onSheetClosed();
}
