/*
 * Stand-in for Realm's @Ignore (Realm runs only as a native Android library): the in-memory Realm
 * neither stores nor copies a field marked with it.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Ignore {
}
