package com.bridario.lib_common.java.bean;

/**
 * Reply of the upload sign call. No screen reads its fields, so none are kept.
 */
public class UpaiyunInfo {
}
