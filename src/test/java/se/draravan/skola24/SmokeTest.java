package se.draravan.skola24;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import se.draravan.skola24.ui.activities.Authentication;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void opens() {
        Authentication a = Robolectric.buildActivity(Authentication.class).setup().get();
        assertNotNull(a.findViewById(R.id.authentication_loginBtn));
    }
}
