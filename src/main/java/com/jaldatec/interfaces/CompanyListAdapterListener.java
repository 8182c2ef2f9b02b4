package com.jaldatec.interfaces;

/**
 * Callback that reports a chosen company's name and id back.
 */
public interface CompanyListAdapterListener {

    void setCompanyName(String name, int companyId);
}
