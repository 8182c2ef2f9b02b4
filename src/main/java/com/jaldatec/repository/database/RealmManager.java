/*
 * Keeps one shared Realm in a static field and hands it to each DAO it builds. The factory methods
 * reopen the default Realm when the field is null or closed. deleteDataBase uses the field as it
 * is, so open or a factory call must come first.
 */
package com.jaldatec.repository.database;

import com.jaldatec.repository.database.dao.CompanyDAO;
import com.jaldatec.repository.database.dao.LeadStatusDAO;
import com.jaldatec.repository.database.dao.StateDAO;
import com.jaldatec.repository.database.dao.UserLastLocationDAO;
import com.jaldatec.repository.database.dao.UserLeadDAO;

import io.realm.Realm;

public class RealmManager {
    /**
     * Every DAO built here holds this same instance, so close affects all of them at once.
     */
    public static Realm mRealm;

    private RealmManager() {
    }

    public static Realm open() {
        // Replaces the field without closing the instance it held before.
        mRealm = Realm.getDefaultInstance();
        return mRealm;
    }

    public static void close() {
        if (mRealm != null)
            mRealm.close();
    }

    /**
     * Clears all data from Realm DB
     */
    public static void deleteDataBase() {
        mRealm.beginTransaction();
        mRealm.deleteAll();
        mRealm.commitTransaction();
    }

    public static StateDAO userStateDAO() {
        checkForOpenRealm();
        return new StateDAO(mRealm);
    }

    public static LeadStatusDAO leadStatusDAO() {
        checkForOpenRealm();
        return new LeadStatusDAO(mRealm);
    }

    public static CompanyDAO companyDAO() {
        checkForOpenRealm();
        return new CompanyDAO(mRealm);
    }

    public static UserLeadDAO userLeadDAO() {
        checkForOpenRealm();
        return new UserLeadDAO(mRealm);
    }

    public static UserLastLocationDAO userLastLocationDAO() {
        checkForOpenRealm();
        return new UserLastLocationDAO(mRealm);
    }

    /**
     * Opens Realm DB if it is null or closed
     */
    private static void checkForOpenRealm() {
        if (mRealm == null || mRealm.isClosed())
            open();
    }
}
