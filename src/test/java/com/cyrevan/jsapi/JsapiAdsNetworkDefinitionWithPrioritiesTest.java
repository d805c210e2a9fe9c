/*
 * JsapiAdsNetworkDefinitionWithPriorities acts as its own Comparator, ordering by priority from
 * lowest up. Integer.MIN_VALUE and MAX_VALUE are included because a compare done by subtraction
 * overflows: MAX_VALUE minus MIN_VALUE wraps to -1 and would misorder them. The duplicate 3 must
 * keep both entries.
 */
package com.cyrevan.jsapi;

import com.cyrevan.jsapi.JsapiAdsNetworkDefinition.AdNetwork;
import com.cyrevan.jsapi.JsapiAdsNetworkDefinition.AdNetworkOfferType;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class JsapiAdsNetworkDefinitionWithPrioritiesTest {

    @Test
    public void sortsByPriorityLowestFirst() {
        List<JsapiAdsNetworkDefinitionWithPriorities> list = new ArrayList<>();
        for (int priority : new int[] {3, Integer.MAX_VALUE, -1, Integer.MIN_VALUE, 3}) {
            list.add(new JsapiAdsNetworkDefinitionWithPriorities(new JsapiAdsNetworkDefinition(AdNetwork.VUNGLE, AdNetworkOfferType.VIDEO), priority));
        }
        // The comparator is one of the elements itself; sorting uses it only to compare the
        // others.
        Collections.sort(list, list.get(0));
        List<Integer> sorted = new ArrayList<>();
        for (JsapiAdsNetworkDefinitionWithPriorities item : list) {
            sorted.add(item.getPriority());
        }
        assertEquals(Arrays.asList(Integer.MIN_VALUE, -1, 3, 3, Integer.MAX_VALUE), sorted);
    }
}
