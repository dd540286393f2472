/*
 * An immutable side-menu row holding three resource ints, fixed at construction: the view id a
 * click handler receives, the icon drawable and the title string.
 */
package com.pellarel.PELLAREL.classes;

/**
 * A side-menu row: the view id that the click handler receives, and the icon and title resources.
 */
public class NavigationMenuItem {

    private final int id;
    private final int icon;
    private final int title;

    public NavigationMenuItem(int id, int icon, int title) {
        this.id = id;
        this.icon = icon;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public int getIcon() {
        return icon;
    }

    public int getTitle() {
        return title;
    }
}
