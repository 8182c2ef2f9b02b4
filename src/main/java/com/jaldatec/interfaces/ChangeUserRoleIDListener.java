package com.jaldatec.interfaces;

/**
 * Callback that passes a user role id back to the listener.
 */
public interface ChangeUserRoleIDListener {

    void changeUserRoleID(int userRoleId);

}
