// Stand-in for the JD Kepler SDK (com.kepler.jd), which no registry serves: told how opening the JD app went.
package com.kepler.jd.Listener;

public interface OpenAppAction {
    void onStatus(int status, String url);
}
