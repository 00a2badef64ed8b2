/*
 * Holds one notice's title, text and creation time, all as texts parsed from the reply.
 */
package com.bridario.lib_common.java.bean;

/**
 * Entry of the notice list.
 */
public class NewsBean {
    private String title;
    private String content;
    private String createdTime;

    public String getTitle() { return title; }
    public String getContent() { return content; }
    public String getCreatedTime() { return createdTime; }
}
