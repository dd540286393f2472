/*
 * Displays a two-level list of ServiceMain groups, each holding ServiceSub children, in an
 * expandable RecyclerView through the ExpandableRecyclerAdapter library. Each holder is built from
 * a layout picked by Android version and gets the single click listener passed to the constructor.
 * Binding is handed to the holders' own bind methods, and each bound item view can also be tagged
 * with true.
 */
package com.pellarel.PELLAREL.adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.service.ServiceMain;
import com.pellarel.PELLAREL.classes.service.ServiceMainViewHolder;
import com.pellarel.PELLAREL.classes.service.ServiceSub;
import com.pellarel.PELLAREL.classes.service.ServiceSubViewHolder;

import java.util.List;

public class ServiceAdapter extends ExpandableRecyclerAdapter<ServiceMain, ServiceSub, ServiceMainViewHolder, ServiceSubViewHolder> {

    private LayoutInflater inflater;
    /**
     * Only the four-argument constructor sets this, and nothing changes it afterwards, so within
     * one adapter either every bound item view gets the true tag or none does.
     */
    private boolean tagItems = false;
    public int selectedPosition = -1;
    private View.OnClickListener clickListener;

    /**
     * The groups list goes to the library superclass, which serves the parent and child items from
     * it.
     */
    public ServiceAdapter(Context context, List<ServiceMain> groups, View.OnClickListener clickListener) {
        super(groups);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.clickListener = clickListener;
    }

    public ServiceAdapter(Context context, List<ServiceMain> groups, View.OnClickListener clickListener, boolean tagItems) {
        super(groups);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.clickListener = clickListener;
        this.tagItems = tagItems;
    }

    @Override
    public ServiceMainViewHolder onCreateParentViewHolder(ViewGroup viewGroup, int i) {
        View view;
        // Devices at or below API 19 (KitKat) get the _v19 layout and newer ones get the standard
        // layout. The child holder below uses the same rule.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            view = inflater.inflate(R.layout.servicemain_item_v19, viewGroup, false);
        } else {
            view = inflater.inflate(R.layout.servicemain_item, viewGroup, false);
        }
        return new ServiceMainViewHolder(view, clickListener);
    }

    @Override
    public ServiceSubViewHolder onCreateChildViewHolder(ViewGroup viewGroup, int i) {
        View view;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            view = inflater.inflate(R.layout.servicesub_item_v19, viewGroup, false);
        } else {
            view = inflater.inflate(R.layout.servicesub_item, viewGroup, false);
        }
        return new ServiceSubViewHolder(view, clickListener);
    }

    @Override
    public void onBindParentViewHolder(ServiceMainViewHolder serviceMainViewHolder, int i, ServiceMain serviceMain) {
        // Parent holders also receive this adapter, unlike child holders.
        serviceMainViewHolder.bind(serviceMain, this);
        if (tagItems) {
            serviceMainViewHolder.itemView.setTag(true);
        }
    }

    @Override
    public void onBindChildViewHolder(ServiceSubViewHolder serviceSubViewHolder, int i, int i1, ServiceSub serviceSub) {
        serviceSubViewHolder.bind(serviceSub);
        if (tagItems) {
            serviceSubViewHolder.itemView.setTag(true);
        }
    }
}
