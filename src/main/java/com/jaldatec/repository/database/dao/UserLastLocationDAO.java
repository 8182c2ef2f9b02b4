package com.jaldatec.repository.database.dao;

import android.support.annotation.NonNull;

import com.jaldatec.repository.responsemodel.userlastlocation.UserLastLocation;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for UserLastLocation rows, also used to look up user names for display.
 */
public class UserLastLocationDAO {

    private Realm mRealm;

    public UserLastLocationDAO(@NonNull Realm realm) {
        this.mRealm = realm;
    }

    /**
     * Inserts list into the realm DB
     *
     * @param listData
     */
    public void insertUserLastLocationData(List<UserLastLocation> listData) {
        // Rows with a matching primary key are updated instead of added again.
        mRealm.executeTransaction(realm -> mRealm.copyToRealmOrUpdate(listData));
    }

    /**
     * returns user last location data from Realm DB
     *
     * @return
     */
    public List<UserLastLocation> getUserLastLocationData() {
        RealmResults<UserLastLocation> realmResults = mRealm.where(UserLastLocation.class).findAll();
        List<UserLastLocation> list = new ArrayList<>();
        for (int i = 0; i < realmResults.size(); i++) {
            // Each row is copied out, so the result is independent of the Realm's lifecycle.
            list.add(mRealm.copyFromRealm(realmResults.get(i)));
        }
        return list;
    }

    /**
     * fetch user names based on userId
     *
     * @param ownerID
     * @return
     */
    public String ownerName(int ownerID) {
        // findFirst returns null when no row has this id, e.g. an owner who is no longer among the
        // stored users; the name is then empty.
        UserLastLocation userLastLocation = mRealm.where(UserLastLocation.class)
                .equalTo("id", ownerID)
                .findFirst();
        if (userLastLocation == null) {
            return "";
        }
        // A null first or last name appears as the text "null" here, for example "Ann null".
        return userLastLocation.getFirstName() + " " + userLastLocation.getLastName();
    }

    /**
     * deletes User Location data from Realm DB
     */
    public void deleteUserLocationData() {
        mRealm.executeTransaction(realm -> {
            RealmResults<UserLastLocation> result = realm.where(UserLastLocation.class).findAll();
            result.deleteAllFromRealm();
        });
    }
}
