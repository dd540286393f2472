/*
 * Plain mutable holder for a title, subtitle, label, status, date, count and a visibility flag.
 */
package com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy;

public class ListItem {
    /**
     * New items start visible; setVisible(false) must be called to hide one.
     */
    private boolean visible = true;
    /**
     * subtitle starts as an empty string, so getSubtitle returns non-null until null is set, while
     * title and label start null.
     */
    private String title, subtitle = "", label;
    private String status;
    private String date;
    /**
     * count defaults to 0, and status and date also start null.
     */
    private int count;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getLabel() {
        return label;
    }

    public String getStatus() {
        return status;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDate() {
        return date;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
