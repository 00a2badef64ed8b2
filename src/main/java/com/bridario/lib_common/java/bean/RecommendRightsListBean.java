/*
 * Holds one recommended right with its id, name and int state, where 0 means not yet taken.
 */
package com.bridario.lib_common.java.bean;

/**
 * Entry of getRecommendRightsList: a right and its state, 0 not yet taken.
 */
public class RecommendRightsListBean {
    private String id;
    private String name;
    private int status;

    public String getId() { return id; }
    public String getName() { return name; }
    public int getStatus() { return status; }
}
