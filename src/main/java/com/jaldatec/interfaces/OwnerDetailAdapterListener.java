package com.jaldatec.interfaces;

/**
 * Callback that reports a chosen owner's name and id back.
 */
public interface OwnerDetailAdapterListener {

    void setOwnerDetailName(String name, int ownerId);
}
