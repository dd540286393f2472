/*
 * Runs once the flip delay posted by InstructionSwitchRunnable has passed, and sets the
 * instruction text for that runnable's side.
 */
package com.microblink.scanflow;

class InstructionDelayRunnable implements Runnable {
    final InstructionSwitchRunnable switchRunnable;

    InstructionDelayRunnable(InstructionSwitchRunnable switchRunnable) {
        this.switchRunnable = switchRunnable;
    }

    @Override
    public void run() {
        switchRunnable.helper.instructionsSwitcher.setText(
                switchRunnable.helper.getInstructionText(switchRunnable.side)
        );
    }
}
