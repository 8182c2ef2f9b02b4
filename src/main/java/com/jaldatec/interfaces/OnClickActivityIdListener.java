package com.jaldatec.interfaces;

import com.jaldatec.repository.responsemodel.activity.LeadActivityResponseModel;

/**
 * Callback that hands the tapped lead activity to its listener.
 */
public interface OnClickActivityIdListener {
    void setActivityItem(LeadActivityResponseModel.LeadActivity leadActivity);
}
