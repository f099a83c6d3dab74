/*
 * For each screen bound with ButterKnife, builds the activity and creates a second binding by
 * reflection through its generated _ViewBinding class. It then checks that one bound field is set,
 * that unbind clears it, and that a second unbind throws IllegalStateException.
 */
package com.welvirex.erewards.makeonlinemoney.activities;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Activity;

import butterknife.Unbinder;

import com.welvirex.erewards.makeonlinemoney.model.DailyCheckInData;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each ViewBinding binds its screen's views, unbind clears them, a second unbind throws. */
@RunWith(RobolectricTestRunner.class)
public class ViewBindingTest {

    @Test
    public void eachBindingBindsAndUnbindsOnce() throws Exception {
        // Rewards closes at once when it has no selection, so an empty one is set first.
        Rewards.SelectedData = new DailyCheckInData();
        Class<?>[] screens = {SplashScreen.class, NewsActivity.class, Rewards.class, RedeemActivity.class, ReferAndEarn.class, Spinner.class};
        for (Class<?> screen : screens) {
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            Unbinder binding = (Unbinder) Class.forName(screen.getName() + "_ViewBinding").getConstructor(screen).newInstance(activity);
            // The test is in the activities package, so these fields can be read without
            // setAccessible.
            Field field = screen.getDeclaredField(screen == SplashScreen.class ? "lblVersion" : "AdLinear");
            assertNotNull(field.get(activity));
            binding.unbind();
            assertNull(screen.getName(), field.get(activity));
            try {
                binding.unbind();
                fail(screen.getName());
            } catch (IllegalStateException expected) {
            }
        }
    }
}
