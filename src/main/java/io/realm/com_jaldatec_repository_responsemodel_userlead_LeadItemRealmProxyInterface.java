/*
 * Declares the Realm get and set pairs for a lead record, the largest model in this group. Plain
 * fields hold name and address data, coordinates, several value figures and audit data. contacts,
 * costs and photos are to-many RealmLists, and leadStatus is a single link to a LeadItemStatus.
 * The Contact, Cost and Photo types each also carry their own leadId, so a list entry and a child
 * id are two separate ways a child relates to a lead.
 */
package io.realm;

import com.jaldatec.repository.responsemodel.userlead.Contact;
import com.jaldatec.repository.responsemodel.userlead.Cost;
import com.jaldatec.repository.responsemodel.userlead.LeadItemStatus;
import com.jaldatec.repository.responsemodel.userlead.Photo;

import java.util.Date;

public interface com_jaldatec_repository_responsemodel_userlead_LeadItemRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Integer realmGet$companyId();
    public void realmSet$companyId(Integer value);
    public Integer realmGet$importId();
    public void realmSet$importId(Integer value);
    public Integer realmGet$stateId();
    public void realmSet$stateId(Integer value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$zip();
    public void realmSet$zip(String value);
    /**
     * lat and lng are boxed Double here, unlike the primitive double in the company model, so they
     * may be null and must be checked before unboxing.
     */
    public Double realmGet$lat();
    public void realmSet$lat(Double value);
    public Double realmGet$lng();
    public void realmSet$lng(Double value);
    /**
     * marketValue, actualValue, valuationPercent and propertyValue are all Strings, so any
     * arithmetic on them needs parsing first.
     */
    public String realmGet$marketValue();
    public void realmSet$marketValue(String value);
    public String realmGet$actualValue();
    public void realmSet$actualValue(String value);
    public String realmGet$valuationPercent();
    public void realmSet$valuationPercent(String value);
    public String realmGet$propertyValue();
    public void realmSet$propertyValue(String value);
    /**
     * createdAt and modifiedAt are Date objects here, while most other models in this package keep
     * these fields as Strings.
     */
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Integer realmGet$creatorId();
    public void realmSet$creatorId(Integer value);
    public String realmGet$creatorIp();
    public void realmSet$creatorIp(String value);
    public Date realmGet$modifiedAt();
    public void realmSet$modifiedAt(Date value);
    /**
     * modifierId is a String while creatorId is an Integer.
     */
    public String realmGet$modifierId();
    public void realmSet$modifierId(String value);
    public String realmGet$modifierIp();
    public void realmSet$modifierIp(String value);
    public String realmGet$fullAddress();
    public void realmSet$fullAddress(String value);
    /**
     * leadStatusId is a plain id and leadStatus is a linked object, and this interface keeps them
     * as separate accessors with no method that sets both.
     */
    public Integer realmGet$leadStatusId();
    public void realmSet$leadStatusId(Integer value);
    public Integer realmGet$ownerId();
    public void realmSet$ownerId(Integer value);
    /**
     * contacts, costs and photos are each replaced as a whole RealmList through their own setter.
     */
    public RealmList<Contact> realmGet$contacts();
    public void realmSet$contacts(RealmList<Contact> value);
    public RealmList<Cost> realmGet$costs();
    public void realmSet$costs(RealmList<Cost> value);
    public LeadItemStatus realmGet$leadStatus();
    public void realmSet$leadStatus(LeadItemStatus value);
    public RealmList<Photo> realmGet$photos();
    public void realmSet$photos(RealmList<Photo> value);
}
