/*
 * Reuses the parent's paging, event-driven reload and grid unchanged; it only passes the category
 * id up to the parent.
 */
package com.bridario.module_first.home.fragment;

/**
 * A home category after the first; it lists its goods as the first one does.
 */
public class FirstHomeSelectionFragment extends FirstHomeMallFragment {

    public FirstHomeSelectionFragment(String typeId) {
        super(typeId);
    }
}
