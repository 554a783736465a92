/*
 * Checks MyApplication's stored login state under Robolectric. The tests save a user and a token
 * and then clear them, refuse a user with no phone, and store a list under a key and read it back.
 */
package cn.torrilia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import cn.torrilia.app.models.User;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @Test
    public void savedUserIsLoggedInAndComesBackUntilCleared() {
        User user = new User();
        user.setUsername("demouser");
        user.setPhone("13800000000");
        user.setGender("男");
        app.saveUser(user);
        app.saveAccessToken("token-1");

        // The second test shows that a user without a phone does not count as logged in, so the
        // phone set above is needed here.
        assertTrue(app.isLoggedIn());
        assertEquals(user.getUsername(), app.getCurrentUser().getUsername());
        assertEquals("13800000000", app.getCurrentUser().getPhone());
        assertEquals("男", app.getCurrentUser().getGender());
        assertEquals("token-1", app.getAccessToken());

        app.clearUser();
        assertFalse(app.isLoggedIn());
        assertNull(app.getCurrentUser());
        // After clearUser the token reads back as an empty string, not null.
        assertEquals("", app.getAccessToken());
    }

    @Test
    public void userWithoutPhoneIsNotLoggedIn() {
        User user = new User();
        user.setUsername("nophone");
        app.saveUser(user);
        assertFalse(app.isLoggedIn());
        assertNull(app.getCurrentUser());
    }

    @Test
    public void savedListComesBackFromLoadList() {
        User a = new User();
        a.setUsername("a");
        User b = new User();
        b.setUsername("b");
        app.saveList("USERS", Arrays.asList(a, b));

        List<User> loaded = app.loadList("USERS", User[].class);
        // assertEquals on two lists compares the elements in order with User.equals.
        assertEquals(Arrays.asList(a, b), loaded);
        // An unknown key gives an empty list rather than null.
        assertTrue(app.loadList("MISSING", User[].class).isEmpty());
    }
}
