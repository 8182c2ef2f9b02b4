package com.jaldatec.repository.database.dao;

import android.support.annotation.NonNull;

import com.jaldatec.repository.responsemodel.leadstatus.LeadStatus;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for LeadStatus rows on the given Realm, including the selected flag kept for each
 * status.
 */
public class LeadStatusDAO {
    private Realm mRealm;

    public LeadStatusDAO(@NonNull Realm realm) {
        this.mRealm = realm;
    }

    /**
     * Inserts list into the realm DB
     *
     * @param listData
     */
    public void insertLeadStatusData(List<LeadStatus> listData) {
        // Existing statuses with the same primary key are overwritten in place.
        mRealm.executeTransaction(realm -> mRealm.copyToRealmOrUpdate(listData));
    }

    /**
     * returns lead status data from Realm DB
     *
     * @return
     */
    public List<LeadStatus> getLeadStatusData() {
        RealmResults<LeadStatus> realmResults = mRealm.where(LeadStatus.class).findAll();
        List<LeadStatus> list = new ArrayList<>();
        for (int i = 0; i < realmResults.size(); i++) {
            // Returns detached copies, so toggling their selected flag does not persist; use
            // updateLeadStatus for that.
            list.add(mRealm.copyFromRealm(realmResults.get(i)));
        }
        return list;
    }

    /**
     * deletes lead status from Realm DB
     */
    public void deleteLeadStatusData() {
        mRealm.executeTransaction(realm -> {
            RealmResults<LeadStatus> result = realm.where(LeadStatus.class).findAll();
            result.deleteAllFromRealm();
        });
    }

    public void updateLeadStatus(int leadStatusID,boolean isSelected) {
        // An unknown id gives null here; there is nothing to update then.
        LeadStatus leadStatus = mRealm.where(LeadStatus.class)
                .equalTo("id", leadStatusID)
                .findFirst();
        if (leadStatus == null) {
            return;
        }
        // The managed object can only be changed inside a write transaction, so the setter sits
        // between begin and commit.
        mRealm.beginTransaction();
        leadStatus.setSelected(isSelected);
        mRealm.commitTransaction();
    }
}
