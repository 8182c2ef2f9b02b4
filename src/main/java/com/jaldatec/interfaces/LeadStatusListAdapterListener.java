package com.jaldatec.interfaces;

/**
 * Callback that reports a chosen lead status's name and id.
 */
public interface LeadStatusListAdapterListener {

    void setLeadStatusName(String name, int leadStatusId);
}
