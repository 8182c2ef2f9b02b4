/*
 * Map cluster item that places a lead at the lead's latitude and longitude and carries the bitmap
 * to draw for it. The position and status id are copied from the lead once, in the constructor.
 */
package com.jaldatec.repository.responsemodel;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;
import com.jaldatec.repository.responsemodel.userlead.LeadItem;

public class MarkerItem implements ClusterItem {
    private LatLng mPosition;
    private LeadItem leadItem;
    private int leadStatusId;
    private Bitmap markerFile;

    public MarkerItem(LeadItem leadItem, Bitmap markerFile) {
        this.leadItem = leadItem;
        this.markerFile = markerFile;
        // setLeadItem later swaps only the lead reference, so position and status id keep the
        // first lead's values unless their own setters are called.
        this.mPosition = new LatLng(leadItem.getLat(), leadItem.getLng());
        // Holds the lead's status id, not the lead's own id.
        this.leadStatusId = leadItem.getLeadStatusId();
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    /**
     * Returning null here and in getSnippet gives the item no title or snippet text.
     */
    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getSnippet() {
        return null;
    }

    public int getLeadStatusId() {
        return leadStatusId;
    }

    public Bitmap getMarkerFile() {
        return markerFile;
    }

    public void setMarkerFile(Bitmap markerFile) {
        this.markerFile = markerFile;
    }

    public void setLeadStatusId(int leadStatusId) {
        this.leadStatusId = leadStatusId;
    }

    public void setmPosition(LatLng mPosition) {
        this.mPosition = mPosition;
    }

    public LeadItem getLeadItem() {
        return leadItem;
    }

    public void setLeadItem(LeadItem leadItem) {
        this.leadItem = leadItem;
    }
}
