package com.elmetia.jaldatec;

/**
 * Holds the app's custom permission string, which carries the application ID as its prefix.
 */
public final class Manifest {
  public static final class permission {
    /**
     * Allows an application to receive Google Maps
     */
    public static final String MAPS_RECEIVE = "com.elmetia.jaldatec.permission.MAPS_RECEIVE";
  }
}
