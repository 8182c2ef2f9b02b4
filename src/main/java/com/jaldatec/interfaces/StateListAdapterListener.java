package com.jaldatec.interfaces;

/**
 * Callback that reports a chosen state's name and id back.
 */
public interface StateListAdapterListener {

    void setStateName(String name, int StateId);
}
