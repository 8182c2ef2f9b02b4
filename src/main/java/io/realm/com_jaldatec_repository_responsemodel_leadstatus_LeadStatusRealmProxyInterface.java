package io.realm;

/**
 * Declares the Realm get and set pairs for a lead status entry: ids, a title and abbreviation, the
 * icon, color and marker display fields, a sort order, a status and a selection flag.
 */
public interface com_jaldatec_repository_responsemodel_leadstatus_LeadStatusRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Integer realmGet$companyId();
    public void realmSet$companyId(Integer value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$abbreviation();
    public void realmSet$abbreviation(String value);
    /**
     * icon is a boxed Integer while iconFile and markerFile are Strings, so one entry can carry
     * both a numeric icon and file names.
     */
    public Integer realmGet$icon();
    public void realmSet$icon(Integer value);
    public String realmGet$color();
    public void realmSet$color(String value);
    public Integer realmGet$sortOrder();
    public void realmSet$sortOrder(Integer value);
    public Integer realmGet$status();
    public void realmSet$status(Integer value);
    public String realmGet$iconFile();
    public void realmSet$iconFile(String value);
    public String realmGet$markerFile();
    public void realmSet$markerFile(String value);
    /**
     * isSelected is the only primitive field here, so unlike the Integer fields it can never be
     * null.
     */
    public boolean realmGet$isSelected();
    public void realmSet$isSelected(boolean value);
}
