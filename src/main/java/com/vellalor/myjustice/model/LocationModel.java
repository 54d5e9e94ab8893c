/*
 * Stores one place as a Realm object: a state or division and a township, each with a name, a
 * numeric code and a separate Unicode name, plus an active flag and an access time. It has no Gson
 * annotations and is not Serializable. On a managed instance, values go through the accessors that
 * Realm's proxy overrides.
 */
package com.vellalor.myjustice.model;

import io.realm.RealmObject;

public class LocationModel extends RealmObject {

    private int LocationID;

    private String StateDivision;

    private String Township;

    /**
     * Codes are ints defaulting to 0, so 0 cannot be told apart from an unset code.
     */
    private int StateDivisionCode;

    private int TownshipCode;

    private boolean Active;

    /**
     * The _Unicode fields are stored separately from StateDivision and Township; setting one does
     * not update the other.
     */
    private String StateDivision_Unicode;

    private String Township_Unicode;

    private String Accesstime;


    public int getLocationID() {
        return LocationID;
    }

    public void setLocationID(int locationID) {
        LocationID = locationID;
    }

    public String getStateDivision() {
        return StateDivision;
    }

    public void setStateDivision(String stateDivision) {
        StateDivision = stateDivision;
    }

    public String getTownship() {
        return Township;
    }

    public void setTownship(String township) {
        Township = township;
    }

    public int getStateDivisionCode() {
        return StateDivisionCode;
    }

    public void setStateDivisionCode(int stateDivisionCode) {
        StateDivisionCode = stateDivisionCode;
    }

    public int getTownshipCode() {
        return TownshipCode;
    }

    public void setTownshipCode(int townshipCode) {
        TownshipCode = townshipCode;
    }

    public boolean isActive() {
        return Active;
    }

    public void setActive(boolean active) {
        Active = active;
    }

    public String getStateDivision_Unicode() {
        return StateDivision_Unicode;
    }

    public void setStateDivision_Unicode(String stateDivision_Unicode) {
        StateDivision_Unicode = stateDivision_Unicode;
    }

    public String getTownship_Unicode() {
        return Township_Unicode;
    }

    public void setTownship_Unicode(String township_Unicode) {
        Township_Unicode = township_Unicode;
    }

    public String getAccesstime() {
        return Accesstime;
    }

    public void setAccesstime(String accesstime) {
        Accesstime = accesstime;
    }
}
