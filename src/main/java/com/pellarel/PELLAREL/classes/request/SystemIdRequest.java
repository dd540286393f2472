/*
 * Base request carrying the systemId channel identifier. Subclasses inherit the field, so every
 * subclass body carries it once it is set.
 */
package com.pellarel.PELLAREL.classes.request;

/**
 * Base of the registration and recovery requests. systemId names the calling channel to the
 * backend; callers set it from Constants.systemId.
 */
public class SystemIdRequest {

    // region Fields
    private String systemId;
    // endregion Fields

    public String getSystemId()
    {
        return systemId;
    }

    public void setSystemId(String systemId)
    {
        this.systemId = systemId;
    }
}
