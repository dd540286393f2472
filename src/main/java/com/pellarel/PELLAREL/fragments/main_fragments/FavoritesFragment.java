/*
 * Shows the signed-in user's favorite items from Realm as a list or grid that refreshes as the
 * data changes. onCreate opens the default Realm and reads the column count, and onCreateView uses
 * that count to choose the layout manager. Each onResume starts an async query for the user's
 * items and registers this fragment as its change listener. Each onChange filters the results,
 * toggles the empty text and installs a new adapter. onPause drops the listeners and onDestroy
 * closes the Realm, while onClick opens either the full favorites screen or one tapped item.
 */
package com.pellarel.PELLAREL.fragments.main_fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.FavoritesActivity;
import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.fragments.main_fragments.favorites.FavoriteItem;
import com.pellarel.PELLAREL.fragments.main_fragments.favorites.FavoritesAdapter;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;

/**
 * A fragment representing a list of Items.
 */
public class FavoritesFragment extends Fragment implements
        View.OnClickListener, RealmChangeListener<RealmResults<FavoriteItem>> {

    /**
     * Bundle key that newInstance writes the column count under and onCreate reads it back from.
     */
    private static final String ARG_COLUMN_COUNT = "column-count";
    /**
     * A value of 1 or less gives a vertical list and anything larger gives a grid; it stays 1 when
     * the fragment has no arguments.
     */
    private int columnCount = 1;
    HomeActivity homeActivity;
    Realm realm;
    RecyclerView recyclerView;
    TextView emptyText;
    /**
     * Held in a field so that onPause can detach the listener that onResume registered on it.
     */
    private RealmResults<FavoriteItem> results;
    String locale;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public FavoritesFragment() {
    }

    /**
     * Passing the count through the arguments Bundle lets it survive re-creation by the fragment
     * manager, which uses the empty constructor; for example, newInstance(3) yields a three-column
     * grid.
     */
    public static FavoritesFragment newInstance(int columnCount) {
        FavoritesFragment fragment = new FavoritesFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This cast throws if the host is not a HomeActivity; onClick and onResume both depend on
        // this field.
        homeActivity = (HomeActivity) getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fab) {
            Intent intent = new Intent(homeActivity, FavoritesActivity.class);
            startActivity(intent);
        } else {
            Bitmap bitmap = null;
            // The instanceof test is false when homeActivity is null, so the bitmap then stays
            // null instead of a blur being attempted.
            if (homeActivity instanceof HomeActivity)
                bitmap = ColorHelper.blur(homeActivity.getHostView());

            // Any view other than the fab is expected to carry its FavoriteItem under the
            // R.id.object tag.
            FavoriteItem item = (FavoriteItem) v
                    .getTag(R.id.object);

            FavoriteItem.openItem(realm, homeActivity, item, bitmap);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fragment owns this Realm instance, and onDestroy closes it.
        realm = Realm.getDefaultInstance();

        if (getArguments() != null) {
            columnCount = getArguments().getInt(ARG_COLUMN_COUNT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorite_list, container, false);

        locale = getString(R.string.appLocale);

        FloatingActionButton fab =
                (FloatingActionButton) view.findViewById(R.id.fab);
        emptyText = (TextView) view.findViewById(R.id.txvEmptyText);
        recyclerView = (RecyclerView) view.findViewById(R.id.list);

        fab.setOnClickListener(this);

        // Set the layout manager
        Context context = view.getContext();

        if (columnCount <= 1) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        } else {
            recyclerView.setLayoutManager(
                    new GridLayoutManager(context, columnCount));
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isClosed check keeps a second close from running on an already closed instance.
        if (!realm.isClosed()) realm.close();

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each onResume builds a fresh query and listener, so without this step listeners would
        // pile up and onChange would keep touching views while the fragment is paused.
        if (results != null)
            results
                    .removeAllChangeListeners();
    }

    @Override
    public void onResume() {
        super.onResume();

        RealmQuery<FavoriteItem> query =
                realm.where(FavoriteItem.class);

        query.equalTo("username",
                MainUser.getUsername(getContext()));

        // findAllAsync returns at once, and onChange fires when the query finishes and again after
        // each change to matching objects.
        results = query.findAllAsync();
        results.addChangeListener(this);

        homeActivity.setToolbarMode(0, getString(R.string.favorites));
    }


    @Override
    public void onChange(RealmResults<FavoriteItem> Items) {
        // Both the empty-text check and the adapter use the filtered list, so an item that matches
        // the username but is dropped by filterFavorites is never shown.
        List<FavoriteItem> newItems = FavoriteItem.filterFavorites(Items);

        if (newItems.size() == 0)
            emptyText.setVisibility(View.VISIBLE);
        else emptyText.setVisibility(View.GONE);

        // This fragment is passed to the adapter, and its onClick reads the tapped item back from
        // the view's R.id.object tag.
        recyclerView.setAdapter(new FavoritesAdapter(newItems,
                this, locale));

    }
}
