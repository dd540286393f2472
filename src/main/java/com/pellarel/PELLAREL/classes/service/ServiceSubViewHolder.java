/*
 * Shows one child row of an expandable list as two buttons plus two color indicators. The
 * constructor looks up the four views once, and bind fills them from a ServiceSub each time the
 * row is displayed. Before attaching the one shared click listener, if there is one, bind gives
 * each button a view id taken from the item's sub-service id list.
 */
package com.pellarel.PELLAREL.classes.service;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;

import androidx.core.content.res.ResourcesCompat;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;

import com.pellarel.PELLAREL.R;

public class ServiceSubViewHolder extends ChildViewHolder {

    private Button buttonOne, buttonTwo;
    private View.OnClickListener serviceItemClickListener = null;
    private View rootView = null;
    private View subItemIndicator1, subItemIndicator2;

    /**
     * @param rootView           View
     * @param clickListener      View.OnClickListener
     */
    public ServiceSubViewHolder(View rootView, View.OnClickListener clickListener) {
        super(rootView);

        buttonOne = rootView.findViewById(R.id.controlBtn1);
        buttonTwo = rootView.findViewById(R.id.controlBtn2);
        subItemIndicator1 = rootView.findViewById(R.id.subItemIndicator1);
        subItemIndicator2 = rootView.findViewById(R.id.subItemIndicator2);
        this.rootView = rootView;
        this.serviceItemClickListener = clickListener;
    }

    /**
     * Only an item with exactly two titles and exactly two ids is bound. Anything else returns
     * without touching the views, so a reused holder keeps the text, ids and colors of the item it
     * showed before.
     */
    public void bind(ServiceSub obj) {
        //make sure both service titles and service ids are added
        if (obj.getSubServiceList().size() == 2 && obj.getSubServiceID().size() == 2) {
            buttonOne.setText(obj.getSubServiceList().get(0));
            buttonTwo.setText(obj.getSubServiceList().get(1));
            //Listener for a button clicks
            if(serviceItemClickListener != null){
                buttonOne.setId(obj.getSubServiceID().get(0));
                buttonOne.setOnClickListener(serviceItemClickListener);
                buttonTwo.setId(obj.getSubServiceID().get(1));
                buttonTwo.setOnClickListener(serviceItemClickListener);
            }
            // A color id of -1 leaves the indicators as they are. mutate() gives each indicator
            // its own drawable, so tinting it does not recolor other views that share the same
            // background resource.
            if(obj.getColorId() != -1) {
                if (rootView != null) {
                    ((GradientDrawable) subItemIndicator1.getBackground().mutate()).setColor(ResourcesCompat.getColor(rootView.getContext().getResources(), obj.getColorId(), null));
                    ((GradientDrawable) subItemIndicator2.getBackground().mutate()).setColor(ResourcesCompat.getColor(rootView.getContext().getResources(), obj.getColorId(), null));
                }
            }
        }
    }

}
