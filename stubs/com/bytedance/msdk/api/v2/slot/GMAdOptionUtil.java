// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which no registry serves: the per-network options of a slot (none kept).
package com.bytedance.msdk.api.v2.slot;

public class GMAdOptionUtil {
    public static Option getGMAdSlotBaiduOption() {
        return new Option();
    }

    public static Option getGMAdSlotGDTOption() {
        return new Option();
    }

    /** The options of one ad network, and their own builder. */
    public static class Option {
        public Option build() {
            return this;
        }
    }
}
