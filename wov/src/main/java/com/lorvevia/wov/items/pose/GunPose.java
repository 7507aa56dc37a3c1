/*
 * Declares an empty interface with no methods or constants.
 */
package com.lorvevia.wov.items.pose;

public interface GunPose {
}
