package com.jaldatec.repository.database.dao;

import android.support.annotation.NonNull;

import com.jaldatec.repository.responsemodel.state.State;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for State rows on the given Realm.
 */
public class StateDAO {
    private Realm mRealm;

    public StateDAO(@NonNull Realm realm) {
        this.mRealm = realm;
    }

    /**
     * Inserts list into the realm DB
     *
     * @param listData
     */
    public void insertStateData(List<State> listData) {
        // An insert with an existing primary key replaces that state rather than adding a
        // duplicate.
        mRealm.executeTransaction(realm -> mRealm.copyToRealmOrUpdate(listData));
    }

    /**
     * returns state data from Realm DB
     *
     * @return
     */
    public List<State> getStateData() {
        RealmResults<State> realmResults = mRealm.where(State.class).findAll();
        List<State> list = new ArrayList<>();
        for (int i = 0; i < realmResults.size(); i++) {
            // Detached copies are returned, so they outlive the Realm and changes to them are not
            // stored.
            list.add(mRealm.copyFromRealm(realmResults.get(i)));
        }
        return list;
    }

    /**
     * deletes State data from Realm DB
     */
    public void deleteStateData() {
        mRealm.executeTransaction(realm -> {
            RealmResults<State> result = realm.where(State.class).findAll();
            result.deleteAllFromRealm();
        });
    }

    /**
     * fetch state names based on stateId
     *
     * @param stateId
     * @return
     */
    public String stateName(int stateId) {
        // No state with this id gives null, so getName throws; callers must pass a stored id.
        State state = mRealm.where(State.class)
                .equalTo("id", stateId)
                .findFirst();
        return state.getName();
    }
}
