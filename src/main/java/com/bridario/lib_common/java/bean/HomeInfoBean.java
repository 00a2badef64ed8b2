/*
 * Holds one page of a category's goods as Gson parses it from a reply.
 */
package com.bridario.lib_common.java.bean;

import java.util.List;

/**
 * One page of goods of a category.
 */
public class HomeInfoBean {
    private List<GoodBean> list;

    public List<GoodBean> getList() { return list; }
}
