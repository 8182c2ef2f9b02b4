/*
 * Pairs a lead id with a selected flag in a plain object that Realm does not store; the two
 * default to 0 and false.
 */
package com.jaldatec.repository.responsemodel;

public class LeadSelection {
    private int leadID;
    private boolean isSelected;

    public int getLeadID() {
        return leadID;
    }

    public void setLeadID(int leadID) {
        this.leadID = leadID;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
