/*
 * Loads the gender lookup through the app's LookupRepository, backed by the real Connection and a
 * LookupRealmStore. It checks the values the backend returns and that the repository also wrote
 * them into Realm.
 */
package com.pellarel.PELLAREL.network;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.ServerTestBase;
import com.pellarel.PELLAREL.classes.lookups.Gender;
import com.pellarel.PELLAREL.repository.LookupRepository;
import com.pellarel.PELLAREL.storage.LookupRealmStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Lookups as the start loads them: the app's repository reads them from the backend through the
 * real Connection.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LookupTest extends ServerTestBase {

    @Test
    public void aLookupRequestReturnsTheStoredLookups() {
        LookupRepository repository = new LookupRepository(context(), Connection.getInstance(), new LookupRealmStore());

        // toBlocking().first() holds the test thread until the observable emits its first list, so
        // the assertions below run on a completed fetch.
        List<Gender> genders = repository.fetchGenders(context(), context().getString(R.string.service_gender))
                .toBlocking().first();

        // The order is the server's: index 0 is code "1" and index 1 is code "2". Both English and
        // Arabic names are checked to show that both languages come through the mapping.
        assertEquals(2, genders.size());
        assertEquals("1", genders.get(0).getCode());
        assertEquals("Male", genders.get(0).getName().getNameEn());
        assertEquals("2", genders.get(1).getCode());
        assertEquals("أنثى", genders.get(1).getName().getNameAr());
        // The repository keeps them for the screens.
        assertEquals(2, MyApplication.getRealmInstance().where(Gender.class).count());
    }
}
