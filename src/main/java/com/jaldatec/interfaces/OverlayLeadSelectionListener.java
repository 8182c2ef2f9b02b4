package com.jaldatec.interfaces;

import com.jaldatec.repository.responsemodel.leadstatus.LeadStatus;

import java.util.List;

/**
 * Callback that passes the lead statuses picked in an overlay.
 */
public interface OverlayLeadSelectionListener {
    void overlayLeadSelection(List<LeadStatus> leadStatusList);
}
