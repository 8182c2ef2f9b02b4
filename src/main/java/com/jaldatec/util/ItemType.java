/*
 * Holds boxed Integer codes for post and header item types.
 */
package com.jaldatec.util;

public class ItemType {
    public static final Integer Post = 1;
    public static final Integer Header = 2;
}
