package com.jaldatec.interfaces;

import com.jaldatec.repository.responsemodel.userlead.LeadItem;

/**
 * Callback that hands the tapped lead item to its listener.
 */
public interface OnClickLeadListItemListener {
    void onClickLeadItem(LeadItem leadItem);
}
