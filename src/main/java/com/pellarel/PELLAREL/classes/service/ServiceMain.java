/*
 * Models one top-level entry of an expandable service list: a name, an id, a color and an icon
 * resource, plus the ServiceSub children that getChildList hands to the expandable adapter.
 * ServiceMainViewHolder reads it when binding. It treats -1 in colorId, drawableId and id as "not
 * set", copies the two tag maps onto the row view, and highlights searchQuery in the name when
 * search is true. Every constructor leaves subServicesList non-null, and no setter replaces it.
 */
package com.pellarel.PELLAREL.classes.service;

import android.content.Context;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ServiceMain implements Parent<ServiceSub> {
    private String name, searchQuery;
    private int id;
    /**
     * -1 means no color. While colorId holds it, the view holder skips the indicator background
     * and hides the icon.
     */
    private int colorId = -1;
    /**
     * Public, and also reachable through the getter and setter. -1 means no icon, and the icon is
     * shown only when neither this nor colorId is -1.
     */
    public int drawableId;
    private Context cxt;
    private Object object;
    private List<ServiceSub> subServicesList;
    /**
     * Both tag maps may stay null. When a map is set, the view holder puts each entry on the row
     * view under its key.
     */
    private HashMap<Integer, Integer> tags;
    private HashMap<Integer, Object> tagsObj;
    private boolean search = false;

    public ServiceMain(String name, int id, List<ServiceSub> subServicesList) {
        // A null list is replaced by an empty one, so getChildList never hands null to the
        // adapter.
        if (subServicesList == null) {
            this.subServicesList = new ArrayList<>();
        } else {
            this.subServicesList = subServicesList;
        }
        this.name = name;
        this.id = id;
        this.colorId = -1;
        this.drawableId = -1;
    }

    /**
     * Starts with no children and keeps a payload object that getObject returns.
     */
    public ServiceMain(String name, int id, Object object, int colorId, int drawableId) {
        this.subServicesList = new ArrayList<>();
        this.object = object;
        this.name = name;
        this.id = id;
        this.colorId = colorId;
        this.drawableId = drawableId;
    }

    public ServiceMain(String name, int id, List<ServiceSub> subServicesList, int colorId) {
        if (subServicesList == null) {
            this.subServicesList = new ArrayList<>();
        } else {
            this.subServicesList = subServicesList;
        }
        this.name = name;
        this.id = id;
        this.colorId = colorId;
        this.drawableId = -1;
    }

    public ServiceMain(String name, int id, List<ServiceSub> subServicesList, int colorId, int drawableId) {
        if (subServicesList == null) {
            this.subServicesList = new ArrayList<>();
        } else {
            this.subServicesList = subServicesList;
        }
        this.name = name;
        this.id = id;
        this.colorId = colorId;
        this.drawableId = drawableId;
    }

    public ServiceMain(String name, int id, List<ServiceSub> subServicesList, int colorId, int drawableId, boolean search) {
        if (subServicesList == null) {
            this.subServicesList = new ArrayList<>();
        } else {
            this.subServicesList = subServicesList;
        }
        this.name = name;
        this.id = id;
        this.colorId = colorId;
        this.drawableId = drawableId;
        this.search = search;
    }

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    @Override
    public List<ServiceSub> getChildList() {
        return subServicesList;
    }

    @Override
    public boolean isInitiallyExpanded() {
        // Each row starts collapsed in the expandable list.
        return false;
    }

    public HashMap<Integer, Integer> getTags() {
        return tags;
    }

    public void setTags(HashMap<Integer, Integer> tags) {
        this.tags = tags;
    }


    public HashMap<Integer, Object> getTagsObject() {
        return tagsObj;
    }

    public void setTagsObject(HashMap<Integer, Object> tagsObj) {
        this.tagsObj = tagsObj;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns this so calls can be chained, as setName also does.
     */
    public ServiceMain setId(int id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public ServiceMain setName(String name) {
        this.name = name;
        return this;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public void setContext(Context cxt) {
        this.cxt = cxt;
    }

    public Context getContext() {

        return cxt;
    }

    public Object getObject() {
        return object;
    }

    public boolean isSearch() {
        return search;
    }

    public void setSearch(boolean search) {
        this.search = search;
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }
}
