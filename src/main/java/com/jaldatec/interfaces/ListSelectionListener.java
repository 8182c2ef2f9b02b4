package com.jaldatec.interfaces;

/**
 * Callback that reports a chosen list entry by its name.
 */
public interface ListSelectionListener {
    void selectedItem(String name);
}
