/*
 * Chooses, from a route list, the route with the smallest sum of leg distances, and from stored
 * branches, the branch nearest a user location in straight-line kilometers. Both methods let ties
 * go to the later candidate and treat a zero running best as no best yet.
 */
package com.pellarel.PELLAREL.utils;

import android.location.Location;

import com.pellarel.PELLAREL.classes.branchModels.BranchInfo;
import com.pellarel.PELLAREL.classes.direction.Leg;
import com.pellarel.PELLAREL.classes.direction.Route;

import io.realm.RealmResults;

import java.util.List;

public class LocationUtils {

    /**
     * Route totals are leg distance values parsed as integers. A route replaces the current best
     * when its total is no larger, or when the best is still 0. For example, totals 5000, 3000,
     * 3000 pick the third route. Null routes and routes with null legs are skipped, a null is
     * returned if no route qualifies, and a distance value that is not a number throws
     * NumberFormatException to the caller.
     */
    public static Route getShortestDistanceToTheNearestBranch(List<Route> directionResponse) {

        int currentShortestDistance = 0;
        Route shortestDirection = null;

        for (Route route : directionResponse) {

            if (route == null || route.getLegs() == null)
                continue;

            int currentDirectionDistance = 0;
            for (Leg leg : route.getLegs()) {
                currentDirectionDistance = currentDirectionDistance + Integer.parseInt(leg.getDistance().getValue());
            }

            if (currentDirectionDistance > currentShortestDistance && currentShortestDistance != 0)
                continue;

            currentShortestDistance = currentDirectionDistance;
            shortestDirection = route;

        }

        return shortestDirection;
    }


    /**
     * With a location, returns the branch with the smallest distance in km, and ties go to the
     * later branch. A coordinate string "0.0" is read as 0. Any exception
     * returns null.
     */
    public static BranchInfo getNearestBranch(RealmResults<BranchInfo> branchesInfo
            , Location userLocation) {
        try {
            Location branchLocation;
            double distanceKM = 0;
            BranchInfo resultBranch = null;
            // With no location, the first branch is returned, or null if there are none.
            if (userLocation == null) {
                if (branchesInfo.size() > 0)
                    resultBranch = branchesInfo.get(0);
            } else {
                for (BranchInfo branch : branchesInfo) {

                    // A null latitude or longitude throws here, and the catch below then makes the
                    // whole method return null.
                    double lat = !branch.getLatitude().equals("0.0") ? Double.parseDouble(branch.getLatitude()) : 0;
                    double lng = !branch.getLongitude().equals("0.0") ? Double.parseDouble(branch.getLongitude()) : 0;

                    branchLocation = new Location("");
                    branchLocation.setLatitude(lat);
                    branchLocation.setLongitude(lng);


                    double currentDistanceKM = (userLocation == null) ? 0 :
                            ((double) userLocation.distanceTo(branchLocation) * 0.001);
                    // Because distanceKM == 0 also means no best yet, a branch at exactly 0 km can
                    // be replaced by the next branch. Example: distances 3.2, 1.5, 1.5 select the
                    // third branch.
                    if (currentDistanceKM <= distanceKM || distanceKM == 0) {
                        distanceKM = currentDistanceKM;
                        resultBranch = branch;
                    }
                }
            }
            return resultBranch;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

}
