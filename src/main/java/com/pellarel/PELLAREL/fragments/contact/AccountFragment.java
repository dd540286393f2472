/*
 * Holds one child fragment at a time in R.id.accountContainer, tagged by login state. Each
 * onResume calls showAccountScreen, which compares MainUser's login state with the tag present and
 * replaces the child when they differ. Activity results and fingerprint permission results arrive
 * here and are passed to the matching tagged child.
 */
package com.pellarel.PELLAREL.fragments.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.MainUser;

/**
 * The Account tab of the home screen. It holds LoginFragment while the user is logged out and
 * DashboardFragment once logged in; showAccountScreen swaps them whenever the login state no
 * longer matches the one shown.
 */
public class AccountFragment extends Fragment {

    private static final String TAG_LOGIN = "AccountLogin";
    private static final String TAG_DASHBOARD = "AccountDashboard";

    public static Fragment newInstance() {
        AccountFragment fragment = new AccountFragment();
        // An empty arguments Bundle is still set, so getArguments() never returns null for
        // instances made here.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        showAccountScreen();
    }

    /**
     * Puts the screen for the current login state into the container. Nothing happens when that
     * screen is already shown, or once the state has been saved (onResume checks again).
     */
    public void showAccountScreen() {
        // A transaction after the state is saved would throw, and a fragment without a view has no
        // container to fill; the next onResume runs this again.
        if (!isAdded() || getView() == null || getChildFragmentManager().isStateSaved()) {
            return;
        }
        boolean loggedIn = MainUser.isLoggedIn(requireContext());
        String tag = loggedIn ? TAG_DASHBOARD : TAG_LOGIN;
        // The tag records which state is shown, so a screen of the right kind is never recreated.
        // After a logout, for example, only the dashboard tag is found, so a LoginFragment
        // replaces it.
        if (getChildFragmentManager().findFragmentByTag(tag) != null) {
            return;
        }
        Fragment screen = loggedIn ? DashboardFragment.newInstance() : LoginFragment.newInstance();
        // commitNow applies the change at once, so a findFragmentByTag that follows already sees
        // the new child.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.accountContainer, screen, tag)
                .commitNow();
    }

    /**
     * Registration is started from here (request 100), so its result comes back to this fragment
     * and is handed to the login screen, which logs the new user in.
     */
    public void startRegistration(Intent registrationIntent) {
        // Started from this fragment rather than the child, so the result comes back here;
        // onActivityResult then passes it on to the login child.
        startActivityForResult(registrationIntent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the login child receives results; while the dashboard is shown the result goes no
        // further.
        Fragment login = getChildFragmentManager().findFragmentByTag(TAG_LOGIN);
        if (login != null) {
            login.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Hands a result of the fingerprint permission request, which the screens ask for through
     * the activity, to the screen shown.
     */
    public void onFingerprintPermissionResult(boolean granted) {
        // A denied permission is dropped without notifying either child.
        if (!granted) {
            return;
        }
        Fragment login = getChildFragmentManager().findFragmentByTag(TAG_LOGIN);
        Fragment dashboard = getChildFragmentManager().findFragmentByTag(TAG_DASHBOARD);
        // isResumed keeps this from acting on a child that is present but not in front; login
        // takes priority when both are somehow resumed.
        if (login instanceof LoginFragment && login.isResumed()) {
            ((LoginFragment) login).startFingerprintLogin();
        } else if (dashboard instanceof DashboardFragment && dashboard.isResumed()) {
            ((DashboardFragment) dashboard).handleFingerprintSetup();
        }
    }
}
