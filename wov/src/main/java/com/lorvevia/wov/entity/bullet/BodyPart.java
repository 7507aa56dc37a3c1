/*
 * Names the regions a bullet hit is sorted into.
 */
package com.lorvevia.wov.entity.bullet;

public enum BodyPart {
    HEAD,
    CHEST,
    ARM,
    STOMACH,
    LEG
}
