package com.jaldatec.interfaces;

/**
 * Callback fired once the user selection for a chat changes.
 */
public interface ChatSelectedUserListener {
    void chatSelectedUsers();
}
