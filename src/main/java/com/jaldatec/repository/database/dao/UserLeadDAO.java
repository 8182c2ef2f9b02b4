/*
 * Reads and writes lead rows and the saved filter in the Realm it is given, with each write inside
 * executeTransaction. Every list it returns holds detached copies from copyFromRealm, so callers
 * can change them without a transaction and those changes are not saved. applyFilterData builds
 * its criteria through getQuery, once per status id.
 */
package com.jaldatec.repository.database.dao;

import android.support.annotation.NonNull;

import com.jaldatec.repository.responsemodel.FilterData;
import com.jaldatec.repository.responsemodel.userlead.LeadItem;
import com.jaldatec.util.Utils;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UserLeadDAO {
    private Realm mRealm;

    public UserLeadDAO(@NonNull Realm realm) {
        this.mRealm = realm;
    }

    /**
     * Inserts list into the realm DB
     *
     * @param listData
     */
    public void insertLeadData(List<LeadItem> listData) {
        // copyToRealmOrUpdate matches stored leads by primary key and replaces them instead of
        // adding duplicates.
        mRealm.executeTransaction(realm -> mRealm.copyToRealmOrUpdate(listData));
    }

    /**
     * fetch lead items based on db
     *
     * @return
     */
    public List<LeadItem> getUserLeadData() {
        RealmResults<LeadItem> realmResults = mRealm.where(LeadItem.class).findAll();
        List<LeadItem> list = new ArrayList<>();
        for (int i = 0; i < realmResults.size(); i++) {
            list.add(mRealm.copyFromRealm(realmResults.get(i)));
        }
        return list;
    }

    public List<LeadItem> loadLeadSearchToAdapter(String name) {
        // contains matches the name anywhere in firstName and ignores case, so a search for an
        // finds both Anna and Dan.
        RealmResults<LeadItem> realmResults = mRealm.where(LeadItem.class)
                .contains("firstName", name, Case.INSENSITIVE).findAll();
        List<LeadItem> list = new ArrayList<>();
        for (int i = 0; i < realmResults.size(); i++) {
            list.add(mRealm.copyFromRealm(realmResults.get(i)));
        }
        return list;
    }

    /**
     * fetch lead items based on leadStatusID
     *
     * @param id
     * @return
     */
    public List<LeadItem> getSelectedLeadData(int id) {
        RealmResults<LeadItem> realmResults = mRealm.where(LeadItem.class)
                .equalTo("leadStatusId", id)
                .findAll();
        List<LeadItem> list = new ArrayList<>();
        for (int i = 0; i < realmResults.size(); i++) {
            list.add(mRealm.copyFromRealm(realmResults.get(i)));
        }
        return list;
    }

    /**
     * Inserts lead item into the realm DB
     *
     * @param leadItem
     */
    public void insertLeadItem(LeadItem leadItem) {
        mRealm.executeTransaction(realm -> {
            mRealm.copyToRealmOrUpdate(leadItem);
        });
    }

    public void updateLeadItem(int id, LeadItem leadItem) {
        mRealm.executeTransaction(realm -> {
            // The row under id is removed before leadItem is written, so the new item may carry a
            // different key. Both steps share one transaction and commit together.
            LeadItem userLead = mRealm.where(LeadItem.class).equalTo("id", id)
                    .findFirst();
            userLead.deleteFromRealm();
            mRealm.copyToRealmOrUpdate(leadItem);
        });
    }

    /**
     * deletes lead items from DB
     */
    public void deleteLeadData() {
        mRealm.executeTransaction(realm -> {
            RealmResults<LeadItem> result = mRealm.where(LeadItem.class).findAll();
            result.deleteAllFromRealm();
        });
    }

    public List<LeadItem> applyFilterData(String keywords, int stateID, String city,
                                          String zipCode, Date frDate, Date tDate,
                                          int ownerId, ArrayList<Integer> statusId) {
        List<LeadItem> list = new ArrayList<>();

        // Each status id gets its own query, and the results are appended in list order. For [2,
        // 5] the list holds all status-2 leads, then all status-5 leads. A repeated id adds its
        // leads twice.
        if (statusId.size() > 0) {
            for (int i = 0; i < statusId.size(); i++) {
                RealmQuery<LeadItem> query = getQuery(keywords, stateID, city, zipCode, frDate, tDate, ownerId);
                query.equalTo("leadStatusId", statusId.get(i));
                RealmResults<LeadItem> results = query.findAll();
                results.load();
                list.addAll(mRealm.copyFromRealm(results));
            }
        } else {
            // With no status ids, leads of every status that pass the other criteria are returned.
            RealmQuery<LeadItem> query = getQuery(keywords, stateID, city, zipCode, frDate, tDate, ownerId);

            RealmResults<LeadItem> results = query.findAll();
            results.load();
            list.addAll(mRealm.copyFromRealm(results));
        }
        return list;
    }

    private RealmQuery<LeadItem> getQuery(String keywords, int stateID, String city, String zipCode, Date frDate, Date tDate, int ownerId) {
        RealmQuery<LeadItem> query = mRealm.where(LeadItem.class);
        Date fromDate = null;
        Date toDate = null;
        // The from date is cut to 00:00:00 of its day and the to date pushed to 23:59:59, so a
        // range picked at any time of day covers whole days.
        if (frDate != null) {
            String newFrDate = Utils.getFormattedDate(frDate, "yyyy-MM-dd") + " 00:00:00";
            fromDate = Utils.getDateFromString(newFrDate, "yyyy-MM-dd hh:mm:ss");
        }
        if (tDate != null) {
            String newToDate = Utils.getFormattedDate(tDate, "yyyy-MM-dd") + " 23:59:59";
            toDate = Utils.getDateFromString(newToDate, "yyyy-MM-dd hh:mm:ss");
        }
        // between is used only when both ends are set. A single bound uses strict greaterThan or
        // lessThan on createdAt.
        if (fromDate != null && toDate != null) {
            query.between("createdAt", fromDate, toDate);
        } else if (fromDate != null) {
            query = query.greaterThan("createdAt", fromDate);
        } else if (toDate != null) {
            query = query.lessThan("createdAt", toDate);
        }
        // Every criterion below is added to the same query and all of them must hold. An empty
        // string or 0 means that criterion is skipped. Unlike the search above, firstName must
        // match the keywords exactly, ignoring case.
        if (!keywords.isEmpty())
            query.equalTo("firstName", keywords, Case.INSENSITIVE);
        if (stateID != 0)
            query.equalTo("stateId", stateID);
        if (!city.isEmpty())
            query.equalTo("city", city, Case.INSENSITIVE);
        if (!zipCode.isEmpty())
            query.equalTo("zip", zipCode, Case.INSENSITIVE);
        if (ownerId != 0)
            query.equalTo("ownerId", ownerId);
        return query;
    }

    public void updateFilterData(FilterData data) {
        mRealm.executeTransaction(realm -> {
            // The saved filter lives under id 0. Any old row is deleted before data is written, so
            // data needs id 0 for getFilterData to find it.
            FilterData filterData = mRealm.where(FilterData.class).equalTo("id", 0)
                    .findFirst();
            if (filterData != null) {
                filterData.deleteFromRealm();
            }
            mRealm.copyToRealmOrUpdate(data);
        });
    }

    public FilterData getFilterData() {
        // Unlike the list getters, this returns the managed row itself, or null when none is
        // saved. The row stays tied to mRealm, so changing it needs a transaction.
        return mRealm.where(FilterData.class).equalTo("id", 0)
                .findFirst();
    }
}
