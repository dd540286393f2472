/*
 * A single process-wide java.util.Observable reached through getInstance. The private constructor
 * prevents other instances, so every producer and observer shares one observer list.
 */
package com.pellarel.PELLAREL.classes;

import java.util.Observable;

/**
 * App-wide Observable for a value delivered outside the screen that waits for it, such as an OTP
 * read from an SMS. Screens add themselves as observers while they wait.
 */
public class ObservableObject extends Observable {

    private static final ObservableObject INSTANCE = new ObservableObject();

    private ObservableObject() {
    }

    public static ObservableObject getInstance() {
        return INSTANCE;
    }
}
