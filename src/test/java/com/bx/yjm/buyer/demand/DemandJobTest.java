package com.bx.yjm.buyer.demand;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;

import com.bx.yjm.JobTest;
import com.bx.yjm.R;
import com.bx.yjm.common.entity.area.CityEntity;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Helpers of the demand jobs: the form's city and category dialogs, a demand's row. */
public abstract class DemandJobTest extends JobTest {

    /** Opens the city dialog by its row and taps the city in the province it shows. */
    protected static void pickCity(Activity activity, int rowId, String city) {
        click(activity, rowId);
        ListView cities = (ListView) latestDialog().findViewById(R.id.lvCity);
        for (int i = 0; i < cities.getAdapter().getCount(); i++) {
            if (city.equals(((CityEntity) cities.getAdapter().getItem(i)).getName())) {
                cities.performItemClick(cities.getAdapter().getView(i, null, cities), i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no city " + city);
    }

    /** Opens the category dialog by its row and taps the named category. */
    protected static void pickCategory(Activity activity, int rowId, String name) {
        click(activity, rowId);
        for (RadioButton item : radios(latestDialog().findViewById(R.id.llRadioItems), new ArrayList<RadioButton>())) {
            if (name.equals(item.getText().toString())) {
                item.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no category " + name);
    }

    /** The shown radio buttons under the view, in order. */
    protected static List<RadioButton> radios(View v, List<RadioButton> found) {
        if (v instanceof RadioButton && v.getVisibility() == View.VISIBLE) {
            found.add((RadioButton) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                radios(((ViewGroup) v).getChildAt(i), found);
            }
        }
        return found;
    }

    protected JSONObject demand(int id) {
        return server.store().find("demands", id);
    }
}
