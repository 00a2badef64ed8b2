// Stand-in for the JD Kepler SDK's resources (com.jd.kepler), which no registry serves: a text is its own key.
package com.jd.kepler.res;

public class ApkResources {
    private static final ApkResources INSTANCE = new ApkResources();

    public static ApkResources getSingleton() {
        return INSTANCE;
    }

    public String getString(String name) {
        return name;
    }
}
