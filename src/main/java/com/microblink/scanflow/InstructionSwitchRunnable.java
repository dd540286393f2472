/*
 * Clears the instruction text, starts the card flip, and after the duration that animateFlip
 * returns posts InstructionDelayRunnable to show the new side's instruction.
 */
package com.microblink.scanflow;

class InstructionSwitchRunnable implements Runnable  {
    final CardOverlayHelper helper;
    final BaseScanFlow.CardSide side;

    InstructionSwitchRunnable(CardOverlayHelper overlayHelper, BaseScanFlow.CardSide side) {
        this.helper = overlayHelper;
        this.side = side;
    }

    @Override
    public void run() {
        helper.instructionsSwitcher.setText("");
        long flipDelay = helper.flipAnimator.animateFlip();
        helper.handler.postDelayed(new InstructionDelayRunnable(this), flipDelay);
    }
}
