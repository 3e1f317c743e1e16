/*
 * Checks that SelectedArgumentsStore writes a set of argument indexes through the list activity
 * and reads the same set back. It also checks that loading skips a stored entry that is not a
 * number and keeps the rest.
 */
package com.norlador.drivinglicense.activities;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectedArgumentsStoreTest {

    private final MultipleArgumentListActivity activity =
        Robolectric.buildActivity(MultipleArgumentListActivity.class).setup().get();

    @Test
    public void savedSelectionLoadsBack() {
        // Indexes 0 and 57 cover both ends of the argument range.
        Set<Integer> chosen = new HashSet<Integer>(Arrays.asList(0, 12, 57));
        SelectedArgumentsStore.saveSelectedArguments(chosen, activity);
        assertEquals(chosen, SelectedArgumentsStore.loadSelectedArguments(activity));
    }

    @Test
    public void badStoredEntryIsSkipped() {
        // Writes the stored value by hand under the key selectedArguments in the activity's
        // private preferences, as comma-separated entries; the x entry must be dropped while 1 and
        // 3 are kept.
        activity.getPreferences(Activity.MODE_PRIVATE).edit().putString("selectedArguments", "1,x,3").commit();
        assertEquals(new HashSet<Integer>(Arrays.asList(1, 3)), SelectedArgumentsStore.loadSelectedArguments(activity));
    }
}
