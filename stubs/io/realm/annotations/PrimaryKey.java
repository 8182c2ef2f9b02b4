/*
 * Stand-in for Realm's @PrimaryKey (Realm runs only as a native Android library): the in-memory
 * Realm finds the field at run time and upserts rows by its value.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
