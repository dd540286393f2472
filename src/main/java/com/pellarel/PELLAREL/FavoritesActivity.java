/*
 * Lists every FavoriteItem in the default Realm and toggles an item's favorite flag when a tagged
 * row is clicked. A new async query is made and observed in onResume, and its listeners are
 * removed in onPause, so the adapter is refreshed only while the screen is in the foreground. The
 * Realm opened in onCreate is used by the click transaction and is closed in onDestroy.
 */
package com.pellarel.PELLAREL;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.fragments.main_fragments.favorites.FavoriteItem;
import com.pellarel.PELLAREL.fragments.main_fragments.favorites.FavoritesAdapter;

import io.realm.RealmResults;
import io.realm.RealmChangeListener;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;

public class FavoritesActivity extends BaseActivity implements RealmChangeListener<RealmResults<FavoriteItem>>, View.OnClickListener {

    Realm realm;
    RecyclerView recyclerView;
    FavoritesAdapter adapter;
    /**
     * Held so onPause can detach the listener from the same results that onResume attached it to.
     */
    private RealmResults<FavoriteItem> results;
    private Toolbar toolbar;

    private void setupToolbar() {

        // The navigation arrow acts like the back button.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.favorites);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Rows carry their FavoriteItem in the R.id.object tag, and views without that tag are
     * ignored. The flag is flipped inside a transaction on the object re-read by id and username.
     */
    @Override
    public void onClick(View v) {
        if (v.getTag(R.id.object) != null) {
            final FavoriteItem item = (FavoriteItem) v.getTag(R.id.object);
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmQuery<FavoriteItem> query = realm.where(FavoriteItem.class);
                    query.equalTo("id", item.realmGet$id());
                    query.equalTo("username", item.realmGet$username());
                    FavoriteItem item1 = query.findFirst();
                    // The write changes the observed results, so onChange fires and the list
                    // redraws with the new flag.
                    item1.setFavorite(!item1.isFavorite());
                    realm.insertOrUpdate(item1);

                }
            });

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorites);
        realm = Realm.getDefaultInstance();
        setupToolbar();
        recyclerView = (RecyclerView) findViewById(R.id.list);
        // The adapter starts empty. Rows arrive through onChange once the async query has loaded.
        adapter = new FavoritesAdapter(new ArrayList<>(), this, getString(R.string.appLocale));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check prevents a second close if the Realm is already closed.
        if (!realm.isClosed()) {
            realm.close();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (results != null) {
            // Without this the listener would keep updating the adapter while the screen is
            // paused.
            results.removeAllChangeListeners();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // findAllAsync returns at once with results that are not yet loaded. The listener fires
        // when loading finishes and again after each change.
        results = realm.where(FavoriteItem.class).findAllAsync();
        results.addChangeListener(this);
    }

    @Override
    public void onChange(RealmResults<FavoriteItem> element) {
        // The live results are passed straight to the adapter, replacing the empty starting list.
        adapter.setItems(element);
    }
}
