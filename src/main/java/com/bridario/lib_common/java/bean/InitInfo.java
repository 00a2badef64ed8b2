/*
 * Gson fills these fields by name from the start-up reply, so renaming one loses its value and a
 * missing key leaves it null.
 */
package com.bridario.lib_common.java.bean;

import java.util.List;

/**
 * Start-up data: the goods categories shown as home tabs.
 */
public class InitInfo {
    private List<TypeBean> materialType;

    public List<TypeBean> getMaterialType() { return materialType; }

    /**
     * One category: its tab name and the id its goods are asked by.
     */
    public static class TypeBean {
        private String name;
        private String id;

        public String getName() { return name; }
        public String getId() { return id; }
    }
}
