/*
 * Declares the Realm get and set pairs for paging metadata: the current page, page count, page
 * size and total count, all boxed Integer and so nullable.
 */
package io.realm;

public interface com_jaldatec_repository_responsemodel_userlead_MetaRealmProxyInterface {
    public Integer realmGet$currentPage();
    public void realmSet$currentPage(Integer value);
    public Integer realmGet$pageCount();
    public void realmSet$pageCount(Integer value);
    public Integer realmGet$perPage();
    public void realmSet$perPage(Integer value);
    public Integer realmGet$totalCount();
    public void realmSet$totalCount(Integer value);
}
