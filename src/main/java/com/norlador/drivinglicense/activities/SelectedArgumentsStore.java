/*
 * Persists the selected argument ids in the activity's private preferences as one comma-separated
 * string under the key selectedArguments, joined on save and split back into a set on load.
 */
package com.norlador.drivinglicense.activities;

import android.app.Activity;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;

final class SelectedArgumentsStore {
	public static Set loadSelectedArguments(MultipleArgumentListActivity activity) {
	    SharedPreferences prefs = activity.getPreferences(Activity.MODE_PRIVATE);
	    String commaDelimited = prefs.getString("selectedArguments", "");
	    // StringTokenizer yields no empty tokens, so an empty or missing value and doubled commas
	    // add no entries.
	    StringTokenizer tokenizer = new StringTokenizer(commaDelimited, ",");

	    Set selectedArguments = new HashSet();
	    while (tokenizer.hasMoreElements()) {
	        String token = tokenizer.nextToken();
	        try {
	            // Parsed values are boxed to Integer, the element type saveSelectedArguments casts
	            // back to.
	            selectedArguments.add(Integer.parseInt(token));
	        } catch (NumberFormatException e) {
	            // Just ignore it
	        }
	    }

	    return selectedArguments;
	}
	
	public static void saveSelectedArguments(Set arguments, MultipleArgumentListActivity activity) {
	    // first suppresses the comma before the first id, so ids 1, 2 and 3 give a string like
	    // 1,2,3 in the set's iteration order, and an empty set stores an empty string.
	    boolean first = true;
	    StringBuilder builder = new StringBuilder();
	    for (Iterator idsIter = arguments.iterator(); idsIter.hasNext(); ) {
	        Integer id = (Integer) idsIter.next();
	        if (first) {
	            first = false;
	        } else {
	            builder.append(",");
	        }
	        
	        builder.append(Integer.toString(id));
	    }
	    
	    SharedPreferences.Editor preferences = activity.getPreferences(Activity.MODE_PRIVATE).edit();
	    preferences.putString("selectedArguments", builder.toString()).commit();
	}
}
