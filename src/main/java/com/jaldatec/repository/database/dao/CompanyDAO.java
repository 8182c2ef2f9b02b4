package com.jaldatec.repository.database.dao;

import android.support.annotation.NonNull;

import com.jaldatec.repository.responsemodel.companylist.Company;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for Company rows on the Realm it is given. All calls must stay on the thread that
 * owns that Realm.
 */
public class CompanyDAO {
    private Realm mRealm;

    public CompanyDAO(@NonNull Realm realm) {
        this.mRealm = realm;
    }

    /**
     * Inserts list into the realm DB
     *
     * @param listData
     */
    public void insertCompanyData(List<Company> listData) {
        // Rows whose primary key already exists are updated instead of duplicated.
        mRealm.executeTransaction(realm -> mRealm.copyToRealmOrUpdate(listData));
    }

    /**
     * returns company data from Realm DB
     *
     * @return
     */
    public List<Company> getCompanyData() {
        RealmResults<Company> realmResults = mRealm.where(Company.class).findAll();
        List<Company> list = new ArrayList<>();
        for (int i = 0; i < realmResults.size(); i++) {
            // Copies each row out of Realm, so the list stays usable after the Realm closes, and
            // edits to it are not saved.
            list.add(mRealm.copyFromRealm(realmResults.get(i)));
        }
        return list;
    }

    /**
     * fetch company name based on id
     *
     * @param companyID
     * @return
     */
    public String companyName(int companyID) {
        // findFirst returns null when no company has this id, and the next line then throws.
        Company company = mRealm.where(Company.class)
                .equalTo("id", companyID)
                .findFirst();
        return company.getName();
    }

    /**
     * deletes company data from Realm DB
     */
    public void deleteCompanyData() {
        mRealm.executeTransaction(realm -> {
            RealmResults<Company> result = realm.where(Company.class).findAll();
            result.deleteAllFromRealm();
        });
    }
}
