// Stand-in for the JD Kepler SDK (com.kepler.jd), which no registry serves: the extra parameters of an open-app call.
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
}
