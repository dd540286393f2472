/*
 * Declares the accessor contract for a record holding text fields, creation and update times as
 * long values, and integer version and priority values, where some fields expose only a getter or
 * only a setter.
 */
package io.realm;

public interface f3 {
    public String getDisplayName();
    public String getDescription();
    public long getCreatedAt();
    public String getTitle();
    public void setTitle(String value);
    public void setCreatedAt(long value);
    public void setUpdatedAt(long value) ;
    public long getUpdatedAt();
    public String getSubtitle();
    public void setVersion(int value);
    public void setSubtitle(String value);
    public int getPriority();
    public String getNotes();
    public void setNotes(String value) ;
    public void setLabel(String value);
    public void setDescription(String value);
}
