/*
 * Robolectric test of the contract price rule screen. A charging item parsed from JSON with Gson
 * is passed through the screen's static starter, and the screen builds one section for the base
 * rule, one for each adjustment and one for each free period. Each section holds component rows,
 * and the value text of each row is read and checked.
 */
package com.taltevo.android.vendor.modual.property;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.taltevo.android.R;
import com.taltevo.android.vendor.modual.property.activity.ContractPriceRuleActivity;
import com.taltevo.propertymgr.rest.contract.chargingitem.ContractChargingItemDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContractPriceRuleActivityTest {

    /**
     * Each component row is found by its id within the section, and its value is then read from
     * the tv_value view inside it.
     */
    private static String value(View rule, int component) {
        return ((TextView) rule.findViewById(component).findViewById(R.id.tv_value)).getText().toString();
    }

    @Test
    public void theRulesShowTheItemAndEachAdjustmentWithItsOwnApartments() {
        // chargingVariables is itself a JSON string inside the item's JSON, hence the double
        // escaping. Apartments, adjusts and frees are plain arrays.
        ContractChargingItemDTO item = new Gson().fromJson("{\"chargingItemName\":\"Rent\",\"formula\":\"area*price\","
                + "\"chargingVariables\":\"{\\\"chargingVariables\\\":[{\\\"variableName\\\":\\\"price\\\",\\\"variableValue\\\":30}]}\","
                + "\"apartments\":[{\"buildingName\":\"A\",\"apartmentName\":\"101\"},{\"buildingName\":\"A\",\"apartmentName\":\"102\"}],"
                + "\"adjusts\":[{\"changeMethod\":1,\"changeRange\":5,\"apartments\":[{\"buildingName\":\"A\",\"apartmentName\":\"102\"}]}],"
                + "\"frees\":[{\"changeDurationDays\":30}]}", ContractChargingItemDTO.class);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();

        ContractPriceRuleActivity.actionActivity(from, "Rent rules", item);
        ContractPriceRuleActivity activity = Robolectric.buildActivity(ContractPriceRuleActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();

        LinearLayout container = activity.findViewById(R.id.ll_container);
        // Three sections in order: the base item, its one adjustment and its one free period.
        assertEquals(3, container.getChildCount());
        View basic = container.getChildAt(0);
        assertEquals("Rent", value(basic, R.id.layout_component_1));
        // The formula comes first, then each variable's name directly followed by its value: price
        // and 30 give price30 on a second line.
        assertEquals("area*price\nprice30", value(basic, R.id.layout_component_2));
        // Each apartment shows as building name followed by apartment name, one per line: A and
        // 101 give A101.
        assertEquals("A101\nA102", value(basic, R.id.layout_component_4));
        View adjust = container.getChildAt(1);
        // changeMethod 1 is shown as an increase by percent.
        assertEquals("Increase by percent", value(adjust, R.id.layout_component_1));
        // The adjustment lists only its own apartment, not the item's two.
        assertEquals("A102", value(adjust, R.id.layout_component_5));
        // The free period's row shows its changeDurationDays of 30.
        assertEquals("30", value(container.getChildAt(2), R.id.layout_component_1));
    }
}
