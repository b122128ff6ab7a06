/*
 * Robolectric test that stores two users through the app's DataManager and reads them back in
 * insertion order.
 */
package com.galverix.lichvannien.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galverix.lichvannien.app.App;
import com.galverix.lichvannien.model.bean.User;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {

    @Test
    public void storesUsersAndReadsThemBack() {
        // Uses the app-wide component's DataManager, so the real Room database is exercised.
        DataManager dataManager = App.getAppComponent().getDataManager();
        for (String name : new String[] {"Lan", "Minh"}) {
            User user = new User();
            user.name = name;
            // Room refuses the main thread, which a Robolectric test runs on.
            assertTrue(dataManager.insertUser(user).subscribeOn(Schedulers.io()).blockingFirst());
        }
        // blockingFirst waits for the io thread's list; exactly two names in insertion order means
        // the database must start empty.
        List<User> users = dataManager.getAllUsers().subscribeOn(Schedulers.io()).blockingFirst();
        assertEquals(2, users.size());
        assertEquals("Lan", users.get(0).name);
        assertEquals("Minh", users.get(1).name);
    }
}
