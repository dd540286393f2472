/*
 * ScanInstructionsBuilder collects two strings. The String setters overwrite on any non-null
 * value, while the resource-id setters fill a field only while it is null. The two build methods
 * differ only in which default string resources they use for fields that are still null.
 */
package com.microblink.overlay.config;

import android.content.Context;

import com.microblink.res.Strings;

/**
 * Holds the front and back side instructions which the scanning activity is supposed to show
 * to users. Created by a builder which resolves string resources with a context.
 */
public class ScanInstructions {
    private final String frontInstruction;

    private final String backInstruction;

    ScanInstructions(String frontInstruction, String backInstruction) {
        this.frontInstruction = frontInstruction;
        this.backInstruction = backInstruction;
    }

    public String getFrontInstruction() {
        return frontInstruction;
    }

    public String getBackInstruction() {
        return backInstruction;
    }

    public static class ScanInstructionsBuilder {
        private Context context;

        private String frontInstruction;

        private String backInstruction;

        public ScanInstructionsBuilder(Context context) {
            this.context = context;
        }

        /**
         * The defaults are written into the builder's own fields, so a later buildIdDefaults() on
         * the same builder keeps these values instead of using the tooltip defaults.
         */
        public ScanInstructions build() {
            if (frontInstruction == null){
                frontInstruction = context.getString(Strings.mb_instructions_scan_front_side);
            }
            if (backInstruction == null){
                backInstruction = context.getString(Strings.mb_instructions_scan_back_side);
            }
            return new ScanInstructions(frontInstruction, backInstruction);
        }

        /**
         * Works the same as build() but falls back to the tooltip string resources; a field
         * already set through a setter is kept either way.
         */
        public ScanInstructions buildIdDefaults() {
            if (frontInstruction == null){
                frontInstruction = context.getString(Strings.mb_tooltip_front_id);
            }
            if (backInstruction == null){
                backInstruction = context.getString(Strings.mb_tooltip_back_id);
            }
            return new ScanInstructions(frontInstruction, backInstruction);
        }

        /**
         * Id 0 means no resource. An id that arrives after the front instruction is already set,
         * whether by a string or by an earlier id, is ignored.
         */
        public ScanInstructionsBuilder setFrontInstructionRes(int instructionRes) {
            if (instructionRes != 0 && frontInstruction == null) {
                frontInstruction = context.getString(instructionRes);
            }
            return this;
        }

        public ScanInstructionsBuilder setBackInstructionRes(int instructionRes) {
            if (instructionRes != 0 && backInstruction == null) {
                backInstruction = context.getString(instructionRes);
            }
            return this;
        }

        /**
         * Null leaves the earlier value in place, and a later setFrontInstructionRes cannot
         * replace a value set here.
         */
        public ScanInstructionsBuilder setFrontInstruction(String instruction) {
            if (instruction != null) {
                this.frontInstruction = instruction;
            }
            return this;
        }

        public ScanInstructionsBuilder setBackInstruction(String instruction) {
            if (instruction != null) {
                this.backInstruction = instruction;
            }
            return this;
        }
    }
}
