package com.bridario.lib_common.java.bean;

/**
 * Reply of getDebrisAfterWatch. No screen reads its fields, so none are kept.
 */
public class WatchBean {
}
