package com.jaldatec.interfaces;

/**
 * Callback fired after an image is removed from a list.
 */
public interface RemoveImageListListener {

    void removeImagePosition();
}
