/*
 * Binds a list of BranchInfo records to swipeable rows showing name, working hours, distance and a
 * route button, choosing English or Arabic text from the app locale read once in the constructor.
 * onBindViewHolder fills each BranchViewHolder and posts a BranchItemSetupTask so the swipe helper
 * is attached after binding. itemClickListener serves both the route button, which opens a maps
 * URL, and the row body, which passes the branch id to the StringCallback. setCurrentLocation
 * stores the user's position and rebinds every row so distances are recomputed.
 */
package com.pellarel.PELLAREL.adapters;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.branchModels.BranchInfo;
import com.pellarel.PELLAREL.swipe.StringCallback;
import com.pellarel.PELLAREL.swipe.SwipeRevealTouchListener;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Adapter for branch list view RecyclerView
 */

public class BranchListAdapter extends RecyclerView.Adapter<BranchListAdapter.BranchViewHolder> {
    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder read it directly, so
     * changes made by the caller show on the next rebind.
     */
    private ArrayList<BranchInfo> branches;
    /**
     * Null until setCurrentLocation is called; while null every row shows the not-available
     * distance text.
     */
    private Location currentLocation;
    private Context context;
    private StringCallback listener;
    /**
     * Only "en", in any case, selects English text; any other value selects the Arabic text and
     * right-aligned hours and distance.
     */
    String locale;

    /**
     * RecyclerView Adapter Class's Constructor
     * @param c - Context
     * @param branchesList
     * @param result - StringCallback
     */
    public BranchListAdapter(Context c, ArrayList<BranchInfo> branchesList, StringCallback result) {
        branches = branchesList;
        context = c;
        locale = context.getResources().getString(R.string.appLocale);
        listener = result;
    }

    @Override
    public BranchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_branch_item, parent, false);
        return new BranchViewHolder(v);
    }

    /**
     * Fills the data into views of item
     * @param holder    - View Holder
     * @param position  - item position
     */
    @Override
    public void onBindViewHolder(BranchViewHolder holder, int position) {
        BranchInfo branchInfo = branches.get(position);
        holder.branch = branchInfo;
        // Every bind resets menuOpen, so a recycled row starts with its menu closed before
        // BranchItemSetupTask runs.
        holder.menuOpen = false;
        double branchLatitude = 0, branchLongitude = 0;
        // A coordinate whose text is "0.0" is left at 0, which later disables the route
        // button and the distance.
        if (!holder.branch.getLatitude().equals("0.0")) {
            branchLatitude = Double.parseDouble(holder.branch.getLatitude());
        }
        if (!holder.branch.getLongitude().equals("0.0")) {
            branchLongitude = Double.parseDouble(holder.branch.getLongitude());
        }

        String branchName = null;
        /* English */
        if (locale.equalsIgnoreCase("en")) {
            // The name falls back to the other language's name, then to an empty string; e.g.
            // under the English locale, a blank English name with an Arabic name set shows the
            // Arabic name.
            if (holder.branch.getmBranchName().isEmpty()) {
                if (!holder.branch.getmBranchNameAr().isEmpty()) {
                    branchName = holder.branch.getmBranchNameAr();
                } else {
                    branchName = "";
                }
            } else {
                branchName = holder.branch.getmBranchName();
            }
            holder.branchNameView.setText(branchName);
            holder.branchNameView.setVisibility(View.VISIBLE);
            // branchName is reused from here on to hold the working-hours text, or the
            // not-available string when the hours are empty.
            if (!holder.branch.getmWorkingHours().isEmpty()) {
                branchName = holder.branch.getmWorkingHours();
            } else {
                branchName = context.getString(R.string.branches_list_not_available);
            }

        } else {    // Arabic
            if (holder.branch.getmBranchNameAr().isEmpty()) {
                if (!holder.branch.getmBranchName().isEmpty()) {
                    branchName = holder.branch.getmBranchName();
                } else {
                    branchName = "";
                }
            } else {
                branchName = holder.branch.getmBranchNameAr();
            }
            holder.branchNameView.setText(branchName);
            holder.branchNameView.setVisibility(View.VISIBLE);
            if (!holder.branch.getmWorkingHoursAr().isEmpty()) {
                branchName = holder.branch.getmWorkingHoursAr();
            } else {
                branchName = context.getString(R.string.branches_list_not_available);
            }

            // Only the Arabic path sets right gravity; the locale is fixed per adapter, so a
            // recycled row never switches between the two.
            holder.workingHoursView.setGravity(Gravity.RIGHT);
            holder.distanceView.setGravity(Gravity.RIGHT);
        }
        // The view shows the trimmed hours, while the accessibility description appends the
        // untrimmed text after its prefix.
        holder.workingHoursView.setText(branchName.trim());
        holder.workingHoursView.setContentDescription(context.getResources().getString(R.string.acs_working_hours_branches) + branchName);

        // Enabled state and alpha are reset on every bind because a recycled holder may have been
        // disabled for an earlier branch.
        holder.routeView.setEnabled(true);
        holder.routeView.setAlpha(1f);

        // Only strictly positive values count as a location: e.g. 25.2 and 55.3 store both values
        // as tags and attach the click listener, while 0 or any negative coordinate disables the
        // button at half opacity.
        if (branchLatitude > 0d && branchLongitude > 0d) {
            holder.routeView.setTag(R.id.gmapLat, branchLatitude);
            holder.routeView.setTag(R.id.gmapLon, branchLongitude);
            holder.routeView.setOnClickListener(itemClickListener);      // Attaching Click Listener
        } else {
            holder.routeView.setEnabled(false);
            holder.routeView.setAlpha(0.5f);
        }

        // Posting defers the swipe setup until the item view's message queue runs it, after this
        // bind has returned.
        holder.itemView.post(new BranchItemSetupTask(this, holder));

        // Distance Between the two locations
        try {       // To avoid exceptions
            if (currentLocation != null && branchLatitude > 0d && branchLongitude > 0d) {
                // To avoid distance to branches existing with 0.0 latitude & longitude
                Location loc = new Location("");
                loc.setLatitude(branchLatitude);
                loc.setLongitude(branchLongitude);
                // distanceTo returns metres; multiplying by 0.001 gives kilometres and the int
                // cast truncates, e.g. 12,345.6 m becomes 12.3456 and then "12" followed by the km
                // suffix. Locale.ENGLISH keeps the digits Western in either app language.
                double distance = currentLocation.distanceTo(loc);
                distance = distance * 0.001;
                String localizedStr = String.format(Locale.ENGLISH, "%d" + context.getResources().getString(R.string.branches_list_location_km), (int) distance);
                holder.distanceView.setText(localizedStr);
                holder.distanceView.setContentDescription(context.getResources().getString(R.string.acs_distance_from_cur_loc) + localizedStr);
            } else {
                holder.distanceView.setText(context.getString(R.string.branches_list_not_available));
            }
        } catch (Exception e) {
            // Distance is optional; failures are ignored
        }

        // The tag keyed branchListItemPosition holds the branch id, not the position;
        // itemClickListener casts it to String and passes it to the callback.
        holder.itemLayout.setTag(R.id.branchListItemPosition, holder.branch.realmGet$bId());
        holder.itemLayout.setOnClickListener(itemClickListener);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read without a check.
        return branches.size();
    }

    /**
     * To update the current user location
     * @param currentLocation
     */
    public void setCurrentLocation(Location currentLocation) {
        // notifyDataSetChanged rebinds every visible row, which recomputes each distance against
        // the new position.
        this.currentLocation = currentLocation;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it changes when items move.
        return position;
    }

    /**
     * RecyclerView View Holder class
     */
    public class BranchViewHolder extends RecyclerView.ViewHolder {
        /**
         * Package-visible state shared with BranchItemSetupTask and OverflowMenuClickListener:
         * menuOpen records whether the controls should show, and popupHelper is created lazily by
         * the setup task.
         */
        boolean menuOpen;
        ImageView overflowButton;
        SwipeRevealTouchListener popupHelper;

        private BranchInfo branch;
        private TextView branchNameView;
        private TextView distanceView;
        private TextView workingHoursView;
        private TextView routeView;
        View itemLayout;
        LinearLayout controlsLayout;

        private BranchViewHolder(View itemView) {
            super(itemView);
            // To initialize views and set click listener to them
            routeView = itemView.findViewById(R.id.routeTV);
            branchNameView = itemView.findViewById(R.id.branchNameTV);
            distanceView = itemView.findViewById(R.id.distanceTV);
            workingHoursView = itemView.findViewById(R.id.workingHoursTV);
            overflowButton = itemView.findViewById(R.id.overFlowMenuIV);
            controlsLayout = itemView.findViewById(R.id.cardControlsLL);
            itemLayout = itemView.findViewById(R.id.applicationItemRL);
            // This fills the untagged slot; the keyed tag set in onBindViewHolder is stored
            // separately and does not overwrite it.
            itemLayout.setTag(true);

        }

        @Override
        public String toString() {
            return super.toString();
        }
    }  // End of BranchViewHolder Class

    /**
     * Listener - to handle item view click
     */

    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Context context = view.getContext();
            // One listener serves both the route button and the row body, told apart by view id.
            switch (view.getId()) {
                case R.id.routeTV:   // To show the branch location in Google map
                    // The tags hold boxed Doubles set during bind; they exist only when both
                    // coordinates were positive, which is also the only case in which this
                    // listener is attached to the route view.
                    double lat = (Double) view.getTag(R.id.gmapLat);
                    double lon = (Double) view.getTag(R.id.gmapLon);
                    // To make sure latitude & longitude existing
                    if (lat > 0d && lon > 0d) {
                        // e.g. 25.2 and 55.3 give a URL ending in daddr=25.2,55.3.
                        String strUri = "https://maps.google.com/maps?f=d&hl=en&daddr=" + lat + "," + lon;
                        Uri mapsAppUri = Uri.parse(strUri);
                        Intent intent = new Intent(Intent.ACTION_VIEW, mapsAppUri);
                        // resolveActivity checks that some installed app can open the URI; without
                        // the check, startActivity would throw when none can.
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(intent);
                        } else {
                            Toast.makeText(context, R.string.map_not_supported_txt, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, R.string.direction_opr_nt_sptd, Toast.LENGTH_SHORT).show();
                    }
                    break;

                case R.id.applicationItemRL:
                    String branchId = (String) view.getTag(R.id.branchListItemPosition);
                    // With a null callback, row taps do nothing.
                    if (listener != null) { // When branch item got clicked
                        listener.onResult(branchId);
                    }
                    break;
            }
        }
    };

} // End of BranchListAdapter
