// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which no registry serves: why an ad failed.
package com.bytedance.msdk.api;

public class AdError {
    public int code;
    public String message;
}
