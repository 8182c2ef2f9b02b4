/*
 * Declares the Realm get and set pairs for a set of paging links, each a single object link to a
 * Self, Next or Last record that holds one href String.
 */
package io.realm;

import com.jaldatec.repository.responsemodel.userlead.Last;
import com.jaldatec.repository.responsemodel.userlead.Next;
import com.jaldatec.repository.responsemodel.userlead.Self;

public interface com_jaldatec_repository_responsemodel_userlead_LinksRealmProxyInterface {
    public Self realmGet$self();
    public void realmSet$self(Self value);
    public Next realmGet$next();
    public void realmSet$next(Next value);
    public Last realmGet$last();
    public void realmSet$last(Last value);
}
