// Stands in for the host app's class com.facebook.redex.EmptyBaseViewOnClick0CListener: the empty base of its click listeners.
package com.facebook.redex;

public class EmptyBaseViewOnClick0CListener {
}
