package com.bridario.lib_common.java.bean;

/**
 * Reply of the login submit. No screen reads its fields, so none are kept.
 */
public class LoginSubmitInfo {
}
