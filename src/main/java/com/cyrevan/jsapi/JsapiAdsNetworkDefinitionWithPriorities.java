/*
 * Pairs an ad network definition with an integer priority and, as a Comparator, orders such pairs
 * by ascending priority.
 */
package com.cyrevan.jsapi;

import java.util.Comparator;

public class JsapiAdsNetworkDefinitionWithPriorities implements Comparator<JsapiAdsNetworkDefinitionWithPriorities>{
    private JsapiAdsNetworkDefinition nd;
    int priority;

    public JsapiAdsNetworkDefinitionWithPriorities(JsapiAdsNetworkDefinition nd, int priority) {
        this.nd = nd;
        this.priority = priority;
    }

    public JsapiAdsNetworkDefinition getNd() {
        return nd;
    }

    public int getPriority() {
        return priority;
    }

    public int compare(JsapiAdsNetworkDefinitionWithPriorities lhs, JsapiAdsNetworkDefinitionWithPriorities rhs) {

        // For example, lhs 1 against rhs 3 returns -1, so lower numbers sort first. The receiver's
        // own fields play no part.
        if (lhs.getPriority() < rhs.getPriority())
            return -1;
        else
            if (lhs.getPriority() > rhs.getPriority())
                return 1;
            else
                return 0;
    }
}
