/*
 * Lazily caches the result of MyApplication.getInstance() in a static field; the synchronized
 * initializer checks again and lets the private constructor do the assignment.
 */
package com.pellarel.PELLAREL;

public class ApplicationHolder {

    private static MyApplication instance;

    private ApplicationHolder() {
        instance = MyApplication.getInstance();
    }

    public static MyApplication getInstance()
    {
        if (instance == null)
        {
            instance = initInstance();
        }
        return instance;
    }
    private static synchronized MyApplication initInstance()
    {
        if (instance == null)
        {
            new ApplicationHolder();
        }

        return instance;
    }
}
